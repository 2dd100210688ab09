/*
 * Binds ReleaseSearchFragment's six views after the base MyReleaseFragment bindings: list, back
 * button, search box, top bar, refresh layout and empty frame. It clears them again on unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.release;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseFragment_ViewBinding;

public class ReleaseSearchFragment_ViewBinding extends MyReleaseFragment_ViewBinding {
  private ReleaseSearchFragment target;

  @UiThread
  public ReleaseSearchFragment_ViewBinding(ReleaseSearchFragment target, View source) {
    // super runs first, so the base fields are bound before these six are looked up in the same
    // source view.
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the given
    // class, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.backBtnNew = Utils.findRequiredViewAsType(source, R.id.btn_top_back_new, "field 'backBtnNew'", Button.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search_new, "field 'mEditText'", AppCompatEditText.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.top_bar_layout_new, "field 'mTopbar'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easy_refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseSearchFragment target = this.target;
    // unbind may run only once: target is cleared before the fields, so a second call throws
    // instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.backBtnNew = null;
    target.mEditText = null;
    target.mTopbar = null;
    target.mRefreshLayout = null;
    target.flEmpty = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
