/*
 * Base fragment that wraps each subclass layout in a shared white top bar. initView nests the
 * subclass's initContentView layout inside the bar's fl_title frame, onCreateView binds the bar's
 * views with ButterKnife, and initData makes the toolbar the host activity's action bar and wires
 * the back button. Subclasses customise the bar through the title, logo and action-button setters,
 * each of which reveals its view; these only work between onCreateView and onDestroyView, while
 * the views are bound.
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

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public abstract class ToolBarWhiteFragment<P extends IPresenter> extends
        BaseFragment<P> {


    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar;

    @BindView(R.id.fl_title)
    FrameLayout frameLayout;



    @BindView(R.id.tv_tobar_title_text)
    TextView tvTitle;

    @BindView(R.id.back_layout)
    FrameLayout backLayout;

    /**
     * logo
     */
    @BindView(R.id.iv_logo_top)
    ImageView logoView;

    /**
     * 上部功能键1,2,3 分别对应top bar 上右侧三个功能键
     */
    @BindView(R.id.btn_action_one)
    ImageView actionOne;
    @BindView(R.id.btn_action_two)
    ImageView actionTwo;
    @BindView(R.id.btn_action_three)
    ImageView actionThree;
    @BindView(R.id.iv_hint_draft)
    ImageView ivHintDraft;

    @BindView(R.id.btn_action_add_one)
    ImageView btnActionAddOne;
    @BindView(R.id.btn_top_back)
    ImageView ivTopBack;

    Unbinder unbinder;


    /**
     * 返回布局id
     */
    protected abstract int initContentView();

    /**
     * The wrapper is inflated with no parent, then the subclass layout is inflated straight into
     * its fl_title frame with attachToRoot true, so the returned view already contains the
     * content. The inflater and container passed in are not used, and because this method is
     * final, subclasses supply content only through initContentView.
     */
    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup parent = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_top_bar_white, null, false);
        ViewGroup content = (ViewGroup) parent.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), content, true);
        return parent;
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * Requires the host activity to be an AppCompatActivity, since the cast throws
     * ClassCastException otherwise; the back layout is shown or hidden once, here, from hasBack().
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击返回");
                // Back clicks go to the activity's back handling rather than popping the fragment
                // directly.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * 设置title
     */
    protected void setTitle(String title) {
        // An empty or null title is ignored and leaves the previous text and visibility as they
        // were; for example, setTitle("") on a hidden title keeps it hidden.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getBackLayout() {
        return backLayout;
    }

    /**
     * 设置title
     */
    protected void setTitle(@StringRes int id) {
        // Unlike the String overload, this always shows the title, with no check on the id.
        tvTitle.setText(id);
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置logo显示
     *
     * @param id logo
     */
    public void setLogo(@DrawableRes int id) {
        logoView.setImageResource(id);
        logoView.setVisibility(View.VISIBLE);
    }

    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * 设置功能键3
     */
    public void setupActionThree(@DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        actionThree.setVisibility(View.VISIBLE);
        actionThree.setImageResource(drawableRes);
        actionThree.setOnClickListener(onClickListener);
    }

    /**
     * 设置功能键2
     */
    public void setupActionTwo(@DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        actionTwo.setVisibility(View.VISIBLE);
        actionTwo.setImageResource(drawableRes);
        actionTwo.setOnClickListener(onClickListener);
    }

    /**
     * 设置功能键1（设为背景）
     */
    public void setupActionOne(@DrawableRes int drawableRes, View.OnClickListener onClickListener) {
        actionOne.setVisibility(View.VISIBLE);
        // Button one takes the drawable as its background, while buttons two and three use it as
        // the image source.
        actionOne.setBackgroundResource(drawableRes);
        actionOne.setOnClickListener(onClickListener);
    }

    public void setBackSrc(@DrawableRes int drawableRes) {
        ivTopBack.setImageResource(drawableRes);
    }


    public ImageView getImageViewHint() {
        return ivHintDraft;

    }

    /**
     * 获取功能键3的view
     */
    public ImageView getActionThree() {
        return actionThree;
    }

    /**
     * 获取功能键2的view
     */
    public ImageView getActionTwo() {
        return actionTwo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view built by the superclass, so fields such as toolbar stay null
        // until this line; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the superclass tears down; unbinding the same Unbinder
        // twice throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Subclasses return false here to hide the back layout; initToolbar reads it only once.
     */
    public boolean hasBack() {
        return true;
    }
}
