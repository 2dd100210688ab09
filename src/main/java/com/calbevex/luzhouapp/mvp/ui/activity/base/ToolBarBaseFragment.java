/*
 * Abstract fragment base that places a subclass layout inside the fragment_top_bar_base toolbar
 * shell. It offers helpers for the title, a logo from a resource or a URL, and up to three action
 * icons. initView builds the view tree, and onCreateView binds the annotated fields to what the
 * superclass returns. initData then makes the toolbar the host's action bar and wires the back
 * area to onBackPressed, and onDestroyView unbinds. All the helpers dereference bound fields, so
 * they can be used only while the view exists.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

/**
 * 类描述：toolbar
 */
public abstract class ToolBarBaseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar;
    @BindView(R.id.fl_title)
    FrameLayout frameLayout;
    @BindView(R.id.tv_tobar_title_text)
    TextView tvTitle;
    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    @BindView(R.id.iv_logo_top)
    ImageView logoView;
    @BindView(R.id.btn_action_one)
    ImageView actionOne;
    @BindView(R.id.btn_action_two)
    ImageView actionTwo;
    @BindView(R.id.btn_action_three)
    ImageView actionThree;
    @BindView(R.id.btn_action_add_one)
    ImageView btnActionAddOne;
    @BindView(R.id.iv_hint_draft)
    ImageView ivHintDraft;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * 初始化内容布局
     */
    protected abstract int initContentView();

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        ViewGroup baseView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_top_bar_base, null, false);
        ViewGroup rootView = (ViewGroup) baseView.findViewById(R.id.fl_title);
        // The subclass layout becomes a child of fl_title, the frame also bound to frameLayout.
        // The returned view is not needed because baseView is the root.
        LayoutInflater.from(getContext()).inflate(initContentView(), rootView, true);
        return baseView;
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * The cast requires an AppCompatActivity host. The back area's visibility follows hasBack() at
     * this moment only.
     */
    private void initToolbar() {
        //设置toolbar
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the activity's back handling rather than removing the fragment
                // itself, so whatever the activity does on back applies here.
                getActivity().onBackPressed();
            }
        });
    }

    protected void setTitle(String title) {
        // Null or empty titles are ignored, keeping the previous text and visibility.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getBackLayout() {
        return backLayout;
    }

    public boolean hasBack() {
        return true;
    }


    protected void setTitle(@StringRes int title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setLogo(@DrawableRes int logoIconId) {
        logoView.setImageResource(logoIconId);
        logoView.setVisibility(View.VISIBLE);
    }

    public void setLogo(String logoIconUrl) {
        // Glide shows the logo_top placeholder until the image loads and ties the request to the
        // activity's lifecycle. The view is made visible at once, before loading finishes.
        Glide.with(getActivity()).load(logoIconUrl).placeholder(R.mipmap.logo_top).into(logoView);
        logoView.setVisibility(View.VISIBLE);
    }

    /**
     * Gives callers the logo view directly, for example to hide it again, since setLogo only ever
     * makes it visible.
     */
    public ImageView getLogo() {
        return logoView;
    }

    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    public void setupActionThree(@DrawableRes int drawable, View.OnClickListener onActionThreeClickListener) {
        actionThree.setVisibility(View.VISIBLE);
        actionThree.setImageResource(drawable);
        actionThree.setOnClickListener(onActionThreeClickListener);
    }

    public void setupActionTwo(@DrawableRes int drawable, View.OnClickListener onActionTwoClickListener) {
        actionTwo.setVisibility(View.VISIBLE);
        actionTwo.setImageResource(drawable);
        actionTwo.setOnClickListener(onActionTwoClickListener);
    }


    public void setupActionOne(@DrawableRes int drawable, View.OnClickListener onActionOneClickListener) {
        actionOne.setVisibility(View.VISIBLE);
        // Action one takes the drawable as its background; actions two and three use it as image
        // content.
        actionOne.setBackgroundResource(drawable);
        actionOne.setOnClickListener(onActionOneClickListener);
    }

    public ImageView getImageViewHint() {
        return ivHintDraft;
    }

    public ImageView getActionThree() {
        return actionThree;
    }

    public ImageView getActionTwo() {
        return actionTwo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
