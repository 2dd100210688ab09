/*
 * Binds each blacklisted user's row (name, signature, portrait, sex-styled icon) and lets the user
 * remove that entry. Tapping the icon opens a confirmation dialog. Confirming sends the removal
 * request on an IO thread. On completion, an EventBus event tagged "blacklistRefresh" tells
 * subscribers to reload, because the adapter itself does not drop the row from its data.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.BlackListResult;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BlackListAdapter extends BaseQuickAdapter<BlackListResult, BaseImageHolder> {

    private Context context;

    public BlackListAdapter(@LayoutRes int layoutResId, @Nullable List<BlackListResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseImageHolder helper, final BlackListResult result) {
        helper.setText(R.id.tv_name, (CharSequence) result.getName());
        helper.setText(R.id.tv_introduction, (CharSequence) result.getQianming());

        TextView tv_introduction = helper.getView(R.id.tv_introduction);
        // The signature line shows only when getQianming() has more than one character, so an
        // empty or single-character value hides it.
        if (result.getQianming().length() > 1) {
            tv_introduction.setVisibility(View.VISIBLE);
        } else {
            tv_introduction.setVisibility(View.GONE);
        }
        helper.loadPortrait(R.id.civ_headimage, result.getTouxiang());

        ImageView move = helper.getView(R.id.iv_move);
        // The boy-styled icon is used only when getSex() equals "男"; any other value gets the
        // girl-styled one.
        if (result.getSex().equals("男")) {
            move.setImageResource(R.mipmap.button_follow_boy_blacklist);
        } else {
            move.setImageResource(R.mipmap.button_follow_girl_blacklist);
        }
        ((ImageView) helper.getView(R.id.iv_move)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final IMy my = RetrofitHelper.getRetrofit().create(IMy.class);
                // The dialog is built with the adapter's mContext. Only its confirm callback sends
                // the request, so cancelling sends nothing.
                final TwoButtonDialog dialog = new TwoButtonDialog.Builder(mContext).setCancelText("取消").setConfirmText("确认").setContent("是否移除黑名单?").setIcon(R.mipmap.tab_window_success).setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(final TwoButtonDialog dialog, View view) {
                        // The request carries the logged-in uid and the row's getYongyu_id. The
                        // work runs on the IO scheduler, and callbacks come back on the main
                        // thread so that the toast and dismiss run on the UI thread.
                        my
                                .requestRemoveBlackList(UserInfoHelper.getUid(), result.getYongyu_id())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {
                                        // Posting with the "blacklistRefresh" tag reaches only
                                        // subscribers registered for that tag; the empty string is
                                        // just the payload.
                                        EventBus.getDefault().post("","blacklistRefresh");
                                        MyToast.showSuccess("移除黑名单成功");
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the error is only logged: no toast is shown,
                                        // and the dialog stays open so the user can confirm again
                                        // or cancel.
                                        LogUtils.e(e.toString());
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        // Each emitted item is cast to BaseMainClass and handed to
                                        // onResult, which does nothing. Success is therefore
                                        // judged by completion alone, not by the response body.
                                        onResult((BaseMainClass) o);
                                    }

                                    public void onResult(BaseMainClass bmc) {
                                    }
                                });
                    }
                }).build();
                dialog.show();
            }
        });
    }

}
