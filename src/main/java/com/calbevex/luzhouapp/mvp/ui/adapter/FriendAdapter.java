/*
 * Binds friend or visitor rows in a list. Each row shows an avatar, name, signature and verified
 * badge, plus either a follow toggle or a visitor-delete button, chosen by the isVisitor flag that
 * only the four-argument constructor sets. Tapping the row opens the friend's homepage with the
 * friend id as an extra. The follow toggle calls sendFocusRequest with 1 to follow or 2 to
 * unfollow, and asks for confirmation only before unfollowing. The delete button calls the
 * visitor-delete API; both network calls subscribe on the IO scheduler, deliver on the main thread
 * and post a tagged EventBus string when they complete.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyFriendData;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ImageLoader2;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendAdapter extends BaseQuickAdapter<MyFriendData, BaseViewHolder> {
    /**
     * Application context used for the row click intent, avatar loading and createHeadView; the
     * unfollow dialog is built from the inherited mContext instead.
     */
    private Context application;
    /**
     * Holds the most recently built unfollow dialog so its confirm listener can dismiss it; one
     * field serves all rows.
     */
    private TwoButtonDialog dialog;
    /**
     * When true, rows show the delete button and hide the follow icon; the three-argument
     * constructor leaves it false.
     */
    private boolean isVisitor = false;// 是否是访客

    public FriendAdapter(@LayoutRes int layoutResId, @Nullable List data, Application application) {
        super(layoutResId, data);
        this.application = application;
    }

    public FriendAdapter(@LayoutRes int layoutResId, @Nullable List data, Application application, boolean isVisitor) {
        super(layoutResId, data);
        this.application = application;
        this.isVisitor = isVisitor;
        LogUtils.e(isVisitor);
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, MyFriendData item) {

        MyFriendData friend = item;
        ImageView btn_close = (ImageView) helper.getView(R.id.btn_close);
        ImageView iv_focus = (ImageView) helper.getView(R.id.iv_focus);
        TextView tv_introduction = (TextView) helper.getView(R.id.tv_introduction);
        //若已认证，则显示
        ImageView iv_vip = (ImageView) helper.getView(R.id.iv_vip);
        if (friend.isRenzheng()) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        // The signature is shown only when longer than one character: "hi" shows it, while "a" or
        // "" hides it. getQianming must be non-null here.
        if (friend.getQianming().length() > 1) {
            tv_introduction.setVisibility(View.VISIBLE);
            LogUtils.e("签名");
        } else {
            tv_introduction.setVisibility(View.GONE);
            LogUtils.e("无签名");

        }
        // Outside visitor mode the follow icon is hidden only when the row's friend id equals the
        // logged-in uid; with no uid the icon stays visible.
        if (isVisitor) {
            LogUtils.e("这里是访客 你好。");
            btn_close.setVisibility(View.VISIBLE);
            iv_focus.setVisibility(View.GONE);
        } else {
            iv_focus.setVisibility(View.VISIBLE);
            btn_close.setVisibility(View.GONE);
            if (UserInfoHelper.getUid() != null) {
                if (friend.getFriendId().equals(UserInfoHelper.getUid())) {
                    iv_focus.setVisibility(View.GONE);
                } else {
                    iv_focus.setVisibility(View.VISIBLE);
                }
            }
        }
        RelativeLayout rl_intent = (RelativeLayout) helper.getView(R.id.rl_intent);


        rl_intent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler returns early when DoubleClickUtil.isFastDoubleClick() is false.
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
                // Application context rather than an Activity.
                Intent intent = new Intent(application, TestHomepageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id_extra", friend.getFriendId());
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
            }
        });
        RoundedImageView civHeadImage = (RoundedImageView) helper.getView(R.id.civ_headimage);
        ImageLoader2.loadImage(application, friend.getTouxiang(), civHeadImage);
        helper.setText(R.id.tv_name, friend.getName());
        // tvNickName is the same tv_introduction view whose visibility was set above; the
        // signature text is written to it further down.
        TextView tvNickName = (TextView) helper.getView(R.id.tv_introduction);
        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        // Any sex value other than "男", including an unexpected one, gets the woman selector
        // drawable.
        if (friend.getSex().equals("男")) {
            iv_focus.setImageResource(R.drawable.sex_man_selector);
        } else {
            iv_focus.setImageResource(R.drawable.sex_woman_selector);
        }
        // Selected state encodes "already followed"; the click handler reads it back to choose
        // between unfollowing and following.
        if (friend.getIsguanzhu()) {
            iv_focus.setSelected(true);
        } else {
            iv_focus.setSelected(false);
        }
        iv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtil.isFastDoubleClick()) return;

                // A selected icon means currently followed, so unfollowing goes through a confirm
                // dialog while following is sent at once.
                if (iv_focus.isSelected()) {
                    LogUtils.e("-取消关注");
                    dialog = new TwoButtonDialog.Builder((Context) mContext).setMessage("确定不再关注?")
                            .setIcon(R.mipmap.tab_window_error)
                            .setCancelText("取消").setConfirmText("确定").setClickListener(new TwoButtonDialog.ClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog, View v) {
                                    sendFocusRequest(friend, 2);
                                    // The icon is flipped locally right after the request is
                                    // started, not from the server response, and onError does not
                                    // change it back.
                                    iv_focus.setSelected(!iv_focus.isSelected());
                                    // Dismisses through the adapter field because the listener
                                    // parameter of the same name shadows it.
                                    FriendAdapter.this.dialog.dismiss();
                                }
                            })
                            .build();

                    dialog.show();

                } else {
                    sendFocusRequest(friend, 1);
                    iv_focus.setSelected(!iv_focus.isSelected());
                }

            }
        });

        tvNickName.setText(friend.getQianming());
        // The time view is hidden on every row this adapter binds.
        tvTime.setVisibility(View.GONE);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DoubleClickUtil.isFastDoubleClick()) return;
                // Deletes this visitor record by its tiaomu_id rather than by the friend id.
                RetrofitHelper.getRetrofit()
                        .create(ICommonApi.class)
                        .visitorDelect(friend.getTiaomu_id())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onNext(Object o) {
                                handleDeleteResult((BaseMainClass) o);
                            }

                            @Override
                            public void onCompleted() {
                                // The toast and the "deleteRefresh" event fire only in
                                // onCompleted, so a failed request is only logged and the list is
                                // not refreshed.
                                MyToast.showSuccess("删除访客成功");
                                EventBus.getDefault().post("", "deleteRefresh");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e("访客删除接口错误:" + e.toString() );
                            }

                            public void handleDeleteResult(BaseMainClass baseMainClass) {
                                LogUtils.e("baseMainClass:" + baseMainClass.getData().toString());
                            }
                        });
            }
        });

    }

    /**
     * Inflates a standalone head view and loads the given URL into its circular image, showing
     * tab_complete if loading fails. Because the parent is null, layout params from the XML root
     * are not applied.
     */
    private View createHeadView(String url) {
        View headView = LayoutInflater.from(application).inflate(R.layout.layout_dianzan_head, null);
        CircleImageView headImage = (CircleImageView) headView.findViewById(R.id.civ_dianzan_headimage);
        Glide.with(application).load(url).error(R.mipmap.tab_complete).into(headImage);
        return headView;
    }

    /**
     * 发送关注或取消关注的请求
     * @param isFocus 1：关注  2：取消关注
     */

    private void sendFocusRequest(final MyFriendData friend,final int isFocus) {
        // A new API proxy is created from RetrofitHelper's Retrofit on each call.
        ICommonApi focusApi = RetrofitHelper.getRetrofit().create(ICommonApi.class);
        LogUtils.e("onCheckedChanged     isChecked     " + isFocus);
        // The request carries the logged-in user id from UserManager, the friend id and the 1 or 2
        // action code.
        focusApi.getFocus(UserManager.getInstance().getUserId(), friend.getFriendId(), isFocus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        BaseMainClass baseMainClass = (BaseMainClass) o;
                        // The server's data field is shown as the success toast for both follow
                        // and unfollow.
                        handleFocusResult(baseMainClass);
                    }

                    @Override
                    public void onCompleted() {

                        //发送关注变化事件
                        EventBus.getDefault().post("", "FriendFocus");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: no toast is shown and no FriendFocus event is
                        // posted.
                        LogUtils.e("e :" + e.toString());
                    }


                    public void handleFocusResult(BaseMainClass baseMainClass) {
                        MyToast.showSuccess(baseMainClass.getData());
                    }
                });
    }
}
