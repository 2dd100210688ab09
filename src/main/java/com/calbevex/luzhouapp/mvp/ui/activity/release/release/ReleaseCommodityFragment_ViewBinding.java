/*
 * Connects ReleaseCommodityFragment to its inflated layout: views are found by resource id in
 * source and cast into the fragment's fields, and five click listeners call the fragment's
 * handlers for preview, release, basic info, content editing and image picking. unbind clears
 * fields and listeners once; a second call throws.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleaseCommodityFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ReleaseCommodityFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View previewView;
    private View releaseView;
    private View basicMsgView;
    private View editContentView;
    private View pickerView;

    @UiThread
    public ReleaseCommodityFragment_ViewBinding(ReleaseCommodityFragment target, View source) {
        // The parent binding binds the base class's views before this class binds its own.
        super(target, source);
        this.target = target;
        // A missing id or a view of another type fails here with an exception quoting the
        // description, so the layout must contain tv_preview as a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onPreview'");
        target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
        previewView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreview(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'mReleaseView' and method 'onRelease'");
        target.mReleaseView = Utils.castView(view, R.id.tv_release, "field 'mReleaseView'", TextView.class);
        releaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRelease();
            }
        });
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCoverView'", ImageView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
        target.mMessageView = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageView'", TextView.class);
        // These three layouts get listeners but no fields in the fragment.
        view = Utils.findRequiredView(source, R.id.basic_msg_layout, "method 'onBasicMsg'");
        basicMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBasicMsg(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_content_layout, "method 'onEditContent'");
        editContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditContent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_picker_layout, "method 'onPicker'");
        pickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPicker(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReleaseCommodityFragment target = this.target;
        // Clearing target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPreviewView = null;
        target.mReleaseView = null;
        target.mCoverView = null;
        target.mContentView = null;
        target.mMessageView = null;

        // Removing the listeners drops the views' hold on listener objects that capture the
        // fragment.
        previewView.setOnClickListener(null);
        previewView = null;
        releaseView.setOnClickListener(null);
        releaseView = null;
        basicMsgView.setOnClickListener(null);
        basicMsgView = null;
        editContentView.setOnClickListener(null);
        editContentView = null;
        pickerView.setOnClickListener(null);
        pickerView = null;

        // The parent binding is cleared after this class's own references.
        super.unbind();
    }
}
