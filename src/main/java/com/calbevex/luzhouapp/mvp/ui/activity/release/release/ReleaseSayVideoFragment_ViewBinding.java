/*
 * Connects ReleaseSayVideoFragment's annotated fields and click handler to the views of its
 * layout, and undoes that on unbind. The constructor lets the base binding set up inherited fields
 * first, then finds each view by id, stores it in the fragment, and routes clicks on both the
 * release text and the third action button to onRelease. unbind clears fields and listeners, then
 * calls the base unbind; it may run only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleaseSayVideoFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private ReleaseSayVideoFragment target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View releaseView;

  private View actionView;

  @UiThread
  public ReleaseSayVideoFragment_ViewBinding(final ReleaseSayVideoFragment target,
      final View view) {
    super(target, view);
    this.target = target;

    // findRequiredView and its typed form throw if the id is missing from the layout or the view
    // has another type, so layout mismatches fail at bind time.
    target.ivVideo = Utils.findRequiredViewAsType(view, com.calbevex.luzhouapp.R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.mContentView = Utils.findRequiredViewAsType(view, com.calbevex.luzhouapp.R.id.et_content, "field 'mContentView'", EditText.class);
    releaseView = Utils.findRequiredView(view, com.calbevex.luzhouapp.R.id.tv_release, "field 'mReleaseView' and method 'onRelease'");
    target.mReleaseView = Utils.castView(releaseView, com.calbevex.luzhouapp.R.id.tv_release, "field 'mReleaseView'", TextView.class);
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a fast double tap
    // calls onRelease once.
    releaseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelease(p0);
      }
    });
    target.flpicture = Utils.findRequiredViewAsType(view, com.calbevex.luzhouapp.R.id.fl_picture, "field 'flpicture'", FrameLayout.class);
    actionView = Utils.findRequiredView(view, com.calbevex.luzhouapp.R.id.btn_action_three, "method 'onRelease'");
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelease(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseSayVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideo = null;
    target.mContentView = null;
    target.mReleaseView = null;
    target.flpicture = null;

    // Listeners are removed so the views no longer refer back to the fragment.
    releaseView.setOnClickListener(null);
    releaseView = null;
    actionView.setOnClickListener(null);
    actionView = null;

    super.unbind();
  }
}
