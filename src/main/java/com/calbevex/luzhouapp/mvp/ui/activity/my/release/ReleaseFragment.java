/*
 * Shows the works a user has released, with an empty-state frame, a search button that opens
 * ReleaseSearchFragment, and row taps that open the release detail in review or read-only mode.
 * initData reads user_id and homepageTag from the arguments. requestData, refresh() and every
 * resume after the first ask the presenter for mUid's release list, and requestData switches to a
 * search by field when searchOrRequest is set. homepageTag 5 turns the screen into an embedded
 * list with no toolbar and no pull-to-refresh.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.utils.ByteArrayFileWriter;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

public class ReleaseFragment extends MyReleaseFragment  {
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    /**
     * Set from the user_id argument in initData; null if the argument was absent.
     */
    private String mUid;
    /**
     * -1 when the argument is missing, as with the one-argument newInstance; only the value 5
     * changes behaviour here.
     */
    private int homepageTag;


    public static ReleaseFragment newInstance(String user_id) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        ReleaseFragment fragment = new ReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static ReleaseFragment newInstance(String user_id, int homepageTag) {
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        args.putInt("homepageTag", homepageTag);
        ReleaseFragment fragment = new ReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Search text that requestData sends when searchOrRequest is true; starts empty.
     */
    private String field = "";
    private boolean searchOrRequest =false;
    /**
     * Guards onResume so that only resumes after the first reload the list.
     */
    private boolean resumedOnce;
    @Override
    protected void initData() {
        super.initData();
        mUid=getArguments().getString("user_id");
        homepageTag = getArguments().getInt("homepageTag",-1);
        setTitle("我的作品");
        getSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen receives UserInfoHelper.getUid() rather than mUid.
                start(ReleaseSearchFragment.newInstance(UserInfoHelper.getUid()));
            }
        });
        getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Example: newInstance(uid, 5) hides the toolbar and disables pull refresh, while
        // newInstance(uid) leaves homepageTag at -1 and keeps both.
        if (homepageTag == 5) {
            getToolbar().setVisibility(View.GONE);
            getmRefreshLayout().setEnableRefresh(false);
        }
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // isRefresh is passed unchanged to whichever request is chosen.
        if (searchOrRequest) {
            LogUtils.e("请求搜索"+isRefresh);
            mPresenter.searchReleaseList(isRefresh,field);
        }else {
            LogUtils.e("请求加载"+isRefresh);
            mPresenter.requestReleaseList(isRefresh, mUid);
        }

    }


    @Override
    public void onResume() {//每次页面跳转回来的时候需要重新刷新数据
        super.onResume();
        // Reloads page one on every resume, so edits made on other screens show when the user
        // returns.
        // The first resume follows initData, whose refresh loads page one already: two page-one
        // loads at once let a load-more ask for page one again, and every item showed twice.
        if (!resumedOnce) {
            resumedOnce = true;
            return;
        }
        mPresenter.requestReleaseList(true, mUid);
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Handled only when isFastDoubleClick() returns true; otherwise the tap is ignored.
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        MyBaseModelResult data = (MyBaseModelResult) adapter.getItem(position);
        LogUtils.e("data.getTiaomu_id() : "+ data.getTiaomu_id());
        String id = data.getTiaomu_id();
        String status = data.getShenhe();
        //草稿、待审核为需审核模式，其他为只读模式
        boolean shenhemode = "草稿".equals(status) || "待审核".equals(status);
        // Example: a 草稿 or 待审核 item opens in review mode. Any other status, null included, gives
        // false because the literal is the receiver of equals.
        ByteArrayFileWriter.openReleaseDetail(getActivity(),data.getType(),id,shenhemode);
    }

    @Override
    public void refresh() {
        // Always loads mUid's release list from page one, even when searchOrRequest is set.
        mPresenter.requestReleaseList(true, mUid);
    }

    @Override
    public void empty() {
        LogUtils.e("执行到了 empty");
        // empty() and notEmpty() only toggle the flEmpty frame; the list itself is left alone.
        flEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void notEmpty() {
        LogUtils.e("执行到了  not empty");
        flEmpty.setVisibility(View.GONE);
    }

}
