/*
 * Abstract base fragment that places a subclass's content layout inside a shared layout with a
 * search toolbar, and exposes the toolbar's views through getters. initView is final: it inflates
 * the shared layout, then inflates the layout id returned by initContentView into the fl_title
 * container. The fields marked BindView are filled by
 * ToolBarBaseSearchMyReleaseFragment_ViewBinding. initData then makes the toolbar the activity's
 * action bar and wires the back image, whose visibility depends on hasBack.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.ToolbarWrapper;

public abstract class ToolBarBaseSearchMyReleaseFragment<P extends IPresenter> extends BaseFragment<P> {


    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getSearch() {
        return ivTopSearch;
    }

    @BindView(R.id.toolbar)
    ToolbarWrapper toolbar; //封装了 toolbar 的 control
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
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRightButtonLayout;

    public LinearLayout getRightButtonLayout() {
        return llRightButtonLayout;
    }

    /**
     * Layout resource id of the subclass's content; initView inflates it with attachToRoot true,
     * so it becomes a child of the fl_title container.
     */
    protected abstract int initContentView();

    public ImageView getImageEdit() {
        return ivTopEdit;
    }

    public AppCompatEditText getEditText() {
        return etSearch;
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
        // hasBack returns true by default, so the image is VISIBLE; a subclass that returns false
        // makes it GONE, so it also takes no space in the toolbar.
        ivTopBack.setVisibility(hasBack() ? View.VISIBLE : View.GONE);
        // setOnClickListener replaces any listener set earlier on the same view, including the
        // debounced onBack listener from the binding if binding ran first; after this, a tap calls
        // the activity's onBackPressed directly.
        ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击了返回了啊");
                 getActivity().onBackPressed();
            }
        });
    }



    @Override
    protected final View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with a null parent and attachToRoot false, so the returned root is detached and
        // is handed back as the fragment's view; the cast requires the layout's root to be a
        // ViewGroup.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(
                R.layout.activity_top_bar_base_release_search, null, false);
        ViewGroup flTitle = viewGroup.findViewById(R.id.fl_title);
        LayoutInflater.from(getContext()).inflate(initContentView(), flTitle, true);
        return viewGroup;
    }

    /**
     * 获取appbar
     */
    public ToolbarWrapper getToolbar() {
        return toolbar;
    }

    /**
     * 返回事件
     */
    @OnClick(R.id.iv_top_back)
    public void onBack(View view) {
        // This is the method the binding's debounced listener on iv_top_back calls.
        onBackPressedSupport();
    }

    public ImageView getBack() {
        return ivTopBack;
    }

    /**
     * 是否展示返回键
     */
    public boolean hasBack() {
        // Default shows the back image; override to return false to hide it.
        return true;
    }
}
