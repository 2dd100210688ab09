// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Knows the activity in front; shows the texts and starts the activities
 * that UiUtils posts to it through the EventBus (tag APPMANAGER_MESSAGE).
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    public static final String APPMANAGER_MESSAGE = "appmanager_message";
    public static final int START_ACTIVITY = 0;
    public static final int SHOW_SNACKBAR = 1;

    private final Application mApplication;
    /**
     * Only the resumed activity is tracked here, while MVPArms's AppManager also keeps a list of
     * all open activities so it can finish them.
     */
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        application.registerActivityLifecycleCallbacks(this);
        EventBus.getDefault().register(this);
    }

    @Subscriber(tag = APPMANAGER_MESSAGE)
    public void onReceive(Message message) {
        switch (message.what) {
            case START_ACTIVITY:
                startActivity((Intent) message.obj);
                break;
            case SHOW_SNACKBAR:
                showSnackbar((String) message.obj);
                break;
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** From the activity in front, or as a new task from the application when none is. */
    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            mCurrentActivity.startActivity(intent);
        }
    }

    public void showSnackbar(String message) {
        if (mCurrentActivity == null) {
            Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
            return;
        }
        View view = mCurrentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
