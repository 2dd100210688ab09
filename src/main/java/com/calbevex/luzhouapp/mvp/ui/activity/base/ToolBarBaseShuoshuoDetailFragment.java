/*
 * Abstract base fragment that wraps a subclass's content in a toolbar layout with a back area, a
 * title, a logo and image action slots that can be shown on demand. initView is final and inflates
 * the shared layout, then places the layout from initContentView inside fl_title. onCreateView
 * binds the BindView fields with ButterKnife and keeps the Unbinder, which onDestroyView releases.
 * initData sets the toolbar as the support action bar and wires the back area. The setTitle,
 * setLogo and setupAction methods then each reveal one toolbar view and fill it in.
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public abstract class ToolBarBaseShuoshuoDetailFragment<P extends IPresenter> extends BaseFragment<P> {

    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar; //封装了 toolbar 的 control

    @BindView(R.id.fl_title)
    FrameLayout frameLayout;

    public ImageView getImageViewHint() {
        return ivHintDraft;
    }

    public ImageView getActionTwo() {
        return actionTwo;
    }

    public ImageView getActionThree() {
        return actionThree;
    }

    @BindView(R.id.iv_hint_draft)
    ImageView ivHintDraft;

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

    /**
     * Set in onCreateView and released in onDestroyView; onDestroyView expects onCreateView to
     * have run, since it calls unbind on this field.
     */
    Unbinder unbinder;


    /**
     * Layout id of the subclass content, inflated into fl_title with attachToRoot true.
     */
    protected abstract int initContentView();

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        // A null parent with attachToRoot false returns a detached root that becomes the
        // fragment's view; the cast requires that root to be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_top_bar_base, null, false);
        ViewGroup flTitle = viewGroup.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), flTitle, true);
        return viewGroup;
    }


    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The whole back_layout frame is shown or hidden, not just an icon; hasBack is true unless
        // a subclass overrides it.
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking anywhere in the back frame hands control to the hosting activity's back
                // handling.
                getActivity().onBackPressed();
            }
        });
    }

    protected void setTitle(String title) {
        // A null or empty title is ignored and leaves the earlier text and visibility as they
        // were: setTitle("") does nothing, while setTitle("News") sets the text and shows the
        // view.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public FrameLayout getBackLayout(){
        return backLayout ;
    }

    protected void setTitle(@StringRes int titleRes) {
        // The resource overload has no empty check and always makes the title visible.
        tvTitle.setText(titleRes);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setLogo(@DrawableRes int logoRes) {
        // The logo only becomes visible when a subclass calls this.
        logoView.setImageResource(logoRes);
        logoView.setVisibility(View.VISIBLE);
    }

    /**
     * 获取appbar
     */
    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * 设置右上角操作按钮
     *
     * @param imgIds   要显示的图片
     * @param listener 点击事件
     */
    public void setupActionThree(@DrawableRes int imgIds, View.OnClickListener listener) {
        // Each call reveals the slot and replaces its image and listener, so calling it again just
        // overwrites the earlier setup.
        actionThree.setVisibility(View.VISIBLE);
        actionThree.setImageResource(imgIds);
        actionThree.setOnClickListener(listener);
    }

    /**
     * 设置右上角操作按钮
     *
     * @param imgIds   要显示的图片
     * @param listener 点击事件
     */
    public void setupActionTwo(@DrawableRes int imgIds, View.OnClickListener listener) {
        actionTwo.setVisibility(View.VISIBLE);
        actionTwo.setImageResource(imgIds);
        actionTwo.setOnClickListener(listener);
    }

    /**
     * 设置右上角操作按钮
     *
     * @param imgIds   要显示的图片
     * @param listener 点击事件
     */
    public void setupActionOne(@DrawableRes int imgIds, View.OnClickListener listener) {
        actionOne.setVisibility(View.VISIBLE);
        // Unlike the other two slots, this sets the background rather than the image source, so
        // the drawable is stretched to the view's bounds.
        actionOne.setBackgroundResource(imgIds);
        actionOne.setOnClickListener(listener);
    }


    /**
     * 是否展示返回键
     */
    public boolean hasBack() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; a second call on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root comes from the parent class, and binding against it fills the BindView fields
        // before this method returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
