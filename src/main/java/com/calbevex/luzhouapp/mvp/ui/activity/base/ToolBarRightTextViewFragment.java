/*
 * Fragment base with the same nest, bind and set-up sequence as the other fragment base, built on
 * the fragment_right_textview bar layout, which adds a preview text and a replace icon on the
 * right. The back control here is the ivBack image rather than backLayout, and it is shown by
 * default. initData makes the toolbar the host activity's action bar, and setTitle,
 * setupActionThree and setupReplace then fill in the bar through the bound views, which are null
 * outside the span from onCreateView to onDestroyView.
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

public abstract class ToolBarRightTextViewFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> {
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view from super, which must hold every bound id, including
        // tv_preview and iv_replace.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    @BindView(R.id.tv_preview)
    TextView tvPreview;
    /*顶部左边资源图标*/
    @BindView(R.id.btn_top_back)
    ImageView ivBack;
    @BindView(R.id.btn_action_three)
    ImageView actionThree;
    @BindView(R.id.iv_hint_draft)
    ImageView ivHintDraft;
    /*顶部右边全部替换*/
    @BindView(R.id.iv_replace)
    ImageView ivReplace;

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup parent = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_right_textview, null, false);
        ViewGroup layout = parent.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), layout, true);
        return parent;
    }


    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * Requires an AppCompatActivity host; visibility and the click handler go on ivBack, so
     * backLayout keeps whatever state the layout gives it.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ivBack.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No fast-repeat filtering here, unlike the activity base.
                getActivity().onBackPressed();
            }
        });
    }

    protected void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public TextView getTitle() {
        return tvTitle;
    }

    /**
     * Returns the container frame, while getBackLayout returns the image that receives back taps.
     */
    public FrameLayout getBackLayout1() {
        return backLayout;
    }


    public ImageView getBackLayout(){
        return ivBack;
    }

    public TextView getPreview() {
        return tvPreview;
    }

    /**
     * Resource overload: always sets and shows the title, with no empty check.
     */
    protected void setTitle(@StringRes int title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }


    public com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper getToolbar() {
        return toolbar;
    }


    public void setupActionThree(@DrawableRes int imageId, View.OnClickListener click) {
        this.actionThree.setVisibility(View.VISIBLE);
        this.actionThree.setImageResource(imageId);
        this.actionThree.setOnClickListener(click);
    }

    /**
     * Shows the replace icon and replaces any earlier image and listener, in the same way as
     * setupActionThree.
     */
    public void setupReplace(@DrawableRes int imageId, View.OnClickListener click) {
        this.ivReplace.setVisibility(View.VISIBLE);
        this.ivReplace.setImageResource(imageId);
        this.ivReplace.setOnClickListener(click);
    }

    public ImageView getReplace() {
        return this.ivReplace;
    }

    public ImageView getImageViewHint() {
        return this.ivHintDraft;
    }


    public ImageView getActionThree() {
        return actionThree;
    }

    /**
     * 是否显示返回键，默认返回true则显示，返回false则不显示
     */
    public boolean hasBack() {
        // Read once, in initData; overriding it to return false hides ivBack with GONE.
        return true;
    }

}
