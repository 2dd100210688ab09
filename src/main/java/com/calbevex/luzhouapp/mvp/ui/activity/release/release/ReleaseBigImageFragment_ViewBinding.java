/*
 * Connects ReleaseBigImageFragment to its inflated layout by finding views by resource id in
 * source, storing them in the fragment's fields and wiring four click listeners: the content area
 * to onEditContent, the cover to onPicker, the preview label to onPreview and the release label to
 * onRelease. unbind clears all of it once; a second call throws.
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

public class ReleaseBigImageFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
     */
    private ReleaseBigImageFragment target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View editContentView;
    private View coverView;
    private View previewView;
    private View releaseView;

    @UiThread
    public ReleaseBigImageFragment_ViewBinding(ReleaseBigImageFragment target, View source) {
        // Lets the parent binding bind the base class's views first.
        super(target, source);
        this.target = target;
        target.mHintMore = Utils.findRequiredViewAsType(source, R.id.hint_more, "field 'mHintMore'", ImageView.class);
        target.rl_169 = Utils.findRequiredViewAsType(source, R.id.rl_169, "field 'rl_169'", RelativeLayout.class);
        // findRequiredView followed by castView is used where a view needs both a field and a
        // listener; the description names both, so a lookup failure says which binding broke.
        View view = Utils.findRequiredView(source, R.id.edit_content_layout, "field 'mEditContent' and method 'onEditContent'");
        target.mEditContent = Utils.castView(view, R.id.edit_content_layout, "field 'mEditContent'", RelativeLayout.class);
        editContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditContent(v);
            }
        });
        // Tapping the cover image itself calls onPicker, so the cover also acts as the picker
        // button.
        view = Utils.findRequiredView(source, R.id.iv_cover, "field 'mCoverView' and method 'onPicker'");
        target.mCoverView = Utils.castView(view, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
        coverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPicker(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onPreview'");
        target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
        previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreview(v);
            }
        });
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
        // Bound as a TextView here; the cast fails if the view in the layout is of another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.ivReleaseEdit = Utils.findRequiredViewAsType(source, R.id.iv_release_edit, "field 'ivReleaseEdit'", ImageView.class);
        target.ivSwitchable = Utils.findRequiredViewAsType(source, R.id.iv_switchable, "field 'ivSwitchable'", ImageView.class);
        // The release view gets a listener but no field in the fragment.
        view = Utils.findRequiredView(source, R.id.tv_release, "method 'onRelease'");
        releaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRelease();
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseBigImageFragment target = this.target;
        // Clearing target first makes any repeated unbind fail here before views are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHintMore = null;
        target.rl_169 = null;
        target.mEditContent = null;
        target.mCoverView = null;
        target.mPreviewView = null;
        target.mContentView = null;
        target.mTitleView = null;
        target.ivReleaseEdit = null;
        target.ivSwitchable = null;

        // Detaching the listeners drops the views' hold on listener objects that capture the
        // fragment.
        editContentView.setOnClickListener(null);
        editContentView = null;
        coverView.setOnClickListener(null);
        coverView = null;
        previewView.setOnClickListener(null);
        previewView = null;
        releaseView.setOnClickListener(null);
        releaseView = null;

        super.unbind();
    }
}
