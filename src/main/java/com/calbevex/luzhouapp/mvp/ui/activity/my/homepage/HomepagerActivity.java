/*
 * Activity that builds its Dagger component from HomepagerComponent, with a PresenterModule8 made
 * from this activity, and injects itself so the ProfilePresenter is supplied. Its content is the
 * fragment_my layout. showLoading and hideLoading do nothing.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.HomepagerComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule8;
import com.calbevex.luzhouapp.mvp.contract.StubContract2;
import com.calbevex.luzhouapp.mvp.presenter.ProfilePresenter;

public class HomepagerActivity extends BaseActivity<ProfilePresenter> implements StubContract2.View2 {

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // The app-wide AppComponent goes into the builder together with the module, and inject(this)
    // then fills the activity's injected members.
    HomepagerComponent.builder()
        .setAppComponent(appComponent
        ).setModule(new PresenterModule8(this))
        .build().inject(this);
  }

  @Override
  protected View initView() {

    // The layout is inflated with a null parent, so layout params declared on the root of
    // fragment_my get no parent to apply to.
    return LayoutInflater.from(this).inflate(R.layout.fragment_my, null, false);
  }

  @Override
  protected void initData() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Every message is passed to both LogUtils.debugInfo and UiUtils.SnackbarText.
    LogUtils.debugInfo(message);
    UiUtils.SnackbarText(message);
  }
}
