/*
 * Abstract fragment base for search screens that uses the same search shell layout as the search
 * activity base. initView nests the subclass content under fl_title. initData makes the toolbar
 * the host activity's action bar, applies hasBack to the back icon and sends its clicks to the
 * activity's onBackPressed. The getters expose the icons, including the search delete icon, and
 * the text field.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public abstract class ToolBarBaseSearchFragment<P extends com.jess.arms.mvp.IPresenter> extends com.jess.arms.base.BaseFragment<P> {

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

    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;


    @BindView(R.id.tv_tobar_title_text)  //搜索页的title
    TextView mTitle;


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

        // hasBack only hides or shows the icon, and the listener below is set in both cases.
        ivTopBack.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs every back click at error level before going back.
                LogUtils.e("点击了返回了啊");
                getActivity().onBackPressed();
            }
        });
    }

    public ImageView getSearch() {
        return ivTopSearch;
    }

    public ImageView getImageDelete() {
        return ivSearchDelete;
    }

    public ImageView getImageEdit() {
        return ivTopEdit;
    }

    public AppCompatEditText getEditText() {
        return etSearch;
    }

    public ImageView getBack() {
        return ivTopBack;
    }

    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup topView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.activity_top_bar_base_search, null, false);
        ViewGroup frameLayout = topView.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), frameLayout, true);
        return topView;
    }

    protected abstract int initContentView();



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
