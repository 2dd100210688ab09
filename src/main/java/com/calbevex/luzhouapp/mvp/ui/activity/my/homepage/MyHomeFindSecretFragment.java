/*
 * Reuses FindRecyclerFragment's list but loads through the presenter's requestMyHomeFindSecret,
 * passing the flag on as given. A tap opens DetailContainerActivity with the tapped item's
 * faxianId as the topic id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailContainerActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.find.FindRecyclerFragment;

public class MyHomeFindSecretFragment extends FindRecyclerFragment {

  public static MyHomeFindSecretFragment newInstance() {
    Bundle args = new Bundle();

    MyHomeFindSecretFragment fragment = new MyHomeFindSecretFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void requestData(boolean isInfo) {
    mPresenter.requestMyHomeFindSecret(isInfo);
  }

  @Override
  public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
    // The cast needs FindItem rows. With any other row type, a tap throws ClassCastException.
    FindItem item = (FindItem) adapter.getItem(position);
    String topicId = item.faxianId;
    DetailContainerActivity.launchActivity(getContext(), 3,
        topicId);
  }
}
