/*
 * Builds an activity screen whose top bar and body come from one inflated tree, then sets up the
 * bar's back control and optional right-hand icons. initView nests the subclass layout from
 * initContentView inside the bar layout, and the bound view fields point into that tree.
 * initBaseToolBar then makes the toolbar the action bar and shows or hides the back control
 * according to hasBack. Subclasses fill in the bar afterwards through setTitle and the setupAction
 * methods, which act on the same bound views.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

import org.litepal.crud.DataSupport;

public abstract class ToolBarHomepagerBaseActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P> {
    /**
     * Layout resource of the screen body; it is inflated into the fl_title container of the bar
     * layout rather than used as the whole content.
     */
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
    ImageView hint;

    /**
     * 若子类不用ToolbarWrapper，可以重写此方法进行替换
     */
    @Override
    protected View initView() {
        ViewGroup parent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_my_top_bar_base_image, null, false);
        ViewGroup layout = parent.findViewById(R.id.fl_title);
        // With attachToRoot true the body becomes a child of fl_title and the call returns
        // fl_title, so its result is ignored and the outer bar layout is returned.
        LayoutInflater.from(this).inflate(initContentView(), layout, true);
        return parent;
    }

    @Override
    protected void initBaseToolBar() {
        initBaseToolbar();
    }

    private void initBaseToolbar() {
        setSupportActionBar(toolbar);
        // hasBack is read only here, at toolbar set-up; returning false uses GONE, so the back
        // control takes no space in the bar.
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back click is gated by com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick(); when it returns false the
                // tap is ignored.
                if (com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    onBackPressed();
                }
            }
        });
    }

    /**
     * A null or empty title leaves the current text unchanged; unlike the fragment bases, this
     * never changes the title's visibility.
     */
    protected void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getActionOne() {
        return actionOne;
    }

    public ImageView getHint() {
        return hint;
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public FrameLayout getFrameLayout() {
        return backLayout;
    }

    public ImageView getActionTwo() {
        return actionTwo;
    }

    public ImageView getActionThree() {
        return actionThree;
    }

    /**
     * 是否显示返回键，默认返回true则显示，返回false则不显示
     */
    public boolean hasBack() {
        return true;
    }


    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    private InitUser initUser;

    public InitUser getInitUser() {
        // Queries the database for the first stored InitUser row on every call and overwrites the
        // field, so the field only mirrors the latest read; the result is null when no row is
        // stored.
        initUser = DataSupport.findFirst(InitUser.class);
        return initUser;
    }

    public void setBackLayout(View.OnClickListener click) {
        // Replaces the listener set in initBaseToolbar, together with its fast-click check; if
        // called before initBaseToolBar runs, that method's listener overwrites this one.
        backLayout.setOnClickListener(click);
    }


    public void setupActionThree(@DrawableRes int imageId, View.OnClickListener click) {
        // Each setupAction method shows its icon and replaces any earlier image and listener, so
        // calling it again swaps the action rather than adding another.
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
        this.actionOne.setImageResource(imageId);
        this.actionOne.setOnClickListener(click);
    }



}
