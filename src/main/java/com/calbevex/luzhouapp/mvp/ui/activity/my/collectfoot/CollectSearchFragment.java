/*
 * Searches the user's liked items. A keyword typed into the search field is sent to the
 * presenter's loadFilteredResults, first as a fresh search and then page by page as the list is
 * scrolled. initData swaps the normal toolbar for a dedicated search bar, turns off
 * pull-to-refresh, and wires keyboard search, the search icon, and the back and clear buttons. The
 * last submitted keyword is kept in field, which the keyboard handlers, the search icon and the
 * load-more listener all share, so later pages follow the newest query. Tapped results go to the
 * detail screen by the same category lookup as CollectFragment.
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
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectCheckResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.presenter3.FootCollectPresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.FootCollectAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 我的喜好：点击搜索图标
 */

public class CollectSearchFragment extends MyRecyclerFragment {

    /**
     * Trimmed text of the last search; each search trigger writes it before requesting, and
     * mLoadMoreListener reuses it for the pages that follow.
     */
    private String field;
    /**
     * Set to true only when the search icon is tapped; until then requestData sends nothing.
     */
    private boolean searchOrRequest = false;

    /**
     * Search bar views, looked up by id in CollectSearchFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.et_search_new)
    AppCompatEditText mEditText;
    @BindView(R.id.top_bar_layout_new)
    RelativeLayout mTopbar;
    @BindView(R.id.btn_top_back_new)
    Button backBtnNew;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;

    public static CollectSearchFragment newInstance() {
        Bundle args = new Bundle();
        CollectSearchFragment fragment = new CollectSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Taken from getRecyclerView in both bindAdapter and initData, so it is filled whichever of
     * the two runs first.
     */
    private RecyclerView mRecyclerView;

    /**
     * Replaces the inherited adapter setup. The adapter becomes mAdapter, this fragment receives
     * item taps and foot clicks, load-more shows SimpleLoadMore, and rows are laid out vertically
     * with spaced dividers.
     */
    @Override
    public void bindAdapter(FootCollectAdapter adapter) {
        mRecyclerView = getRecyclerView();
        this.mAdapter = adapter;
        // The cast selects this fragment's BaseQuickAdapter.OnItemClickListener role, whose
        // onItemClick below does the routing.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        mAdapter.setOnItemFootClickListener(this);
        // When the first page does not fill the screen, load-more is switched off, so a short
        // result list does not ask for another page.
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        // Ties mLoadMoreListener to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacedDividerDecoration itemDecoration = new SpacedDividerDecoration(this.getContext(), 1, R
                .drawable.common_divider_padding14_foot_collect_shape);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Each load-more asks for the next page of the current query. Passing false keeps the rows
     * already shown; a new search passes true, which clears them.
     */
    protected BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            LogUtils.e("onLoadMoreRequested111");
            ((FootCollectPresenter) mPresenter).loadFilteredResults(false, field);
        }
    };

    protected void requestDataLoadMore(boolean pullToRefresh) {
        //配合搜索来请求加载，没搜索不触发搜索
        if (searchOrRequest) {
            LogUtils.e("请求搜索" + pullToRefresh);
            mPresenter.loadFilteredResults(false, field);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mRecyclerView = getRecyclerView();
        mEditText.setHint("在我喜欢的内容中查找");
        mTopbar.setVisibility(View.VISIBLE);
        // The inherited toolbar is hidden and the dedicated top bar takes its place; the inherited
        // edit text stays visible with its own hint.
        getToolbar().setVisibility(View.GONE);
        //搜索页面有个大标题
        getEditText().setHint("搜索我的喜欢");
        getEditText().setVisibility(View.VISIBLE);
        //下拉加载控件
        getRefresh().setEnableRefresh(false);
        //关闭登录，占位
        getImageEdit().setVisibility(View.GONE);

        // On the IME search action, the trimmed text of the inherited edit text becomes field and
        // loadFilteredResults(true, field) starts a fresh search directly. This path skips
        // requestData and leaves searchOrRequest unchanged.
        getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSend = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    field = getEditText().getText().toString().trim();
                    mPresenter.loadFilteredResults(true, field);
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
                // Returning true consumes only the search action; any other action returns false
                // and gets the editor's default handling.
                return isSend;
            }
        });

        // The icon reads the inherited edit text, not mEditText, then sets searchOrRequest so that
        // requestData(true) issues loadFilteredResults(true, field).
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击搜索图标
                field = getEditText().getText().toString().trim();
                searchOrRequest = true;
                requestData(true);


            }
        });
        // Back on the inherited toolbar finishes the whole host activity, while backBtnNew below
        // goes through onBackPressed.
        getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();

            }
        });


        // Same handler as on the inherited edit text, attached to the search bar field; either one
        // overwrites the shared field.
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSend = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    field = mEditText.getText().toString().trim();
                    mPresenter.loadFilteredResults(true, field);
                    //请求，true清空
                    isSend = true;
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                }
                return isSend;
            }
        });
        backBtnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        //删除搜索框
        ivSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the text; field and the results on screen keep the previous query
                // until a new search is sent.
                mEditText.setText("");
            }
        });
    }

    @Override
    protected void requestData(boolean pullToRefresh) {
        // Before the first icon search nothing is requested; after it, pullToRefresh and the
        // stored field go to loadFilteredResults.
        if (searchOrRequest) {
            LogUtils.e("请求搜索" + pullToRefresh);
            mPresenter.loadFilteredResults(pullToRefresh, field);
        }
    }

    @Override
    protected void deleteFootCollectData(String id) {
        // Uses the same deleteCollect call as CollectFragment, so deleting from the results
        // removes the liked entry itself.
        mPresenter.deleteCollect(id);
        LogUtils.e("删除足迹");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item's type picks the matching LitePal rows, and each row's leibie decides the
        // launch, exactly as in CollectFragment.onItemClick.
        MyFootCollectCheckResult data = (MyFootCollectCheckResult) adapter.getItem(position);
        String id = data.getTiaomuId();
        LogUtils.e("type:" + data.getType());
        //套一层父类，通过子类的leibie判断跳转
        List<SubclassDataSupport> child = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < child.size(); i++) {
            // Same routing as CollectFragment, but without the DoubleClickUtil.isFastDoubleClick() check, so repeated taps are
            // not filtered.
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
     * Only btn_action_three is recognised, and it only logs; clicks on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_action_three) {
            LogUtils.e("商品");
        }
    }


}
