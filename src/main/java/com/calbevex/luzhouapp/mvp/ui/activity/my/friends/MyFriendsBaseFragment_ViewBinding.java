package com.calbevex.luzhouapp.mvp.ui.activity.my.friends;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The base fragment binds no views of its own (its refresh frame is built in code); subclass
 * bindings extend this one and call its unbind last.
 */
public class MyFriendsBaseFragment_ViewBinding implements Unbinder {
  private MyFriendsBaseFragment target;

  /**
   * Holds only the target, so unbind can detect a second call.
   */
  @UiThread
  public MyFriendsBaseFragment_ViewBinding(MyFriendsBaseFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, including one reached through a subclass's super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
