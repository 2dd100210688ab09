/*
 * Searches the user's browsing history. A keyword typed into the search bar goes to the
 * presenter's loadSearchResults, first as a fresh search and then page by page as the list is
 * scrolled. initData hides the inherited toolbar, shows the search bar, turns off pull-to-refresh,
 * and wires keyboard search, the search icon, and the back and clear buttons. The query in field
 * is shared by those handlers and by the load-more listener. Taps on results use the same category
 * lookup as FootFragment, and deletions go to deleteFoot.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.List;

import org.litepal.crud.DataSupport;

public class FootSearchFragment extends MyRecyclerFragment {

    private MyBaseModelResult data;
    /**
     * Trimmed text of the last search; the load-more listener reuses it, so further pages follow
     * the newest keyword.
     */
    private String field;
    /**
     * Set to true only by the search icon, and requestData ignores calls until then; the keyboard
     * search path calls the presenter directly and leaves it false.
     */
    private boolean searchOrRequest = false;

    /**
     * Search bar views looked up by id through ButterKnife's BindView.
     */
    @BindView(R.id.et_search_new)
    AppCompatEditText mEditText;
    @BindView(R.id.top_bar_layout_new)
    RelativeLayout mTopbar;
    @BindView(R.id.btn_top_back_new)
    Button backBtnNew;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;

    public static FootSearchFragment newInstance() {
        Bundle args = new Bundle();
        FootSearchFragment fragment = new FootSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled from getRecyclerView in bindAdapter; unlike in CollectSearchFragment, initData does
     * not set it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Replaces the inherited adapter setup with the same wiring as CollectSearchFragment. This
     * fragment receives item and foot clicks, load-more uses SimpleLoadMore and mLoadMoreListener,
     * and rows are laid out vertically with spaced dividers.
     */
    @Override
    public void bindAdapter(FootCollectAdapter adapter) {
        mRecyclerView = getRecyclerView();
        this.mAdapter = adapter;
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        mAdapter.setOnItemFootClickListener(this);
        // If the first page does not fill the screen, load-more is switched off, so a short result
        // set asks for no further page.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        mAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration itemDecoration = new SpacedDividerDecoration(this.getContext(), 1, R.drawable.common_divider_padding14_foot_collect_shape);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Asks for the next page of the current query; false appends to the rows shown, whereas a new
     * search passes true and clears them.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.loadSearchResults(false, field);
        }
    };


    @Override
    protected void initData() {
        super.initData();
        mEditText.setHint("在我的足迹中查找");
        // The dedicated search bar replaces the inherited toolbar, and with pull-to-refresh off,
        // the list changes only through load-more and new searches.
        getToolbar().setVisibility(View.GONE);
        mTopbar.setVisibility(View.VISIBLE);
        getRefresh().setEnableRefresh(false);
        //关闭登录，占位
        getImageEdit().setVisibility(View.GONE);
        getEditText().setVisibility(View.VISIBLE);
        //搜索页面有个大标题
        getEditText().setHint("搜索我的足迹");
        // On the keyboard search action, the trimmed text becomes field and
        // loadSearchResults(true, field) starts a fresh search. Only that action is consumed; all
        // others are left to the editor.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSend = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    field = mEditText.getText().toString().trim();
                    mPresenter.loadSearchResults(true, field);
                    //请求，true清空
                    isSend = true;
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // isActive guards the call; the keyboard is closed through the window token of
                    // the view that currently has focus.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }
                return isSend;
            }
        });

        // The icon reads the inherited edit text rather than mEditText, marks a search as
        // requested, and goes through requestData(true).
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击搜索图标
                field = getEditText().getText().toString().trim();
                searchOrRequest = true;
                requestData(true);
            }
        });

        backBtnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the activity's onBackPressed, so the back stack decides what
                // shows next.
                getActivity().onBackPressed();
            }
        });
        //删除搜索框
        ivSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the text; field and the current results keep the old query until the
                // next search.
                mEditText.setText("");
            }
        });

    }

    @Override
    protected void requestData(boolean pullToRefresh) {
        // Before the first icon search nothing is requested; after it, pullToRefresh and the
        // stored field go to loadSearchResults.
        if (searchOrRequest) {
            LogUtils.e("请求搜索" + pullToRefresh);
            mPresenter.loadSearchResults(pullToRefresh, field);
        }
    }

    @Override
    protected void deleteFootCollectData(String id) {
        // Deletion uses deleteFoot, the same call as FootFragment.
        mPresenter.deleteFoot(id);
        LogUtils.e("删除收藏");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The object at this position is cast to MyFootCollectCheckResult. Its id goes to the
        // detail screen, and its type is matched against every locally stored category row, as in
        // FootFragment.
        MyFootCollectCheckResult data = (MyFootCollectCheckResult) adapter.getItem(position);
        String id = data.getTiaomuId();
        LogUtils.e("type:" + data.getType());
        //套一层父类，通过子类的leibie判断跳转
        List<SubclassDataSupport> child = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < child.size(); i++) {
            // No DoubleClickUtil.isFastDoubleClick() check here, so every tap triggers the lookup and the navigation.
            if (child.get(i).getSubitem_id().equals(data.getType())) {
                if (child.get(i).getLeibie() == 1) {
                    //跳转阅读，传3个值
                    DetailContainerActivity.launchActivity(getActivity(), 1, data.getType(), id);
                } else if (child.get(i).getLeibie() == 2) {
                    //跳转合作，传2个值
                    DetailContainerActivity.launchActivity(getActivity(), 5, id);
                } else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                }
            }
        }
    }


    /**
     * Recognises only btn_action_three, which is logged; clicks on other views do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_action_three) {
            LogUtils.e("商品");
        }
    }
}
