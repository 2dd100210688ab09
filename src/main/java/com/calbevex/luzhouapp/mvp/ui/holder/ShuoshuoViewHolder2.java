/*
 * Binds one shuoshuo post in a feed list: the author header, the text, a video or a picture grid,
 * read and comment counts, the row of liker avatars, and the like, follow, delete, comment and
 * share controls. bindData fills the views from an InquireShuoshuoResult and hands the delete
 * button, follow button, picture grid and avatar row to private helpers, in that order. Like and
 * follow taps first change the result object and the views, then send a Retrofit call on the io
 * scheduler whose reply is handled on the main thread. Delete and comment taps only go to the
 * OnActionListener set through setOnActionListener.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuolTouxiangList;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.DianzanListActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ShuoshuoDetailActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.video.VideoPlayActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.nine.NineGridView;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.ImageLoader2;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShuoshuoViewHolder2 extends BaseImageHolder<InquireShuoshuoResult> {
    private OnActionListener actionListener;
    private NineGridAdapter gridAdapter;
    private ArrayList pictureUrls;
    /**
     * Avatar entry most recently put at the head of the liker list by a like tap.
     */
    private InquireShuoshuolTouxiangList newLiker;
    private Context context;
    private ICommonApi apiService;
    /**
     * Toggle state of the more panel; it is kept across binds, because bindData hides the panel
     * but leaves this flag unchanged.
     */
    boolean expanded=false;

    /**
     * The context is used to inflate avatar cells, to load images and to start activities; the API
     * service is built once per holder and reused by every like and follow request.
     */
    public ShuoshuoViewHolder2(View itemView, Context context) {
        super(itemView);
        this.context = context;
        apiService = RetrofitHelper.getRetrofit().create(ICommonApi.class);
    }


    @Override
    public void bindData(final InquireShuoshuoResult result, final int position) {
        super.bindData(result, position);

        TextView tv_content = findView(R.id.tv_content);
        // An empty or missing content string collapses the text view rather than leaving a blank
        // gap.
        if (TextUtils.isEmpty(result.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }

        RelativeLayout relativeLayout_dianzan= findView(R.id.relativelayout_dianzan);
        relativeLayout_dianzan.setVisibility(View.GONE);
        RelativeLayout rl_intent = findView(R.id.rl_intent);
        // The header click opens the author's homepage, passing the releaser id under "id_extra".
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        rl_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, TestHomepageActivity.class);
                Bundle data = new Bundle();
                data.putString("id_extra", result.getReleaserId());
                i.putExtras(data);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

        //弹出更多布局
        RelativeLayout rl_more=findView(R.id.rl_show_more);
        // The more panel starts hidden on each bind; the plus button toggles it, and a like tap
        // hides it again.
        rl_more.setVisibility(View.GONE);
        final ImageView button_more_jiahao=findView(R.id.iv_more_add);

        button_more_jiahao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                if (expanded) {
                    rl_more.setVisibility(View.VISIBLE);
                } else
                {
                    rl_more.setVisibility(View.GONE);
                }

            }
        });

        // 头像
        RoundedImageView iv_photo = findView(R.id.civ_headimage);
        ImageLoader2.loadPortrait(context, result.getReleaserTouxiang(), iv_photo);
        final ImageView iv_play = findView(R.id.iv_play);
        // Copies the width into the height to make the play thumbnail square. A width of 300 px
        // gives 300 px; a width that is a layout constant such as MATCH_PARENT gives the height
        // that same constant.
        ViewGroup.LayoutParams params = iv_play.getLayoutParams();
        params.height = params.width; // 保证高度等于宽度
        iv_play.setLayoutParams(params);


        ImageView button_comment = findView(R.id.btn_comment);
        button_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comment taps do nothing until a listener has been set; the field is read at
                // click time, so setting it after binding still works.
                if (actionListener != null) {
                    actionListener.onCommentClick(result.getShuoshuo_id(), result.getReleaserId());
                }
            }
        });
        final FrameLayout fl_video = findView(R.id.fl_video);
        NineGridView musicGrid = (NineGridView) findView(R.id.nvGallery);

        ImageView button_share = findView(R.id.btn_share);
        button_share.setVisibility(View.GONE);

        // The share button is hidden, but its click would post the result on the default EventBus
        // under the tag "UMShare" for any subscriber to that tag.
        button_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(result, "UMShare");

            }
        });

        // 视频布局的可见
        if (result.getType() == "302" || result.getType().equals("302")) {
            Glide.with(context).load(result.getVideo_picture()).placeholder(R.mipmap.position_rectangle_big).crossFade().dontAnimate().into(iv_play);
            LogUtils.e("显示视频");
            fl_video.setVisibility(View.VISIBLE);



            fl_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent1=new Intent(context, VideoPlayActivity.class);
                    // The video URL goes under the key "223311a3", which VideoPlayActivity must
                    // read with the same key.
                    intent1.putExtra("223311a3",result.getVideo_url());
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }
            });

            musicGrid.setVisibility(View.GONE);
        } else {
            fl_video.setVisibility(View.GONE);
            musicGrid.setVisibility(View.VISIBLE);
        }
        ImageView button_focus = findView(R.id.iv_focus);

        //用户昵称
        setText(R.id.tv_name, "" + result.getReleaserName());
        //用户简介
        if (result.getQianming().length() > 0) {
            setText(R.id.tv_introduction, "" + result.getQianming());
        } else {
            setText(R.id.tv_introduction, "我的个性签名");
        }
        //说说内容
        setText(R.id.tv_content, "" + result.getContent());
        //说说发表时间
        setText(R.id.tv_friendtime, GlideUtils.formatMonthDayTime(result.getTime()));
        // 说说阅读次数
        setText(R.id.tv_read_number, result.getYuedu_count() + "阅读");
        // 说说评论次数
        setText(R.id.tv_comment_number, result.getPinglun_count() + "评论");

        //点赞人数
        final RelativeLayout layout_dianzan = findView(R.id.relativelayout_dianzan);
        // With zero likes the layout is disabled. A listener left from an earlier bind of this
        // recycled holder stays attached, but a disabled view delivers no clicks.
        if(result.getDianzanCount().getDianzanCount()>0)
        {
            layout_dianzan.setEnabled(true);
            layout_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DianzanListActivity.class);
                    intent.putExtra("shuoshuoid", result.getShuoshuo_id());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

        }else
        {
            layout_dianzan.setEnabled(false);
        }


        // Clearing the avatar row here also covers posts with no likers, where bindLikeAvatars
        // adds nothing and would otherwise leave the previous post's avatars.
        final LinearLayout mFlipperLayout = (LinearLayout) layout_dianzan.findViewById(R.id.linear_head);
        //点赞头像布局刷新前，移除所有视图
        mFlipperLayout.removeAllViews();

        //是本人的可以删除的
        bindDeleteButton(result,button_focus,position);
        //关注按钮状态及点击
        bindFollowButton(result, button_focus);

        bindPictures(result);

        // Collects the avatar URLs of the likers in server order for the avatar row.
        List<String> datasLike=new ArrayList<>();
        for(int i=0;i<result.getDianzanCount().getTouxiangList().size();i++)
        {
            datasLike.add(result.getDianzanCount().getTouxiangList().get(i).getDianzanTouxiang());
        }
        bindLikeAvatars(mFlipperLayout,datasLike);


        final CheckBox checkBox = findView(R.id.cb_praise);

        // Uses a click listener rather than a checked-change listener, so setting the checked
        // state here sends no request. When onClick runs the box has already toggled, so isChecked
        // is the new state.
        checkBox.setChecked(result.getIsdianzan());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_more.setVisibility(View.GONE);
                if (checkBox.isChecked()) {

                    LogUtils.e("点赞");
                    result.setIsdianzan(true);
                    //本地数据更新

                    //设置Icon
                    newLiker = new InquireShuoshuolTouxiangList();
                    newLiker.setDianzanTouxiang(UserInfoHelper.getIcon());
                    result.getDianzanCount().getTouxiangList().add(0, newLiker);

                    // Caps the local list at six entries. With six entries the new one makes
                    // seven, so index 6 is dropped. If the row held six avatars plus the more
                    // icon, removeViewAt(6) takes out the more icon, and the new avatar is then
                    // inserted at index 0.
                    if(result.getDianzanCount().getTouxiangList().size()>6)
                    {
                        result.getDianzanCount().getTouxiangList().remove(6);
                        mFlipperLayout.removeViewAt(6);

                    }

                    mFlipperLayout.addView(createLikeAvatar(UserInfoHelper.getIcon()),0);
                    for(int i=0;i<result.getDianzanCount().getTouxiangList().size();i++)
                    {
                    }

                }
                else {

                    LogUtils.e("取消点赞");
                    result.setIsdianzan(false);
                    //本地数据更新
                    for(int i=0;i<result.getDianzanCount().getTouxiangList().size();i++)
                    {
                        LogUtils.e(" i :"+i+"  "+result.getDianzanCount().getTouxiangList().get(i).getDianzanTouxiang());
                        if(result.getDianzanCount().getTouxiangList().get(i).getDianzanTouxiang().equals(UserInfoHelper.getIcon()))
                        {
                            result.getDianzanCount().getTouxiangList().remove(i);
                            // Only the first six list entries have avatar views, so a view is
                            // removed only when the index falls within the row.
                            if (i < 6 && i < mFlipperLayout.getChildCount()) {
                                mFlipperLayout.removeViewAt(i);
                            }

                        }
                    }

                }
                // The request is sent after the local update without waiting. On failure onError
                // only logs, and the local like state and avatars stay as changed.
                sendDianzanRequest( result, checkBox.isChecked(), mFlipperLayout);
            }
        });
    }



    /**
     * Sends a like or unlike for the post. The post type string is parsed as an int, so a
     * non-numeric type throws NumberFormatException during the click. The like flag is sent as 1
     * for like and 2 for unlike.
     */
    private void sendDianzanRequest(final InquireShuoshuoResult result, boolean isdianzan, final LinearLayout mFlipperLayout) {
        String type = result.getType();
        int shuoshuoType = Integer.parseInt(type);
        String userId = UserManager.getInstance().getUserId();
        String shuoshuoId = result.getShuoshuo_id();

        int isDianzan;
        if (isdianzan) {
            isDianzan = 1;
        } else {
            isDianzan = 2;
        }

        apiService.getDianzan(userId, shuoshuoId, shuoshuoType, isDianzan, result.getReleaserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseMainClass>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("e:" + e.toString());
            }

            // A successful reply only logs the data field of the response.
            @Override
            public void onNext(BaseMainClass bmc) {
                logData(bmc);
            }

            public void logData(BaseMainClass result) {
                LogUtils.e(result.getData());
            }
        });
    }

    /**
     * The selected state of the button carries the follow status, while the icon depends only on
     * sex. A value of "男" picks the man selector and any other value picks the woman selector; a
     * null sex would throw.
     */
    private void bindFollowButton(final InquireShuoshuoResult result, final ImageView button) {
        final String sex = result.getSex();
        if (result.getIsguanzhu()) {
            button.setSelected(true);
            if (sex.equals("男")) {
                button.setImageResource(R.drawable.sex_man_selector);
            } else {
                button.setImageResource(R.drawable.sex_woman_selector);
            }
        } else {
            button.setSelected(false);
            if (sex.equals("男")) {
                button.setImageResource(R.drawable.sex_man_selector);
            } else {
                button.setImageResource(R.drawable.sex_woman_selector);
            }
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected button means already followed, so a click sends 2 (unfollow);
                // otherwise it sends 1 (follow). The result object is updated first, and the
                // selected state is flipped after the request is started.
                if (button.isSelected()) {
                    result.setIsguanzhu(false);
                    sendFollowRequest(result, 2, button);
                    LogUtils.e("-取消关注");
                } else {
                    result.setIsguanzhu(true);
                    sendFollowRequest(result, 1, button);
                    LogUtils.e("-关注");
                }
                button.setSelected(!button.isSelected());
            }
        });
    }

    /**
     * The delete button is hidden by default. With no logged-in uid the method returns early and
     * leaves the follow button's visibility as the previous bind set it.
     */
    private void bindDeleteButton(final InquireShuoshuoResult result, ImageView button_focus, final int position) {
        ImageView button_delete = findView(R.id.btn_delete);
        button_delete.setVisibility(View.GONE);
        if (UserInfoHelper.getUid() == null) {
            return;
        } else {
            // On the user's own post the follow button is made INVISIBLE, which keeps its layout
            // space, and the delete button is shown. The delete callback reports the position
            // captured at bind time.
            if (result.getReleaserId().equals(UserInfoHelper.getUid())) {
                button_focus.setVisibility(View.INVISIBLE);
                button_delete.setVisibility(View.VISIBLE);
                button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onDeleteClick(result.getShuoshuo_id(), position);
                        }
                    }
                });
            } else {
                button_focus.setVisibility(View.VISIBLE);
                button_delete.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The count text uses the total number of likers, so nine likers give "9人点赞". At most six
     * avatars are added, and the more icon follows the sixth. Five likers give five avatars and no
     * more icon; six or more give six avatars plus the icon. An empty list leaves the count text
     * as it was.
     */
    private void bindLikeAvatars(final LinearLayout mFlipperLayout, final List<String> data) {



        if (data.size() > 0) {
            setText(R.id.dianzan_count, data.size() + "人点赞");
            mFlipperLayout.removeAllViews();
            for(int i=0;i<data.size();i++)
            {
                if(i<6)
                {
                    View  view = createLikeAvatar(data.get(i));
                    mFlipperLayout.addView(view);
                }
                 if(i==5)
                {
                    View view = createMoreAvatar();
                    mFlipperLayout.addView(view);
                }
            }

        }
    }

    /**
     * Inflates with no parent, so the root layout params from the XML are dropped and the
     * LinearLayout applies its defaults when the cell is added. A failed load shows the
     * tab_complete image.
     */
    private View createLikeAvatar(String data)
    {
        View cell = LayoutInflater.from(context).inflate(R.layout.layout_dianzan_head, null);
        ImageView iv_dianzan_headimage = (ImageView) cell.findViewById(R.id.civ_dianzan_headimage);      // 头像
        Glide.with(context).load(data).error(R.mipmap.tab_complete).into(iv_dianzan_headimage);
        return cell;
    }
    /**
     * Builds the same avatar cell as createLikeAvatar but with the fixed more icon as its image.
     */
    private View createMoreAvatar() {
        View cell = LayoutInflater.from(context).inflate(R.layout.layout_dianzan_head, null);
        ImageView iv_dianzan_headimage = (ImageView) cell.findViewById(R.id.civ_dianzan_headimage);      // 头像
        Glide.with(context).load(R.mipmap.button_praise_more).error(R.mipmap.tab_complete).into(iv_dianzan_headimage);
        return cell;
    }
// 发送关注请求
    private void sendFollowRequest(final InquireShuoshuoResult result, int focus, final ImageView button) {

        // On success a toast shows the server's data text; on failure the error is only logged and
        // the changed follow state stays as it is.
        apiService.getFocus(UserInfoHelper.getUid(), result.getReleaserId(), focus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseMainClass>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("e  :" + e.toString());
            }

            @Override
            public void onNext(BaseMainClass bmc) {
                showResult(bmc);
            }

            public void showResult(BaseMainClass result) {
                MyToast.showSuccess(result.getData());
            }
        });
    }


    /**
     * Rebuilds the URL list on every bind. The "" + concatenation turns a null picture URL into
     * the text "null". The adapter is set only after both listeners are attached.
     */
    private void bindPictures(final InquireShuoshuoResult result) {
        NineGridView musicGrid = (NineGridView) findView(R.id.nvGallery);

        pictureUrls=new ArrayList();
        if (result.getPicture().size() > 0) {
            for(int i=0;i<result.getPicture().size();i++)
            {
                pictureUrls.add(""+result.getPicture().get(i).getPictureUrl());
            }
        }
        gridAdapter = new NineGridAdapter(context, pictureUrls,application);

        musicGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShuoshuoDetailActivity.class);
                intent.putExtra("id", result.getShuoshuo_id());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        // Tapping one image opens the image viewer with the whole post serialized under "photo"
        // and the tapped index under "page"; tapping elsewhere in the grid opens the post detail
        // by id.
        musicGrid.setOnImageClickListener(new NineGridView.OnImageClickListener() {

            InquireShuoshuoResult photo = result;

            @Override
            public void onImageClick(int position, View view) {
                Bundle data = new Bundle();
                Intent intent = new Intent(context, ImageDetailsActivity.class);
                data.putSerializable("photo", photo);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("page", position);
                intent.putExtras(data);
                context.startActivity(intent);
            }
        });
        musicGrid.setAdapter(gridAdapter);
        musicGrid.setSpace(10);
    }

    public void setOnActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks through which the list owner handles delete and comment taps; the holder itself
     * sends no request for them.
     */
    public interface OnActionListener {
        void onDeleteClick(String shuoshuoId, int position);

        void onCommentClick(String shuoshuoId, String releaseId);
    }

}
