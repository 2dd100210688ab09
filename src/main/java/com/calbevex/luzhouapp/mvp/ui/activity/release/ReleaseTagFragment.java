/*
 * Abstract base for release fragments that carries out the presenter's release-detail view
 * callbacks. initData creates a loading dialog, and showLoading and hideLoading show or dismiss
 * it, so neither may run before initData. Messages appear as success toasts. A successful release
 * leaves the screen through the host activity's back handling.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.ui.dialog.LoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

public abstract class ReleaseTagFragment extends BaseFragment<ReleasePresenter>
    implements ReleaseDetailContract.ReleaseDetailView {

    protected  LoadingDialog mLoadingDialog;
    /**
     * Left empty, so this class does no dependency setup here.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        mLoadingDialog = new LoadingDialog(getContext());
    }


    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }


    @Override
    public void releaseSuccess() {
        getActivity().onBackPressed();
    }

}
