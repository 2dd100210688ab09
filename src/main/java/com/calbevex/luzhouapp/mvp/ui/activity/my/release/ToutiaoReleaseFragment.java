/*
 * Lists the user's released items through the inherited presenter and handles row clicks. A click
 * does two things: it sets the delete button's listener for that row, and it opens a detail screen
 * chosen by the row's view type. Deleting sends the row's getTiaomu_id and getType values through
 * the Retrofit IDelete service on an io thread. The item is removed from the adapter on the main
 * thread only when that stream completes. Both loading and refresh go to mPresenter.loadData, and
 * refresh always passes true.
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToutiaoReleaseFragment extends MyReleaseFragment {

    /**
     * Builds the fragment with an empty argument bundle, so nothing is passed in through
     * arguments.
     */
    public static ToutiaoReleaseFragment newInstance() {
        Bundle args = new Bundle();
        ToutiaoReleaseFragment fragment = new ToutiaoReleaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes the caller's flag to the presenter unchanged.
     */
    @Override
    protected void requestData(boolean isRefresh) {
        mPresenter.loadData(isRefresh);
    }

    /**
     * Each click sets a new listener on the row's delete button, which replaces any listener set
     * on that button before. Navigation to the detail screen happens on the same click, whether or
     * not the button is pressed later.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        final MyBaseModelResult home = ((MyBaseModelResult) adapter.getItem(position)) ;
        // If the row layout has no btn_delete view, bt is null and the next line throws.
        ImageView bt = (ImageView) view.findViewById(R.id.btn_delete);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item read when the row was clicked is used, so later changes to the list do
                // not change which item is deleted.
                final MyBaseModelResult item = home;
                String type = item.getType();
                // The row is removed only in onCompleted, so a stream that ends in onError leaves
                // the list as it was.
                RetrofitHelper.getInstance().create(IDelete.class)
                        .deleteRelease(item.getTiaomu_id(),type)
                        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                                LogUtils.e("成功删除头条");
                                // Runs on the main thread because of observeOn, so the adapter can
                                // be changed here. The deleted item is removed by identity, so
                                // changes to the list before the reply arrives do not matter.
                                adapter.getData().remove(item);
                                adapter.notifyDataSetChanged();
                            }

                            // On failure the error is only logged and the item stays in the
                            // adapter.
                            @Override
                            public void onError(Throwable e) {
                                LogUtils.e(e.toString());
                            }

                            @Override
                            public void onNext(Object baseEntity) {
                               // The reply is cast to BaseMainClass before logging, so a reply of
                               // any other type throws ClassCastException here.
                               logDeleteResult((BaseMainClass)baseEntity);
                            }
                            public void logDeleteResult(BaseMainClass baseMainClass){
                                LogUtils.e(baseMainClass.toString());
                            }
                        });
            }
        });
        // The detail screen gets the row's getShoucangLiebiaoId value, not the getTiaomu_id value
        // used for deletion.
        String id = home.getShoucangLiebiaoId();
        // View types 1 and 2 launch the detail screen with first argument 1, and type 3 launches
        // it with 5. For example, a row of type 2 calls launchActivity(context, 1, id). Any other
        // type opens nothing.
        switch (adapter.getItemViewType(position)) {
            case 1:
            case 2:
                DetailContainerActivity.launchActivity(getContext(),1,id);
                break;
            case 3:
                DetailContainerActivity.launchActivity(getContext(),5,id);
                break;
        }
    }

    /**
     * Unlike requestData, this ignores any caller flag and always reloads from the start.
     */
    @Override
    public void refresh() {
        mPresenter.loadData(true);
    }
}
