// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import org.simple.eventbus.EventBus;

import javax.annotation.Nonnull;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;
import rx.subjects.BehaviorSubject;

/**
 * onCreate: registers with the EventBus (when useEventBus()), shows initView(), binds the
 * ButterKnife views, calls initBaseToolBar(), setupActivityComponent(the AppComponent) and
 * initData(). onDestroy releases the presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends SwipeBackActivity {

    protected BaseApplication mApplication;
    protected P mPresenter;
    private Unbinder mUnbinder;
    private final BehaviorSubject<Object> mLifecycleSubject = BehaviorSubject.create();

    protected abstract View initView();

    protected abstract void initData();

    protected abstract void setupActivityComponent(AppComponent appComponent);

    /** Sets up the toolbar once the views are bound, before the component and initData. */
    protected void initBaseToolBar() {
    }

    /** Whether this activity receives EventBus events (@Subscriber methods). */
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        mApplication = (BaseApplication) getApplication();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setContentView(initView());
        mUnbinder = ButterKnife.bind(this);
        initBaseToolBar();
        setupActivityComponent(mApplication.getAppComponent());
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Ends an Observable when this activity reaches the given androidx Lifecycle.Event. */
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull Object event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /** Ends an Observable when this activity is destroyed (RxUtils.bindToLifecycle). */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, (Object) Lifecycle.Event.ON_DESTROY);
    }

    /** Starts the activity of the given class, with the bundle (may be null) as its extras. */
    public void $startActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
