/*
 * Searches the user's released works by text and lets a row be opened or deleted. It hides the
 * base toolbar and shows its own top bar and search box. field tracks the trimmed box text, and
 * the search button or the keyboard's search action sends requestData(true) through the presenter.
 * bindAdapter routes row taps to onItemClick, which arms the row's delete button with a confirm
 * dialog and opens the detail screen chosen from SubclassDataSupport records stored with LitePal.
 * refresh() loads the user's full release list instead of the search.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IDelete;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.my.ModelListAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.ReleaseHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToastPK;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleRefresh;

import java.util.List;

import org.litepal.crud.DataSupport;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReleaseSearchFragment extends MyReleaseFragment {
    /**
     * Views bound by ReleaseSearchFragment_ViewBinding after the base bindings; each one is
     * required in the layout.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_top_back_new)
    Button backBtnNew;
    @BindView(R.id.et_search_new)
    AppCompatEditText mEditText;
    @BindView(R.id.top_bar_layout_new)
    RelativeLayout mTopbar;
    @BindView(R.id.easy_refresh)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    /**
     * Set from the user_id argument; in this class only refresh() uses it.
     */
    private String mUid;
    /**
     * Trimmed search text. It is null until initData's text-change subscription runs, then
     * rewritten on every edit.
     */
    private String field;
    /**
     * Rebuilt on every row tap; the delete success handler dismisses whichever dialog this field
     * holds at that moment.
     */
    private TwoButtonDialog deleteDialog;
    /**
     * Edit-confirmation dialog, rebuilt on each onEdit.
     */
    private TwoButtonDialog mDialog;


    public static ReleaseSearchFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        ReleaseSearchFragment fragment = new ReleaseSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ReleaseSearchFragment newInstance(String user_id, int homepageTag) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putInt("homepageTag", homepageTag);
        ReleaseSearchFragment fragment = new ReleaseSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pull-down refresh uses the SimpleRefresh header, while paging is left to the adapter's
     * load-more, so the layout's own load-more and overscroll are turned off.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SimpleRefresh(getContext()));
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(mRefresListener);
    }

    @Override
    protected void requestData(boolean isRefresh) {
        LogUtils.e("requestData  field : " + field);
        mPresenter.searchReleaseList(isRefresh, field);
    }

    @Override
    public void bindAdapter(ModelListAdapter adapter) {
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        // With BaseQuickAdapter, load-more stays off while the first page does not fill the
        // RecyclerView, so a short result list starts no paging request.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setActionListener(mEditClickListener);
        //换成自定义的加载更多布局
        adapter.setLoadMoreView(new SimpleLoadMore());

        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager divider = new LinearLayoutManager(getContext());
        divider.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(divider);
        SpacedDividerDecoration divider1 = new SpacedDividerDecoration(getContext(), 1, R.drawable.common_divider_shape);
        mRecyclerView.addItemDecoration(divider1);
    }


    @Override
    protected void initData() {

        // super.initData() is not called, so this method itself sets up the refresh header, the
        // top bar and every listener.
        initRefreshLayout();
        // The base toolbar is hidden and the separate top_bar_layout_new bar, with its own back
        // button, is shown.
        getToolbar().setVisibility(View.GONE);
        mTopbar.setVisibility(View.VISIBLE);
        mUid = getArguments().getString("user_id");
        getImageDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box also empties field through the text-change subscription below,
                // but does not run the search again.
                mEditText.setText("");
            }
        });
        getEditText().setVisibility(View.VISIBLE);
        mEditText.setHint("搜索我的作品");
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box again so the search uses exactly the text shown, trimmed.
                field = mEditText.getText().toString().trim();
                requestData(true);
            }
        });

        // Both back buttons call onBackPressed, returning to the previous screen rather than
        // finishing the activity as ReleaseFragment does.
        getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(" getBack().setOnClickLis");
                getActivity().onBackPressed();
            }
        });

        // RxTextView.textChanges emits the current text as soon as it is subscribed and then once
        // per edit, so field matches the box from here on.
        RxTextView.textChanges(mEditText).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                field = mEditText.getText().toString().trim();
                LogUtils.e("RxTextView  field : " + field);
            }
        });
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; any other editor action falls
                // through to the return.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    field = mEditText.getText().toString().trim();
                    LogUtils.e("setOnEditorActionListener  field : " + field);
                    requestData(true);
                    //关闭软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);

                    }

                }
                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs.
                return false;
            }
        });
        backBtnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("backBtnNew");
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Handles ReleaseHolder's row actions. Edit opens a dialog warning that a change needs review
     * again, and its confirm button logs the item's tiaomu id.
     */
    private ReleaseHolder.ReleaseActionListener mEditClickListener = new ReleaseHolder.ReleaseActionListener() {
        @Override
        public void onEdit(final MyBaseModelResult data) {
            mDialog = new TwoButtonDialog.Builder(getActivity())
                    .setIcon(R.mipmap.tab_window_error)
                    .setMessage("修改后需要重新审核")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .setOnConfirmListener(new TwoButtonDialog.ClickListener() {
                        @Override
                        public void onClick(TwoButtonDialog dialog, View v) {
                            LogUtils.e(data.getTiaomu_id().toString());
                        }
                    }).build();
            mDialog.show();
        }

        @Override
        public void onDelete(MyBaseModelResult data, int position) {


        }

        @Override
        public void onShare(MyBaseModelResult data) {

        }
    };

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {

        // The tapped row's item is captured once and used by both the delete request and the
        // navigation below.
        final MyBaseModelResult item = (MyBaseModelResult) adapter.getItem(position);
        // The confirm button sends deleteRelease with the item's tiaomu id and type, on the io
        // scheduler with callbacks on the main thread.
        deleteDialog = new TwoButtonDialog.Builder(getActivity())
                .setIcon(R.mipmap.tab_window_error)
                .setOnConfirmListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View v) {
                        RetrofitHelper.getRetrofit().create(IDelete.class)
                                .deleteRelease(item.getTiaomu_id(), item.getType())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed delete is only logged and the row stays in the
                                        // list.
                                        LogUtils.e(e.toString());
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        showDeleteResult((BaseMainClass) o);
                                    }

                                    private void showDeleteResult(BaseMainClass bmc) {
                                        // The toast shows whatever getData() holds, converted to a
                                        // string.
                                        MyToast.showSuccess(bmc.getData().toString());
                                        LogUtils.e(bmc.toString());
                                        deleteDialog.dismiss();
                                        // Removes the item captured at tap time, so a list that
                                        // shifted in the meantime loses no other row.
                                        adapter.getData().remove(item);
                                        adapter.notifyDataSetChanged();

                                    }
                                });
                    }
                })
                .setCancelText("取消")
                .setConfirmText("确定")
                .setMessage("确定删除")
                .build();
        // As in CommodityReleaseFragment, the delete button's listener is set only on a row tap,
        // so the first tap on a row arms the button for later taps.
        ImageView delete = view.findViewById(R.id.btn_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteDialog.show();
            }
        });


        String id = item.getTiaomu_id();
        // Loads every SubclassDataSupport record from the LitePal database on the calling thread
        // and matches those whose subitem_id equals the item's type.
        List<SubclassDataSupport> childrens = DataSupport.findAll(SubclassDataSupport.class);
        // Each matching record triggers its own launch or toast, and with no match the tap opens
        // nothing.
        for (int i = 0; i < childrens.size(); i++) {
            if (childrens.get(i).getSubitem_id().equals(item.getType())) {
                // Example: a matching record with leibie 1 opens type 1 with the item's type and
                // tiaomu id. Leibie 2 opens type 5 with the tiaomu id only. Any other leibie shows
                // a toast that the column cannot be opened yet.
                if (childrens.get(i).getLeibie() == 1) {
                    int type =1;
                    DetailContainerActivity.launchActivity(getActivity(), type, item.getType(), id);
                }else if (childrens.get(i).getLeibie() == 2) {
                    int type =5;
                    DetailContainerActivity.launchActivity(getActivity(), type, id);

                }else {
                    MyToastPK.showSuccess("该栏目暂不支持跳转", getActivity());
                }
            }

        }
    }

    @Override
    public void refresh() {
        // Loads page one of mUid's whole release list, not the search by field.
        mPresenter.requestReleaseList(true, mUid);
    }

    @Override
    public void empty() {
        LogUtils.e("执行到了 empty");
        // Only toggles the empty-state frame over the list.
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void notEmpty() {
        LogUtils.e("执行到了  not empty");
        flEmpty.setVisibility(View.GONE);
    }

}
