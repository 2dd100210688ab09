/*
 * Binds the fragment's views and click handlers to the inflated layout, and undoes this in unbind.
 * The constructor looks up each required view by id, casts it and stores it in the fragment, and
 * wraps the four clickable views in debouncing listeners that call onPicker, onPreview, onRelease
 * and onEditContent. Those clickable views are kept in fields so that unbind can detach their
 * listeners; unbind clears the fragment's view fields before the base binding is released.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleaseFindFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
    /**
     * Set to null by unbind; a null value marks this binding as already released.
     */
    private ReleaseFindFragment target;

    /**
     * Clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewCover;
    private View viewPreview;
    private View viewRelease;
    private View viewEditContent;

    @UiThread
    public ReleaseFindFragment_ViewBinding(final ReleaseFindFragment target, View source) {
        // The superclass binding runs first, before this class binds its own views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent from the layout,
        // naming the field and method that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mCoverView' and method 'onPicker'");
        target.mCoverView = Utils.castView(view, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
        viewCover = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // handled, then forwards the click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPicker(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onPreview'");
        target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
        viewPreview = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreview(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'mReleaseView' and method 'onRelease'");
        target.mReleaseView = Utils.castView(view, R.id.tv_release, "field 'mReleaseView'", TextView.class);
        viewRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRelease();
            }
        });
        // Views that have no click handler are looked up and cast in a single step.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.rl_169 = Utils.findRequiredViewAsType(source, R.id.rl_169, "field 'rl_169'", RelativeLayout.class);
        target.ivReleaseEdit = Utils.findRequiredViewAsType(source, R.id.iv_release_edit, "field 'ivReleaseEdit'", ImageView.class);
        // edit_content_layout has no field in the fragment; it is bound only for its click
        // handler.
        view = Utils.findRequiredView(source, R.id.edit_content_layout, "method 'onEditContent'");
        viewEditContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditContent(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseFindFragment target = this.target;
        // A second call throws here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCoverView = null;
        target.mPreviewView = null;
        target.mReleaseView = null;
        target.mContentView = null;
        target.mTitleView = null;
        target.rl_169 = null;
        target.ivReleaseEdit = null;

        viewCover.setOnClickListener(null);
        viewCover = null;
        viewPreview.setOnClickListener(null);
        viewPreview = null;
        viewRelease.setOnClickListener(null);
        viewRelease = null;
        viewEditContent.setOnClickListener(null);
        viewEditContent = null;

        // The base binding is released last, after this class's fields and listeners.
        super.unbind();
    }
}
