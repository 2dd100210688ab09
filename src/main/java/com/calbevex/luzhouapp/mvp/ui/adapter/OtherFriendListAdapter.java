/*
 * Binds each OtherFriendData row of a user list in a BaseQuickAdapter, showing avatar, name,
 * signature, verified badge, a sex-specific follow toggle and up to four pictures, with no divider
 * handling. Both the row tap and the toggle tap pass through DoubleClickUtil before acting. Every
 * activity is started from the Application context with FLAG_ACTIVITY_NEW_TASK. The toggle's
 * selected state marks a follow: it is set from the item on bind, flipped immediately on tap, and
 * updateFocus reports the change to the server, toasts the reply and posts a "FriendFocus" event
 * on completion.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendData;
import com.calbevex.luzhouapp.mvp.model.entity.OtherFriendPicture;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.four.FourGridAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.four.FourGridView;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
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

public class OtherFriendListAdapter extends BaseQuickAdapter<OtherFriendData, BaseViewHolder> {

    /**
     * Application context from the constructor; since it is not an Activity, each Intent it starts
     * carries FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    private int maxItems;

    private int pictureCount;
    /**
     * Only createPictureView writes this, as 10dp in pixels.
     */
    private int spacing;
    private int pictureSize;

    /**
     * Confirmation dialog shared by all rows; the confirm handler dismisses whatever this field
     * holds at that moment, which is the dialog built most recently.
     */
    private TwoButtonDialog dialog;
    /**
     * Overwritten on each bind with the grid adapter of that row.
     */
    private FourGridAdapter pictureAdapter;

    public OtherFriendListAdapter(@androidx.annotation.LayoutRes int layoutResId, @Nullable List<OtherFriendData> data, Application app, int maxItems) {
        super(layoutResId, data);

        this.context = app;
        this.maxItems = maxItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFriendData item) {


        List<String> pictures = new ArrayList<>();

        final ImageView focusView = (ImageView) helper.getView(R.id.iv_focus);

        ImageView imageViewVip = (ImageView) helper.getView(R.id.iv_vip);
        if(item.isRenzheng()){
            imageViewVip.setVisibility(View.VISIBLE);
        }else {
            imageViewVip.setVisibility(View.GONE);
        }

        // No follow toggle is shown on the row of the logged-in user, matched by user id.
        if (item.getUserId().equals(UserInfoHelper.getUid())) {
            // 判断是否自己的空间去掉关注按钮
            focusView.setVisibility(View.GONE);
        } else {
            focusView.setVisibility(View.VISIBLE);
        }


        final ArrayList<String> imageUrls = new ArrayList<>();

        FourGridView gridView = helper.getView(R.id.threenvGallery);
        // The signature is visible only when it has more than one character: "ab" shows it, "a" or
        // "" hides it.
        TextView tv_intro = helper.getView(R.id.tv_introduction);
        // 从数据源中获取数据对象
        if(item.getQianming().length() > 1) {
            tv_intro.setVisibility(View.VISIBLE);
        }else{
            tv_intro.setVisibility(View.GONE);

        }

        ((RelativeLayout) helper.getView(R.id.rl_intent)).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when DoubleClickUtil.isFastDoubleClick() returns true; otherwise
                // the tap does nothing.
                if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;
                Intent intent = new Intent( context, TestHomepageActivity.class);
                Bundle bundle =new Bundle();
                // The row's user id travels to TestHomepageActivity under "id_extra".
                bundle.putString("id_extra", item.getUserId());
                intent.putExtras(bundle);
                intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                context. startActivity(intent);
            }
        });

        RoundedImageView imageViewAvatar = helper.getView(R.id.civ_headimage);

        ImageLoader2.loadImage(context, item.getTouxiang(), imageViewAvatar);
        helper.setText(R.id.tv_name, item.getName());
        TextView textViewDescription = helper.getView(R.id.tv_introduction);
        TextView textViewTime = helper.getView(R.id.tv_time);
        // Exactly "男" chooses the male selector; every other value chooses the female one.
        if(item.getSex().equals("男"))
            focusView.setImageResource(R.drawable.sex_man_selector);
        else
            focusView.setImageResource(R.drawable.sex_woman_selector);

        // A selected toggle means the current user follows this row's user.
        if(item.getIsguanzhu()){
            focusView.setSelected(true);
        }else{
            focusView.setSelected(false);
        }
        focusView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same DoubleClickUtil check as the row tap; on false the toggle tap is
                // ignored before any state changes.
                if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;
                // Unfollowing needs confirmation, following does not; a logged-out user is sent to
                // LoginLocalActivity in either case and the toggle stays as it was.
                if(focusView.isSelected()){
                    if(UserManager.getInstance().isLogin()) {
                        // Uses mContext from BaseQuickAdapter, not the Application context, since
                        // a dialog must be shown with an activity window token.
                        dialog = new TwoButtonDialog.Builder(mContext)
                                .setContent("确定不再关注?")
                                .setIcon(R.mipmap.tab_window_error)
                                .setLeftText("取消")
                                .setRightText("确定")
                                .setRightClickListener(new TwoButtonDialog.ClickListener() {
                                    @Override
                                    public void onClick(TwoButtonDialog dialog, View view) {
                                        // Flipped before the network call, so the toggle reflects
                                        // the choice immediately regardless of the server's
                                        // answer.
                                        focusView.setSelected(!focusView.isSelected());
                                        // Code 2 requests an unfollow; code 1 is used for follow.
                                        updateFocus(item, 2);
                                        OtherFriendListAdapter.this.dialog.dismiss();
                                    }
                                })
                                .build();
                        dialog.show();
                    }
                    else{

                        Intent intent = new Intent( context, LoginLocalActivity.class);
                        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                else{
                    if(UserManager.getInstance().isLogin()) {
                        // Follow happens without a dialog: the toggle becomes selected and code 1
                        // is sent.
                        focusView.setSelected(!focusView.isSelected());
                        updateFocus(item, 1);
                    }
                    else {
                        Intent intent = new Intent( context, LoginLocalActivity.class);
                        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        });
        textViewDescription.setText(item.getQianming());
        List<OtherFriendPicture> gallery = item.getPictures();
        // Rows with a null or empty picture list hide the grid and take no space for it.
        if (gallery == null || gallery.size() == 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            if(item.getPictures().size() > 0) {
                for (int i = 0; i < item.getPictures().size(); i++) {
                    pictures.add("" + item.getPictures().get(i).getPictureUrl());
                }
                // Truncates to the first four URLs: 7 pictures leave indices 0 to 3; 4 or fewer
                // stay unchanged.
                if (pictures.size() > 3) {
                    pictures = pictures.subList(0, 4);
                }
                // An ArrayList copy is needed for putStringArrayList, and it is final so the image
                // click listener can capture it.
                for (int i = 0; i < pictures.size(); i++) {
                    imageUrls.add(pictures.get(i));
                }
            }
            // A new FourGridAdapter per bind keeps a recycled grid from showing another item's
            // pictures.
            pictureAdapter = new FourGridAdapter(context, imageUrls);
            gridView.setAdapter(pictureAdapter);
            gridView.setOnImageClickListener(new FourGridView.OnImageClickListener() {
                @Override
                public void onImageClick(int i, View view) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent( context, ImageDetailsActivity.class);
                    bundle.putStringArrayList("detailpicture", imageUrls);
                    intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("page", i);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Creates a center-cropped square picture view sized to one third of the screen width after
     * 12dp margins on both sides.
     */
    private ImageView createPictureView(final OtherFriendPicture picture) {
        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadSquareMedium(context,picture.getPictureUrl(),imageView);
        // Sizing is deferred through post because a newly built ImageView has no layout params
        // until a parent adds it.
        imageView.post( new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams para = imageView.getLayoutParams();
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                int pp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        context.getResources().getDisplayMetrics());//图片到两边间距
                int ppdd = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        context.getResources().getDisplayMetrics());
                spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        context.getResources().getDisplayMetrics());//图片与图片间距
                // Example: a 720-pixel screen at density 2 gives 12dp = 24 pixels, so the side is
                // (720 − 24 − 24) / 3 = 224 pixels.
                para.width = (( wm.getDefaultDisplay().getWidth() - pp-ppdd))/3;
                para.height = para.width;
                imageView.setLayoutParams(para);
            }
        });
        return imageView;
    }

    /**
     * Reports a follow (1) or unfollow (2) for the row's user with the current token; work runs on
     * the IO scheduler and callbacks on the main thread, where toasts and the event post belong.
     */
    private void updateFocus( OtherFriendData otherFriendData,int isCheck) {
        // Each call builds a new ICommonApi proxy from RetrofitHelper's shared instance.
        ICommonApi iCommonApi = RetrofitHelper.getInstance().create(ICommonApi.class);
        LogUtils.e("onCheckedChanged     isChecked     "+isCheck);

        iCommonApi.getFocus(UserManager.getInstance().getToken(), otherFriendData.getUserId(), isCheck)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                        // The "FriendFocus" event is posted only when the request completes, never
                        // after an error.
                        EventBus.getDefault().post("","FriendFocus");

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the flipped toggle is left as it is and no toast
                        // appears.
                        LogUtils.e("e :" + e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The body is cast to BaseMainClass and its data string is shown as the
                        // toast text.
                        showFocusResult((BaseMainClass) o);
                    }

                    public void showFocusResult(BaseMainClass bean) {

                        // Either of the two unfollow replies shows an error-style toast, anything
                        // else a success toast; the literal comes first so a null data is not
                        // dereferenced.
                        if("取消关注成功".equals(bean.getData())||"已取消关注".equals(bean.getData())){
                            MyToast.showError(bean.getData());
                        }else{
                            MyToast.showSuccess(bean.getData());
                        }

                    }
                });
    }

}
