/*
 * Runs the friend search screen: a search box, a recommendation list shown only in global mode,
 * and a result list. initData reads the initial text and type from the arguments and sets the hint
 * from the type. For type 0 it also requests recommendations, which arrive through
 * bindOtherAdapterFriend into mRecyclerRecommend. The keyboard's search action with non-empty text
 * requests the first results page. Later pages go through requestData, which rereads the box and
 * hides the recommendations. Results arrive in bindOtherAdapter and fill mRecyclerOtherFriendView.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.otherfriends;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.friends.MyFriendsBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.FriendAdapter;
import com.calbevex.luzhouapp.mvp.ui.adapter.OtherFriendListAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import rx.functions.Action1;

public class SearchFriendsFragment extends MyFriendsBaseFragment {


    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.recycler_recommend)
    RecyclerView mRecyclerRecommend;
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerOtherFriendView;

    private TwinklingRefreshLayout mRefreshLayout;

    /**
     * Current search text. The text-change subscription keeps it in step with the box, and
     * requestData reads the box again before each request.
     */
    private String field = "";
    private int type;//对象 对象类型 （0：默认 不传为默认（全局搜索）；1:粉丝；2：关注的人）
    private boolean searchOrRequest = false;

    public static SearchFriendsFragment newInstance(String mSearchFriends, int type) {
        Bundle args = new Bundle();
        args.putString("mSearchFriends", mSearchFriends);
        args.putInt("type", type);
        SearchFriendsFragment fragment = new SearchFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        topBarLayout.setVisibility(View.VISIBLE);
        ivSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                LogUtils.e("ivSearchDelete");
                etSearch.setText("");
            }
        });
        mRefreshLayout = getRefreshLayout();
        // Pull-to-refresh stays off, so results load only through the keyboard search action and
        // load-more.
        mRefreshLayout.setEnableRefresh(false);
        field = getArguments().getString("mSearchFriends");
        type = getArguments().getInt("type");
        LogUtils.e("type:" + type);
        // Only type 0 shows and fills the recommendation list. Types 1 and 2 hide it and differ
        // only in the hint; any other type hides it and keeps the layout's default hint.
        if (type == 0) {
            etSearch.setHint("搜索我想找的人");
            mRecyclerRecommend.setVisibility(View.VISIBLE);
            mPresenter.requestRecommendFriendList(true, "-1");

        } else {
            mRecyclerRecommend.setVisibility(View.GONE);
        }
        if (type == 1) {
            etSearch.setHint("在我的粉丝中查找");
        }
        if (type == 2) {
            etSearch.setHint("在我关注的人中查找");
        }
        RxTextView.textChanges(etSearch).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onSearchTextChanged(charSequence);
            }

            public void onSearchTextChanged(CharSequence text) {
                field = text.toString().trim();
            }
        });
        // Runs after the subscription, so field is replaced by the trimmed contents of the box; a
        // null argument therefore ends up as an empty string.
        etSearch.setText(field);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Other editor actions return false, which leaves them to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    field = etSearch.getText().toString().trim();
                    // Empty or whitespace-only text sends nothing, but the search action is still
                    // consumed by returning true.
                    if (field.length() > 0) {
                        mPresenter.requestOtherFriendsPage(true, field, type);
                        // The keyboard is hidden only after a search has actually been sent.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Stops any refresh indicator, since this screen loads nothing when it opens.
        getRefreshLayout().finishRefreshing();

    }

    /**
     * Loads nothing until the user searches, so the recommendation list stays.
     */
    @Override
    protected void loadFirstPage() {
    }

    @Override
    protected void requestData(boolean isLoadMore) {
        // Reads the box directly before each page request, then hides the recommendations so the
        // results take their place.
        field = etSearch.getText().toString().trim();
        LogUtils.e("field***************:" + field);
        mPresenter.requestOtherFriendsPage(isLoadMore, field, type);
        mRecyclerRecommend.setVisibility(View.GONE);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_search_friends, container, false);
    }

    @Override
    public void empty() {
        super.empty();
        // An empty result also hides the recommendation list.
        mRecyclerRecommend.setVisibility(View.GONE);
    }

    @Override
    public void bindAdapter(FriendAdapter friendAdapter) {

    }

    /**
     * Recommendations go into mRecyclerRecommend after the base class has handled the adapter,
     * with a vertical layout and a divider decoration.
     */
    @Override
    public void bindOtherAdapterFriend(OtherFriendListAdapter friendAdapter) {
        super.bindOtherAdapterFriend(friendAdapter);
        mRecyclerRecommend.setAdapter(friendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerRecommend.setLayoutManager(linearLayoutManager);
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        mRecyclerRecommend.addItemDecoration(spacedDividerDecoration);

    }

    /**
     * Result pages get item clicks, load-more on mRecyclerOtherFriendView, a vertical layout and a
     * divider decoration.
     */
    @Override
    public void bindOtherAdapter(OtherFriendListAdapter friendAdapter) {
        LogUtils.e("Base 中的BindOther");
        friendAdapter.setOnItemClickListener(this);
        friendAdapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerOtherFriendView);
        friendAdapter.disableLoadMoreIfNotFullPage();
        friendAdapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerOtherFriendView.setAdapter(friendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerOtherFriendView.setLayoutManager(linearLayoutManager);
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_padding14_shape);
        mRecyclerOtherFriendView.addItemDecoration(spacedDividerDecoration);
    }

    @Override
    public boolean childScroll(boolean canScrollUp, boolean canScrollDown) {
        // Always false, and pull-to-refresh is never re-enabled here, so it stays off as set in
        // initData.
        return false;
    }

    /**
     * The fragment's own top bar has its own back button because the activity hides its toolbar,
     * so back presses are passed to the activity.
     */
    @OnClick(R.id.btn_top_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_top_back) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    }
}
