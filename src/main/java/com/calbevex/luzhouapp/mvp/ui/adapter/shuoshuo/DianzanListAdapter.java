/*
 * Lists the users who liked a post, each row showing a name, an optional signature, an avatar and
 * a sex icon that doubles as a follow toggle. Tapping the row opens that user's homepage. Tapping
 * the icon follows at once, or asks in a two-button dialog first when the user is already
 * followed. Either way the item's follow flag and the icon's selected state flip locally, and
 * changeFocus sends the change to the server. The current user's id is read once from the local
 * database when the adapter is built.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.shuoshuo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.DianzanListResult;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test.TestHomepageActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DianzanListAdapter extends BaseQuickAdapter<DianzanListResult, BaseViewHolder> {
    /**
     * Used only for Glide loads; navigation and dialogs use the base adapter's mContext.
     */
    private Context context;
    private InitUser user;
    /**
     * Sent as the follower id in changeFocus; it stays null if no InitUser row existed when the
     * adapter was built.
     */
    private String userId;
    private String userIcon;
    private int viewMode;
    /**
     * Holds the unfollow dialog shown last, so its click handler can dismiss it through this
     * field.
     */
    private TwoButtonDialog dialog;

    public DianzanListAdapter(@LayoutRes int layoutResId, @Nullable List<DianzanListResult> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        // findFirst returns the first stored InitUser row, or null when the table is empty; the
        // null check then leaves userId and userIcon unset.
        user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            userId = user.getUid();
            userIcon = user.getIcon();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DianzanListResult item) {
        helper.getView(R.id.rl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only goes ahead when isFastDoubleClick returns true.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, TestHomepageActivity.class);
                Bundle bundle = new Bundle();
                // Passes the liked user's id under the key id_extra.
                bundle.putString("id_extra", item.getYonghu_id());
                intent.putExtras(bundle);
                // NEW_TASK lets startActivity work even when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_introduction, item.getQianming());
        final TextView tvIntroduction = helper.getView(R.id.tv_introduction);
        // An empty signature hides the line with GONE, so it takes no space in the row.
        if (item.getQianming().length() > 0) {
            tvIntroduction.setVisibility(View.VISIBLE);
        } else {
            tvIntroduction.setVisibility(View.GONE);
        }
        RoundedImageView riv_head_image = helper.getView(R.id.civ_headimage);
        Glide.with(context).load(item.getTouxiang()).placeholder(R.mipmap.img_portrait).into(riv_head_image);

        ImageView ivFocus = helper.getView(R.id.iv_focus);
        // The icon is hidden on the row whose id matches the signed-in user from UserInfoHelper,
        // so no follow toggle shows for oneself.
        if (item.getYonghu_id().equals(UserInfoHelper.getUid())){
            ivFocus.setVisibility(View.GONE);
        }else {
            ivFocus.setVisibility(View.VISIBLE);
        }
        // The sex value picks the selector drawable; any value other than the one compared here
        // falls to the woman selector.
        if (item.getSex().equals("男")) {
            ivFocus.setImageResource(R.drawable.sex_man_selector);
        } else {
            ivFocus.setImageResource(R.drawable.sex_woman_selector);
        }
        // The selector's selected state marks whether the current user follows this person.
        if (item.getIsguanzhu()) {
            ivFocus.setSelected(true);
        } else {
            ivFocus.setSelected(false);
        }

        ivFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Unfollowing asks for confirmation first, while following happens on the first
                // tap.
                if (item.getIsguanzhu()) {
                    dialog = new TwoButtonDialog.Builder(mContext)
                            .setMessage("确定不再关注?")
                            .setIcon(R.mipmap.tab_window_error)
                            .setNegativeText("取消")
                            .setPositiveText("确定")
                            .setClickListener(new TwoButtonDialog.ClickListener() {
                                @Override
                                public void onClick(TwoButtonDialog dialog, View view) {
                                    // The flag changes before the request, so a rebind of this row
                                    // shows the new state before the server answers; type 2 is
                                    // sent for an unfollow.
                                    item.setIsguanzhu(false);
                                    changeFocus(item, 2);
                                    // Toggling keeps the icon in step with the flag only because
                                    // the bind step set both to the same state.
                                    ivFocus.setSelected(!ivFocus.isSelected());
                                    DianzanListAdapter.this.dialog.dismiss();
                                }
                            }).build();
                    dialog.show();
                } else {
                    item.setIsguanzhu(true);
                    // Type 1 is sent for a follow.
                    changeFocus(item, 1);
                    ivFocus.setSelected(!ivFocus.isSelected());
                }
            }
        });

    }

    private void changeFocus(DianzanListResult item, int type) {
        // A new Retrofit client is built on every call, with Gson for bodies and the RxJava call
        // adapter so that getFocus can be subscribed to.
        ICommonApi api = new Retrofit.Builder()
                .baseUrl(com.calbevex.luzhouapp.mvp.constant.UrlConstant.BASEURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ICommonApi.class);
        LogUtils.e("onCheckedChanged     isChecked     ");

        // The request runs on the io scheduler and its callbacks on the main thread, which the
        // toast in showResult needs.
        api.getFocus(userId, item.getYonghu_id(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        LogUtils.e("成功 取消 关注");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the item's flag and icon were already changed
                        // and are not restored.
                        LogUtils.e("成功了 complteted");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response is cast to BaseMainClass, so getFocus must emit that type
                        // or this throws ClassCastException.
                        showResult((BaseMainClass) o);
                    }

                    public void showResult(BaseMainClass o) {
                        // The server's data field becomes the text of the success toast.
                        MyToast.showSuccess(o.getData());
                        LogUtils.e(o.getCode());
                        LogUtils.e(o.getData());
                        LogUtils.e(o.getMsg());

                    }
                });
    }
}
