/*
 * Shows a user row. setData puts the login into the name view and starts an avatar load through
 * the app's shared ImageLoader. onRelease asks that loader to clear the avatar view.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.User;

import rx.Observable;

public class UserItemHolder extends BaseHolder<User> {

    @BindView(R.id.iv_avatar)
    @Nullable
    ImageView        mAvater;
    @BindView(R.id.tv_name)
    @Nullable
    TextView         mName;

    private ImageLoader mImageLoader;
    private final BaseApplication mApplication;

    public UserItemHolder(View itemView) {
        super(itemView);
        // The application context must be a BaseApplication, or this cast throws
        // ClassCastException.
        this.mApplication = (BaseApplication) itemView.getContext().getApplicationContext();
        this.mImageLoader = mApplication.getAppComponent().imageLoader();
    }

    @Override
    public void setData(User data, int position) {
        // just emits the login once and completes, and RxTextView.text gives an action that calls
        // setText, so the name is set once per bind.
        Observable.just(data.getLogin())//将用户名显示
                  .subscribe(RxTextView.text(mName));

        mImageLoader.loadImage(mApplication, GlideImageConfig.builder()
                .url(data.getAvatarUrl())
                .imageView(mAvater)
                .build());//加载头像
    }

    @Override
    protected void onRelease() {
        mImageLoader.clear(mApplication, GlideImageConfig.builder()
                .imageViews(new ImageView[]{mAvater})
                .build());
    }
}
