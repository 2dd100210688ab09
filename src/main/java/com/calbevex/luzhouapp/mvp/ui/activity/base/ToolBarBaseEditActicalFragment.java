/*
 * Abstract fragment base that nests a subclass's layout inside the
 * fragment_top_bar_edit_acticalbase toolbar shell and offers helpers for the title, logo and up to
 * three action icons. initView builds that tree, onCreateView binds the annotated fields with
 * ButterKnife on the view the superclass returns, and onDestroyView releases them. initData then
 * installs the toolbar as the host's action bar and wires the back area, so it needs the fields
 * already bound. Every helper likewise works only while the view exists.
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

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public abstract class ToolBarBaseEditActicalFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> {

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
     * Binding created in onCreateView; calling unbind() in onDestroyView clears all annotated view
     * fields.
     */
    Unbinder unbinder;

    /**
     * 初始化内容布局
     */
    protected abstract int initContentView();

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup viewGroup) {
        ViewGroup baseView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_top_bar_edit_acticalbase, null, false);
        ViewGroup rootView = (ViewGroup) baseView.findViewById(R.id.fl_title);
        // With attachToRoot true, the subclass layout becomes a child of fl_title, the same view
        // later bound to frameLayout. The call returns fl_title, so its result is not kept.
        LayoutInflater.from(getContext()).inflate(initContentView(), rootView, true);
        return baseView;
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * The cast means the host must be an AppCompatActivity or a ClassCastException is thrown.
     * hasBack() is read once here, so overriding it affects visibility only at this point.
     */
    private void initToolbar() {
        //设置toolbar
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;
                getActivity().onBackPressed();
            }
        });
    }

    protected void setTitle(String title) {
        // A null or empty title leaves the current text and visibility unchanged.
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


    /**
     * Unlike the String overload, this makes no emptiness check: it always sets the resource text
     * and shows the view.
     */
    protected void setTitle(@StringRes int title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setLogo(@DrawableRes int logoIconId) {
        logoView.setImageResource(logoIconId);
        logoView.setVisibility(View.VISIBLE);
    }


    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * Each setupAction method makes its icon visible and replaces any earlier listener. Nothing
     * here hides the icon again, but getActionThree() hands callers the view so they can.
     */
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
        // Sets the drawable as the background, whereas actions two and three set it as image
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
