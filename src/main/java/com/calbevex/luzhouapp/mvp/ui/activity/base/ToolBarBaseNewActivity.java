/*
 * Abstract activity base that places each subclass's layout inside a shared top-bar layout and
 * wires up the back area. initView builds the view tree and nests the subclass content under
 * fl_title. initBaseToolBar then makes the toolbar the support action bar and applies hasBack. The
 * bound view fields come from that tree, so the getters and setupActionThree need binding to have
 * run first.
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

import androidx.annotation.DrawableRes;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

import org.litepal.crud.DataSupport;

public abstract class ToolBarBaseNewActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P> {

    @BindView(R.id.btn_top_back)
    ImageView ivBack;

    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar;

    @BindView(R.id.fl_title)
    FrameLayout frameLayout;

    @BindView(R.id.tv_tobar_title_text)
    TextView tvTitle;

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

    @BindView(R.id.back_layout)
    FrameLayout backLayout;

    private InitUser initUser ;

    @Override
    protected View initView() {
        // A null parent means the shell is returned unattached, and the caller decides where it
        // goes.
        ViewGroup topView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_top_bar_base, null, false);
        ViewGroup frameLayout = topView.findViewById(R.id.fl_title);
        // With attachToRoot set to true, the subclass content becomes a child of fl_title, so the
        // returned tree holds both the bar and the content.
        LayoutInflater.from(this).inflate(initContentView(), frameLayout, true);
        return topView;
    }



    @Override
    protected void initBaseToolBar() {
        initBaseToolbar();
    }

    private void initBaseToolbar() {
        setSupportActionBar(toolbar);

        // A subclass whose hasBack returns false gets GONE, so the back area takes no space.
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolBarBaseNewActivity.this.finish();
            }
        });
    }

    /**
     * Null or empty text is ignored and the previous title stays, so setTitle("") changes nothing.
     */
    protected void setTitle(String string) {
        if (!TextUtils.isEmpty(string)) {
            tvTitle.setText(string);
        }
    }

    /**
     * The drawable is used as the button's background, and each call replaces the previous click
     * listener.
     */
    public void setupActionThree(@DrawableRes int id, View.OnClickListener onClickListener) {
        actionThree.setVisibility(View.VISIBLE);
        actionThree.setBackgroundResource(id);
        actionThree.setOnClickListener(onClickListener);
    }

    protected abstract int initContentView();

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    public boolean hasBack() {
        return true;
    }

    public ImageView getIvBack() {
        return ivBack;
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
    /**
     * Queries the database on every call and overwrites the field, returning the first InitUser
     * row or null when the table is empty.
     */
    public InitUser getInitUser() {
        initUser = DataSupport.findFirst(InitUser.class);
        return initUser;
    }

}
