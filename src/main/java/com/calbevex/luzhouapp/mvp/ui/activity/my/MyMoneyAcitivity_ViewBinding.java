/*
 * Binds MyMoneyAcitivity's recycler view and left item button from a root view, after the base
 * title binding has bound its own fields. Debounced clicks on the button go to target.onClick. The
 * button is kept in a field so unbind can detach its listener before it clears the references and
 * hands off to the base unbind.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.BaseTitleActivity_ViewBinding;

public class MyMoneyAcitivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MyMoneyAcitivity target;

  private View btnMyItemLeftView;

  @UiThread
  public MyMoneyAcitivity_ViewBinding(MyMoneyAcitivity target) {
    // Searches under the window's decor view, so the activity's layout with these ids must already
    // be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyAcitivity_ViewBinding(final MyMoneyAcitivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_my_money, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_my_item_left, "method 'onClick'");
    btnMyItemLeftView = view;
    // DebouncingOnClickListener lets only one click through at a time, so rapid taps reach
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyMoneyAcitivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    btnMyItemLeftView.setOnClickListener(null);
    btnMyItemLeftView = null;

    super.unbind();
  }
}
