/*
 * Abstract base activity that wraps a subclass's content layout in a white toolbar layout with a
 * back area, a title, a logo and several action views. initView inflates that shared layout and
 * places the initContentView layout inside fl_title. The framework's initBaseToolBar hook then
 * sets the toolbar as the action bar and wires the back area to finish the activity. The BindView
 * fields are filled by ToolBarBaseWhiteActivity_ViewBinding. The getters expose those views to
 * subclasses, and getInitUser reads the stored user through LitePal.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

import org.litepal.crud.DataSupport;

public abstract class ToolBarBaseWhiteActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * 使用了 butterknife.BindView （Android的注解框架），把下面的属性替换为 xml 文件中对应的 view。
     */
    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar; //封装了 toolbar 的 control


    @BindView(R.id.btn_top_back)
    ImageView mivBack ;


    @BindView(R.id.fl_title)
    FrameLayout frameLayout;

    @BindView(R.id.tv_tobar_title_text)
    TextView tvTitle;

    @BindView(R.id.back_layout)
    FrameLayout backLayout;

    @BindView(R.id.iv_logo_top)
    ImageView logoView;

    /**
     * Bound as a Button, unlike the ImageView action slots, so callers can set text on it.
     */
    @BindView(R.id.btn_action_one)
    Button actionOne;

    @BindView(R.id.btn_action_two)
    ImageView actionTwo;


    @BindView(R.id.btn_action_three)
    ImageView actionThree;

    /**
     * Bound to btn_action_add_one but named actionFour; it is reached through getActionFour.
     */
    @BindView(R.id.btn_action_add_one)
    Button actionFour;

    /**
     * 当前登录用户
     */
    private InitUser initUser ;

    /**
     * 初始化内容
     */
    protected abstract int initContentView();

    /**
     * Left empty, so no dependency component is set up unless a subclass overrides this.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        // A null parent with attachToRoot false gives a detached root that the activity uses as
        // its view; the cast requires that root to be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.activity_top_bar_white, null, false);
        ViewGroup flTitle = viewGroup.findViewById(R.id.fl_title);
        // The subclass content is added as a child of fl_title.
        LayoutInflater.from(this).inflate(initContentView(), flTitle, true);
        return viewGroup;
    }

    @Override
    protected void initBaseToolBar() {
        // The framework hook only delegates to the private setup below.
        initBaseToolbar();
    }

    private void initBaseToolbar() {
        setSupportActionBar(toolbar);
        // hasBack is true by default; returning false makes the whole back frame GONE.
        backLayout.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the back area finishes the activity directly, rather than going through
                // onBackPressed as the fragment bases do.
                finish();
            }
        });
    }

    protected void setTitle(String title) {
        // A null or empty title is ignored; unlike the fragment version, visibility is never
        // changed here, so the title view keeps its layout visibility.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置右上角操作按钮
     *
     * @param imgIds   要显示的图片
     * @param listener 点击事件
     */
    public void setupActionThree(@DrawableRes int imgIds, View.OnClickListener listener) {
        actionThree.setVisibility(View.VISIBLE);
        // Both ImageView slots set the drawable as the background, so it is stretched to the
        // view's size.
        actionThree.setBackgroundResource(imgIds);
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
        actionTwo.setBackgroundResource(imgIds);
        actionTwo.setOnClickListener(listener);
    }

    


    /**
     * 是否展示返回键
     */
    public boolean hasBack() {
        return true;
    }


    public ImageView getMivBack() {
        return mivBack;
    }

    /**
     * 获取appbar
     */
    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * 获取标题
     */
    public TextView getTvTitle() {
        return tvTitle;
    }

    public Button getActionOne() {
        return actionOne;
    }

    /**
     * 获取 Toolbar 上的 Logo
     */
    public ImageView getLogoView() {
        return logoView;
    }

    /**
     * 获取 Toolbar 上的 返回键按钮布局
     */
    public FrameLayout getFrameLayout() {
        return backLayout;
    }

    public ImageView getActionTwo() {
        return actionTwo;
    }

    public ImageView getActionThree() {
        return actionThree;
    }

    public Button getActionFour() {
        return actionFour;
    }

    public InitUser getInitUser() {
        // Each call runs a new LitePal query for the first stored InitUser row and also caches the
        // result in initUser, so the field holds whatever the latest call returned.
        return initUser = DataSupport.findFirst(InitUser.class);
    }
}
