// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import org.simple.eventbus.EventBus;

import javax.annotation.Nonnull;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;
import rx.subjects.BehaviorSubject;

/**
 * onCreateView shows initView() with its ButterKnife views bound; onActivityCreated registers with
 * the EventBus (when useEventBus()), calls setupFragmentComponent(the AppComponent) and initData().
 * onDestroy releases the presenter.
 */
public abstract class BaseFragment<P extends IPresenter> extends SwipeBackFragment {

    protected BaseActivity mActivity;
    protected P mPresenter;
    private Unbinder mUnbinder;
    /** Events of this fragment's view: ON_CREATE in onCreateView ... ON_DESTROY in onDestroyView. */
    private final BehaviorSubject<Object> mLifecycleSubject = BehaviorSubject.create();

    public BaseFragment() {
        setArguments(new Bundle());
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    protected abstract void setupFragmentComponent(AppComponent appComponent);

    /** Hands the fragment data from outside; fragments that take some override it. */
    public void setData(Object data) {
    }

    /** Whether this fragment receives EventBus events (@Subscriber methods). */
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, container);
        mUnbinder = ButterKnife.bind(this, view);
        mLifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        return attachToSwipeBack(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupFragmentComponent(((BaseApplication) mActivity.getApplication()).getAppComponent());
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mLifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    /** Ends an Observable when this fragment's view reaches the given androidx Lifecycle.Event. */
    public <T> LifecycleTransformer<T> bindUntilEvent(@Nonnull Object event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /** Ends an Observable when this fragment's view is destroyed (RxUtils.bindToLifecycle). */
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, (Object) Lifecycle.Event.ON_DESTROY);
    }

    /** Starts the activity of the given class, with the bundle (may be null) as its extras. */
    public void $startActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(getActivity(), clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
