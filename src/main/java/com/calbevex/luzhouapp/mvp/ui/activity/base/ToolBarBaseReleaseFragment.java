/*
 * Abstract fragment base for editing screens that nests the subclass layout under a shared top bar
 * and guards the back icon with a discard prompt. onCreateView binds the annotated fields to the
 * superclass's view. initData makes the toolbar the host activity's action bar. Confirming the
 * prompt backs out, deletes the AutoSave rows for typeRelease and posts two EventBus events. The
 * fields are cleared in onDestroyView, so views are only reachable between these two calls.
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
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

public abstract class ToolBarBaseReleaseFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    @BindView(R.id.btn_top_back)
    ImageView ivBack;

    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar;

    @BindView(R.id.fl_title)
    FrameLayout frameLayout;

    @BindView(R.id.tv_tobar_title_text)
    TextView tvTitle;

    @BindView(R.id.btn_action_three)
    ImageView actionThree;

    @BindView(R.id.back_layout)
    FrameLayout backLayout;

    @BindView(R.id.iv_hint_draft)
    ImageView ivHintDraft;

    @BindView(R.id.iv_replace)
    ImageView ivReplace;

    @BindView(R.id.tv_preview)
    TextView tvPreview;

    /**
     * This class never assigns it, so it stays 0 unless a subclass sets it. Its value selects
     * which drafts the discard deletes.
     */
    protected int typeRelease;

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup topView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.fragment_release_top_bar_base, null, false);
        ViewGroup frameLayout = topView.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), frameLayout, true);
        return topView;
    }

    @Override
    protected void initData() {
        initToolbar();
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment must be attached to one or the cast
     * throws.
     */
    private void initToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // hasBack changes only visibility, and the listener is attached either way.
        ivBack.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TwoButtonDialog.Builder(getActivity())
                        .setIcon(R.mipmap.tab_window_error)
                        .setMessage("放弃此次编辑?")
                        .setCancelText("继续编辑")
                        .setConfirmText("是的")
                        .setConfirmListener(new TwoButtonDialog.ClickListener() {
                            @Override
                            public void onClick(TwoButtonDialog dialog, View v) {
                                // onBackPressed returns before the rest of this listener runs, so
                                // the deletion and the posts still happen after the back press.
                                getActivity().onBackPressed();
                                // drop the auto-saved draft of this release type
                                DataSupport.deleteAll(AutoSave.class, "releasetype = ?", "" + typeRelease);
                                // Both events carry an empty string payload and are routed only by
                                // their tag.
                                EventBus.getDefault().post("", "_shuoshuoDelete");
                                dialog.dismiss();
                                EventBus.getDefault().post("", "_main_hideDialog");
                            }
                        }).setCancelListener(new TwoButtonDialog.DismissClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View v) {
                        // Cancelling only closes the dialog, so the edit and its draft are kept.
                        dialog.dismiss();
                    }
                }).build().show();

            }
        });
    }

    /**
     * Non-empty text is set and made visible, while empty text leaves both the text and the
     * visibility as they were.
     */
    protected void setTitle(String string) {
        if (!TextUtils.isEmpty(string)) {
            tvTitle.setText(string);
            tvTitle.setVisibility(View.VISIBLE);

        }
    }


    public TextView getTitle() {
        return tvTitle;
    }

    public FrameLayout getBackLayout1() {
        return backLayout;
    }

    public ImageView getBackLayout() {
        return ivBack;
    }

    public TextView getPreview() {
        return tvPreview;
    }

    /**
     * Unlike the String overload, this one has no empty check and always makes the title visible.
     */
    protected void setTitle(@StringRes int resId) {
        tvTitle.setText(resId);
        tvTitle.setVisibility(View.VISIBLE);

    }

    protected abstract int initContentView();

    public boolean hasBack() {
        return true;
    }

    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * Here actionThree is an ImageView, so the drawable becomes its image rather than its
     * background.
     */
    public void setupActionThree(@DrawableRes int id, View.OnClickListener onClickListener) {
        actionThree.setVisibility(View.VISIBLE);
        actionThree.setImageResource(id);
        actionThree.setOnClickListener(onClickListener);
    }

    public void setupReplace(@DrawableRes int id, View.OnClickListener onClickListener) {
        ivReplace.setVisibility(View.VISIBLE);
        ivReplace.setImageResource(id);
        ivReplace.setOnClickListener(onClickListener);
    }

    public ImageView getReplace() {
        return ivReplace;
    }


    public ImageView getImageBack() {
        return ivBack;
    }

    public ImageView getImageViewHint() {
        return ivHintDraft;
    }
    public ImageView getActionThree() {
        return actionThree;
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view the superclass returns, and keeps the unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having set unbinder, and after this call every bound field is
        // null.
        unbinder.unbind();
    }
}
