/*
 * Lists the user's released commodity entries and handles taps on them. The list comes from the
 * presenter's commodity request. A row tap both arms that row's delete button and opens the detail
 * screen with type 7. Deleting calls the delete-commodity endpoint off the main thread; on
 * completion it shows a toast and drops the row from the adapter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IDelete;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommodityReleaseFragment extends MyReleaseFragment {

    /**
     * Creates the fragment with an empty arguments bundle; no method here reads arguments.
     */
    public static CommodityReleaseFragment newInstance() {
        Bundle args = new Bundle();
        CommodityReleaseFragment fragment = new CommodityReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void requestData(boolean isRefresh) {
        // isRefresh is passed unchanged to the presenter's commodity list request.
        mPresenter.requestCommodityList(isRefresh);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        // The tapped row's item is read once here. The delete handler below uses this same item.
        final MyBaseModelResult item = (MyBaseModelResult) adapter.getItem(position);
        // The delete button gets its listener only here, so it does nothing until its row has been
        // tapped once; each later tap replaces the listener.
        ImageView delete = view.findViewById(R.id.btn_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final MyBaseModelResult data = item;
                // Sends the entry's shoucangLiebiaoId, the constant 3 and its guangjie_fenlei tag.
                // The request runs on the io scheduler and its callbacks return on the main
                // thread, so the toast and the adapter change happen on the UI thread.
                RetrofitHelper.getRetrofit().create(IDelete.class)
                        .deleteReleaseCommodity(data.getShoucangLiebiaoId(),3,item.getGuangjie_fenlei_Tag())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                                MyToast.showSuccess("成功删除商品服务");
                                // The row is removed by the item captured at tap time, so a list
                                // change before the call finished does not remove another row.
                                adapter.getData().remove(item);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed delete is only logged: no toast is shown and the row
                                // stays.
                                LogUtils.e(e.toString());
                            }

                            @Override
                            public void onNext(Object o) {
                                showDeleteResult((BaseMainClass) o);
                            }

                            private void showDeleteResult(BaseMainClass bmc) {
                                LogUtils.e(bmc.toString());
                            }
                        });
            }
        });
        int type = 7;
        // Runs on every row tap, right after the delete listener is set, with type 7, the entry's
        // tiaomu id and its guangjie_fenlei tag.
        DetailContainerActivity.launchActivity(getContext(), type, item.getTiaomu_id(),item.getGuangjie_fenlei_Tag());
    }
}
