/*
 * Renders the user's message list, one MessageResult per row, with layout and click behaviour
 * decided by messageWatch. convert first fills the name, message and time texts, then a second
 * switch on the same value sets which of the text, picture and background views are visible and
 * which views open something when tapped, and finally shows the unread dot from getIsread. Taps
 * lead to openSubclassDetail, openJumpUrl or openHomepage, which start activities through the base
 * adapter's mContext, while images load through GlideUtils with the owning MyMessageActivity as
 * context. A registered OnAdminMessageListener is told about taps on the picture of messageWatch 1
 * rows.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.JumpUrl;
import com.calbevex.luzhouapp.mvp.model.entity.MessageResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyHuifuAcitivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.set.MessageRecommendActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.litepal.crud.DataSupport;

public class MyMessageAdapter extends BaseQuickAdapter<MessageResult, BaseViewHolder> {

    /**
     * Context for every GlideUtils image load in convert; activity launches use mContext instead.
     */
    private MyMessageActivity activity;

    /**
     * The layout and list go to the base adapter, and the activity is kept for image loading.
     */
    public MyMessageAdapter(@LayoutRes int layoutResId, @Nullable List data, Application application, MyMessageActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off, since the click handler
     * checks for null before calling it.
     */
    public void setOnAdminMessageListener(OnAdminMessageListener listener){
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MessageResult message) {

        ImageView iv_image = (ImageView) helper.getView(R.id.iv_image);
        FrameLayout fl_background = (FrameLayout) helper.getView(R.id.fl_background);
        TextView tv_text = (TextView) helper.getView(R.id.tv_text);
        RoundedImageView civ_headimage = (RoundedImageView) helper.getView(R.id.civ_headimage);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);

        // Both switches below branch on this value, so a row's texts and its view setup come from
        // the same messageWatch case.
        int messageWatch = message.getMessageWatch();
        ImageView iv_tip = (ImageView) helper.getView(R.id.iv_tip);
        // The avatar loads here for every row; cases 1, 4, 5, 13, 14 and the default branch load
        // it again, and case 1 reloads it through loadSquareMedium instead of loadAvatar.
        GlideUtils.loadAvatar(activity, message.getReleaserTouxiang(), civ_headimage);

        // Values 2 and 3 title the row with getTitle and every other value uses getReleaserName;
        // all three branches set the same message and time text.
        switch (messageWatch) {
            case 2:
                helper.setText(R.id.tv_name, message.getTitle());
                // The + "" concatenation turns the value, null included, into a String for
                // setText.
                helper.setText(R.id.tv_one, message.getMessage() + "");
                helper.setText(R.id.tv_two, GlideUtils.formatMonthDayTime(message.getTime()));
                break;
            case 3:
                helper.setText(R.id.tv_name, message.getTitle());
                helper.setText(R.id.tv_one, message.getMessage() + "");
                helper.setText(R.id.tv_two, GlideUtils.formatMonthDayTime(message.getTime()));
                break;
            default:
                helper.setText(R.id.tv_name, message.getReleaserName());
                helper.setText(R.id.tv_one, message.getMessage() + "");
                helper.setText(R.id.tv_two, GlideUtils.formatMonthDayTime(message.getTime()));
                break;
        }

        // Resets the picture to visible on every bind, because a recycled row may still carry
        // INVISIBLE from case 1; only case 1 hides it again.
        iv_image.setVisibility(View.VISIBLE);//图片
        // Each case sets the visibility of tv_text and fl_background and the tap targets; several
        // cases also repeat or override the texts written by the first switch.
        switch (messageWatch) {
            case 1:
                civ_headimage.setClickable(false);
                tv_name.setClickable(false);
                // Requires getJumpUrl() and its url to be non-null; an empty url hides the text,
                // picture and background, while any non-empty url shows the picture on its
                // background.
                if (message.getJumpUrl().getUrl().length() > 0) {
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    iv_image.setVisibility(View.VISIBLE);//图片
                    fl_background.setVisibility(View.VISIBLE);//背景
                } else {
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    iv_image.setVisibility(View.INVISIBLE);//图片
                    fl_background.setVisibility(View.INVISIBLE);//背景
                }

                // A url equal to "2" opens the detail page chosen through the local subclass
                // table, and any other url goes through openJumpUrl with isAdmin false; the
                // listener is told afterwards with the holder position.
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (message.getJumpUrl().getUrl().equals("2")) {
                            openSubclassDetail(message);
                        } else {
                            openJumpUrl(message, false);
                        }
                        if (listener!=null){
                            listener.onAdminMessage( message,helper.getPosition());
                        }
                    }
                });
                /*图片*/
                GlideUtils.loadSquareMedium(activity, message.getReleaserTouxiang(), civ_headimage);
                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                // A fixed label replaces the title or releaser name written by the first switch.
                helper.setText(R.id.tv_name, "系统消息");
                helper.setText(R.id.tv_one, message.getMessage() + "");
                helper.setText(R.id.tv_two, GlideUtils.formatMonthDayTime(message.getTime()));
                break;
            case 2:
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                // The background shows only when tiaomuId has at least two characters: "12" shows
                // it, while "7" or "" hides it; a null tiaomuId throws here. The picture stays
                // visible from the reset above.
                if (message.getTiaomuId().length() > 1) {
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    fl_background.setVisibility(View.VISIBLE);//背景
                } else {
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    fl_background.setVisibility(View.INVISIBLE);//背景
                }
                // The picture tap opens the subclass detail for this message's type and tiaomuId.
                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSubclassDetail(message);
                    }
                });
                break;
            // Same setup as case 2: text hidden, background tied to the tiaomuId length, and the
            // picture opens the subclass detail.
            case 3:
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                if (message.getTiaomuId().length() > 1) {
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    fl_background.setVisibility(View.VISIBLE);//背景
                } else {
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    fl_background.setVisibility(View.INVISIBLE);//背景
                }

                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSubclassDetail(message);
                    }
                });
                break;
            // Cases 4 and 5 are identical: text and background hidden, name and avatar not
            // clickable, and the picture left visible by the reset without a new image loaded into
            // it.
            case 4:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.INVISIBLE);//背景
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                GlideUtils.loadAvatar(activity, message.getReleaserTouxiang(), civ_headimage);
                break;
            case 5:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.INVISIBLE);//背景
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                GlideUtils.loadAvatar(activity, message.getReleaserTouxiang(), civ_headimage);
                break;
            // Name and avatar both open the releaser's homepage; type "901" shows the content as
            // text, and any other type shows the picture on its background.
            case 6:
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                civ_headimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                if (message.getType().equals("901")) {//有文字的消息
                    tv_text.setText(message.getContent() + "");
                    tv_text.setVisibility(View.VISIBLE);
                    fl_background.setVisibility(View.INVISIBLE);//背景
                } else {
                    GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                    tv_text.setVisibility(View.INVISIBLE);//文本
                    fl_background.setVisibility(View.VISIBLE);//背景
                }
                iv_image.setClickable(false);
                break;
            // Replaces the message line from the first switch with a fixed text and hides both
            // text and background.
            case 7:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.INVISIBLE);//背景
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                helper.setText(R.id.tv_one, "关注了你");
                message.getContent();
                break;
            // The picture opens the subclass detail, while the avatar and name open the releaser's
            // homepage; cases 9 and 12 set up the same three targets.
            case 8:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.VISIBLE);//背景
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSubclassDetail(message);
                    }
                });
                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                civ_headimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                break;
            // Same targets as case 8, with the picture loaded before the listeners are attached.
            case 9:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.VISIBLE);//背景

                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                civ_headimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSubclassDetail(message);
                    }
                });
                break;
            // Like case 9, but the picture is made non-clickable instead of opening a detail page.
            case 10:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.VISIBLE);//背景
                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                civ_headimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });

                iv_image.setClickable(false);
                break;
            // Shows the content as text instead of the picture background; the avatar and name
            // open the homepage, and the picture is not clickable.
            case 11:
                tv_text.setVisibility(View.VISIBLE);//文本
                fl_background.setVisibility(View.INVISIBLE);//背景
                tv_text.setText(message.getContent() + "");
                civ_headimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                iv_image.setClickable(false);
                break;
            case 12:
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.VISIBLE);//背景

                GlideUtils.loadSquareMedium(activity, message.getPicture(), iv_image);
                iv_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSubclassDetail(message);
                    }
                });
                civ_headimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openHomepage(message);
                    }
                });
                break;
            // Overrides the releaser name from the first switch's default with getTitle, then
            // shows the content text below it; the name and avatar are not clickable.
            case 13:
                GlideUtils.loadAvatar(activity, message.getReleaserTouxiang(), civ_headimage);
                helper.setText(R.id.tv_name, message.getTitle());
                helper.setText(R.id.tv_one, message.getMessage() + "");
                helper.setText(R.id.tv_two, GlideUtils.formatMonthDayTime(message.getTime()));
                tv_text.setVisibility(View.VISIBLE);//文本
                fl_background.setVisibility(View.INVISIBLE);//背景
                tv_text.setText(message.getContent());
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                break;
            // Same texts as case 13, but with both the content text and the background hidden.
            case 14:
                GlideUtils.loadAvatar(activity, message.getReleaserTouxiang(), civ_headimage);
                helper.setText(R.id.tv_name, message.getTitle());
                helper.setText(R.id.tv_one, message.getMessage() + "");
                helper.setText(R.id.tv_two, GlideUtils.formatMonthDayTime(message.getTime()));
                tv_text.setVisibility(View.INVISIBLE);//文本
                fl_background.setVisibility(View.INVISIBLE);//背景
                tv_name.setClickable(false);
                civ_headimage.setClickable(false);
                break;
            // Unlisted values only reload the avatar; the visibility of tv_text and fl_background
            // is not set in this branch.
            default:
                GlideUtils.loadAvatar(activity, message.getReleaserTouxiang(), civ_headimage);
                break;
        }

        //未读的消息
        if (message.getIsread() == 1) {
            iv_tip.setVisibility(View.GONE);
        } else {
            iv_tip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads every SubclassDataSupport row from the LitePal table and acts on each whose subitem_id
     * equals the message type. A leibie of 1 opens DetailContainerActivity in mode 1 with the type
     * and tiaomuId, a leibie of 2 opens mode 5 with tiaomuId only, and any other leibie shows a
     * toast. When no row matches, nothing happens, and each matching row triggers its own launch
     * or toast.
     */
    private void openSubclassDetail(MessageResult message) {
        String tiaomuId = message.getTiaomuId();//内容ID
        List<SubclassDataSupport> all = DataSupport.findAll(SubclassDataSupport.class);

        for (int i = 0; i < all.size(); i++) {
            // equals is called on the stored id, so a row with a null subitem_id throws here.
            if (all.get(i).getSubitem_id().equals(message.getType())){//当我类型一样的时候
                if (all.get(i).getLeibie()==1){
                    DetailContainerActivity.launchActivity(mContext,1,message.getType(),tiaomuId);
                }else if (all.get(i).getLeibie()==2) {
                    DetailContainerActivity.launchActivity(mContext,5,tiaomuId);
                }else {
                    ToastUtils.showShortToast("该栏目暂不支持跳转",mContext);
                }
            }
        }
    }

    /**
     * Opens MyHuifuAcitivity with the comment id and reply id from the jump url and the message's
     * content type, each under the extra key set below.
     */
    private void openReplyPage(MessageResult message) {
        String huifuId = message.getJumpUrl().getHuifuId();
        String pinglunId = message.getJumpUrl().getPinglunId();

        String type = message.getType();//内容类型

        Intent intent = new Intent(mContext, MyHuifuAcitivity.class);
        intent.putExtra("extra_data_pinglun_id",pinglunId);
        intent.putExtra("extra_headline_type_huifu_id",huifuId);
        intent.putExtra("extra_type",type);//内容类型

        mContext.startActivity(intent);
    }

    /**
     * Opens TestHomepageActivity for the message's releaser, passing its id under "id_extra";
     * FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not an Activity.
     */
    private void openHomepage(MessageResult message) {
        Intent login = new Intent(mContext, TestHomepageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id_extra", message.getReleaserId());
        login.putExtras(bundle);
        login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(login);
    }

    /**
     * Opens MessageRecommendActivity with the message's tiaomuId under the "id" extra.
     */
    private void openRecommend(MessageResult message) {
        Intent intentRecommend = new Intent(mContext, MessageRecommendActivity.class);
        intentRecommend.putExtra("id", message.getTiaomuId());
        mContext.startActivity(intentRecommend);
    }

    /**
     * Null until setOnAdminMessageListener is called; convert checks it before each callback.
     */
    OnAdminMessageListener listener;
    /**
     * Receives the tapped message and its holder position after a tap on a messageWatch 1 picture
     * has already started navigation.
     */
    public interface OnAdminMessageListener{
        void onAdminMessage(MessageResult result,int position);
    }

    /**
     * Maps the jump url's type code to a DetailContainerActivity launch with tiaomuId. Codes 101,
     * 103, 105–107 and 205–207 use mode 1 and pass the code as a number plus isAdmin; 102 uses
     * mode 5 with isAdmin, and 201 uses mode 3 with isAdmin. Codes 104, 202, 203 and 204 use modes
     * 12, 4, 10 and 11 without it. For example, "103" from a case 1 tap launches (mContext, 1,
     * 103, tiaomuId, false). A code outside this list opens nothing, and a null type throws at the
     * first equals.
     */
    private void openJumpUrl(MessageResult message,Boolean isAdmin) {

        JumpUrl jumpUrl = message.getJumpUrl();

        String tiaomuId = message.getTiaomuId();//内容ID

        if (jumpUrl.getType().equals("101")){
            DetailContainerActivity.launchActivity(mContext,1,101,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("102")){
            DetailContainerActivity.launchActivity(mContext,5,102,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("103")){
            DetailContainerActivity.launchActivity(mContext,1,103,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("104")){
            DetailContainerActivity.launchActivity(mContext,12,tiaomuId);
        }else if (jumpUrl.getType().equals("105")){
            DetailContainerActivity.launchActivity(mContext,1,105,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("106")){
            DetailContainerActivity.launchActivity(mContext,1,106,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("107")){
            DetailContainerActivity.launchActivity(mContext,1,107,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("201")){
            DetailContainerActivity.launchActivity(mContext,3,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("202")){
            DetailContainerActivity.launchActivity(mContext,4,tiaomuId);
        }else if (jumpUrl.getType().equals("203")){
            DetailContainerActivity.launchActivity(mContext,10,tiaomuId);
        }else if (jumpUrl.getType().equals("204")){
            DetailContainerActivity.launchActivity(mContext,11,tiaomuId);
        }else if (jumpUrl.getType().equals("205")){
            DetailContainerActivity.launchActivity(mContext,1,205,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("206")){
            DetailContainerActivity.launchActivity(mContext,1,206,tiaomuId,isAdmin);
        }else if (jumpUrl.getType().equals("207")){
            DetailContainerActivity.launchActivity(mContext,1,207,tiaomuId,isAdmin);
        }
    }
}
