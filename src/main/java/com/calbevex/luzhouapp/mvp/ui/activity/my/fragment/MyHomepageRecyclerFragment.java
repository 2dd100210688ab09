/*
 * Fragment that shows home items in a vertical list. Dagger builds its HomePresenter2 with this
 * fragment as the HomeContract view. initData hands control to the presenter's onDataLoaded, and
 * the presenter returns the adapter through bindAdapter. showMessage logs the text and also shows
 * it in a snackbar.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerMyHomepageRecyclerComponent;
import com.calbevex.luzhouapp.di.module.HomeModule;
import com.calbevex.luzhouapp.mvp.contract.HomeContract;
import com.calbevex.luzhouapp.mvp.presenter.HomePresenter2;
import com.calbevex.luzhouapp.mvp.ui.adapter.HomeItemAdapter2;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;

public class MyHomepageRecyclerFragment extends com.jess.arms.base.BaseFragment<HomePresenter2> implements BaseQuickAdapter.OnItemClickListener, HomeContract.HomeView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    public static MyHomepageRecyclerFragment newInstance() {
        return new MyHomepageRecyclerFragment();
    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // HomeModule receives this fragment so the component can supply it as the presenter's
        // view.
        DaggerMyHomepageRecyclerComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The container is passed only for layout parameters; false leaves attaching the view to
        // the fragment machinery.
        return inflater.inflate(R.layout.fragment_my_recycler, container, false);
    }

    @Override
    protected void initData() {
        // mPresenter must already be injected by setupFragmentComponent before this runs.
        mPresenter.onDataLoaded();
    }

    @Override
    public void showMessage(@NonNull String message) {
        LogUtils.debugInfo(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void bindAdapter(HomeItemAdapter2 homeItemAdapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
        // Row clicks are routed to this fragment's onItemClick.
        homeItemAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(homeItemAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void setData(Object data) {

    }
}
