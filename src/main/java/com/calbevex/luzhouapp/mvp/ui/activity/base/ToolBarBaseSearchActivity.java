/*
 * Abstract activity base for search screens that nests the subclass layout under fl_title of a
 * search top bar. The bar holds back, search and edit icons, a text field and a title.
 * initBaseToolBar makes the toolbar the support action bar. The back icon reaches onBack through
 * its click binding, and onBack calls onBackPressedSupport.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public abstract class ToolBarBaseSearchActivity<P extends com.jess.arms.mvp.IPresenter> extends BaseActivity<P> {

    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar;

    @BindView(R.id.fl_title)
    FrameLayout frameLayout;

    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;

    @BindView(R.id.iv_top_search)
    ImageView ivTopSearch;

    @BindView(R.id.iv_top_edit)
    ImageView ivTopEdit;

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;

    @BindView(R.id.tv_tobar_title_text)  //搜索页的title
    TextView mTitle;

    public ImageView getSearch() {
        return ivTopSearch;
    }

    public ImageView getImageEdit() {
        return ivTopEdit;
    }

    public AppCompatEditText getEditText() {
        return etSearch;
    }

    /**
     * Uses the search shell layout, which is the only difference from the other activity base's
     * initView.
     */
    @Override
    protected View initView() {
        ViewGroup topView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_top_bar_base_search, null, false);
        ViewGroup frameLayout = topView.findViewById(R.id.fl_title);
        LayoutInflater.from(this).inflate(initContentView(), frameLayout, true);
        return topView;
    }
    @Override
    protected void initBaseToolBar() {
        initBaseToolbar();
    }

    private void initBaseToolbar() {
        setSupportActionBar(toolbar);
    }

    protected abstract int initContentView();

    @Override
    protected void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    public boolean hasBack() {
        return true;
    }

    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    @OnClick(R.id.iv_top_back)
    public void onBack(View view){
        onBackPressedSupport();
    }

    /**
     * There is no empty check, so null or empty text clears the title.
     */
    public void setTitle(String title){
        mTitle.setText(title);
    }

}
