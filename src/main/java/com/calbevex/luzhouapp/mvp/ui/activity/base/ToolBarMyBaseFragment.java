/*
 * Fragment base that puts each subclass's layout under a shared top bar and sets up the bar when
 * data initialisation starts. initView nests the subclass layout in the bar layout, onCreateView
 * binds the view fields to the resulting view, and initData makes the toolbar the host activity's
 * action bar and sets up the back control. The bound fields are valid only between onCreateView
 * and onDestroyView; unbind then sets them to null.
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

public abstract class ToolBarMyBaseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by super, which must contain every bound id or binding
        // throws.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls every bound field, so callbacks that reach the
        // toolbar or icons later see null.
        unbinder.unbind();
    }

    protected abstract int initContentView();

    @BindView(R.id.toolbar)
    com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper toolbar;
    @BindView(R.id.fl_title)
    FrameLayout frameLayout;
    @BindView(R.id.tv_tobar_title_text)
    TextView tvTitle;
    @BindView(R.id.back_layout)
    FrameLayout backLayout;
    /*顶部左边资源图标*/
    @BindView(R.id.iv_logo_top)
    ImageView logoView;
    /*顶部按钮1*/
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

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup parent = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_top_bar_base, null, false);
        ViewGroup layout = parent.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), layout, true);
        return parent;
    }


    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * The host activity must be an AppCompatActivity, or the cast below throws ClassCastException.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the activity base, the back tap here is not filtered for fast repeats.
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * 是否显示返回键，默认不显示，返回true则显示，返回false则不显示
     */
    public boolean hasBack() {
        // The default hides the back control, the opposite of the activity and right-text fragment
        // bases.
        return false;
    }


    /**
     * Null or empty text leaves the title as it was, hidden if it was never shown; the resource
     * overload below has no such check.
     */
    protected void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getBackLayout() {
        return backLayout;
    }

    protected void setTitle(@StringRes int title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setLogo(@DrawableRes int resId) {
        logoView.setImageResource(resId);
        logoView.setVisibility(View.VISIBLE);
    }

    public com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * Each call shows the icon and replaces any earlier image and listener.
     */
    public void setupActionThree(@DrawableRes int imageId, View.OnClickListener click) {
        this.actionThree.setVisibility(View.VISIBLE);
        this.actionThree.setImageResource(imageId);
        this.actionThree.setOnClickListener(click);
    }

    public void setupActionTwo(@DrawableRes int imageId, View.OnClickListener click) {
        this.actionTwo.setVisibility(View.VISIBLE);
        this.actionTwo.setImageResource(imageId);
        this.actionTwo.setOnClickListener(click);
    }

    public void setupActionOne(@DrawableRes int imageId, View.OnClickListener click) {
        this.actionOne.setVisibility(View.VISIBLE);
        // Unlike the other two actions, the drawable is set as the view's background rather than
        // its image.
        this.actionOne.setBackgroundResource(imageId);
        this.actionOne.setOnClickListener(click);
    }

    public ImageView getImageViewHint() {
        return this.ivHintDraft;
    }

    public ImageView getActionThree() {
        return actionThree;
    }

    public ImageView getActionTwo() {

        return actionTwo;
    }
}
