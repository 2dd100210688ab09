/*
 * Abstract activity base that nests a subclass layout inside the activity_top_bar_homepage_base
 * toolbar shell. It exposes the bound toolbar parts through getters and reads the first stored
 * InitUser record. Its action controls are Buttons rather than ImageViews, and the back area
 * closes the activity with finish(). initBaseToolBar, which overrides the BaseActivity hook, makes
 * the toolbar the support action bar.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

import org.litepal.crud.DataSupport;

public abstract class ToolBarBaseHomeageActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P> {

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
    Button actionOne;
    @BindView(R.id.btn_action_two)
    Button actionTwo;
    @BindView(R.id.btn_action_three)
    Button actionThree;
    @BindView(R.id.btn_action_add_one)
    Button actionFour;
    private InitUser initUser;

    /**
     * 初始化内容布局
     */
    protected abstract int initContentView();


    /**
     * Left empty, so this base sets up no dependency component; subclasses override it when they
     * need one.
     */
    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        ViewGroup baseView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_top_bar_homepage_base, null, false);
        ViewGroup rootView = (ViewGroup) baseView.findViewById(R.id.fl_title);
        LayoutInflater.from(this).inflate(initContentView(), rootView, true);
        return baseView;
    }

    @Override
    protected void initBaseToolBar() {
        initBaseToolbar();
    }

    private void initBaseToolbar() {
        //设置toolbar
        setSupportActionBar(toolbar);
        // hasBack() is consulted once here; subclasses return false to hide the back area.
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity directly instead of going through onBackPressed.
                finish();
            }
        });
    }

    protected void setTitle(String title) {
        // Empty or null titles are skipped, and the title's visibility is never changed here.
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

    public Button getActionOne() {
        return actionOne;
    }

    public ImageView getLogoView() {
        return logoView;
    }

    /**
     * Returns backLayout, the back-button container, not the fl_title frame bound to frameLayout.
     */
    public FrameLayout getFrameLayout() {
        return backLayout;
    }

    public Button getActionTwo() {
        return actionTwo;
    }

    public Button getActionThree() {
        return actionThree;
    }

    public Button getActionFour() {
        return actionFour;
    }

    public boolean hasBack() {
        return true;
    }

    /**
     * Queries LitePal for the first InitUser row on every call and overwrites the cached field.
     * LitePal returns null when the table is empty.
     */
    public InitUser getInitUser() {
        initUser = DataSupport.findFirst(InitUser.class);
        return initUser;
    }
}
