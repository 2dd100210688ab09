/*
 * Connects ReleaseArticleFragment to its inflated layout: the constructor finds each view by
 * resource id inside source, casts it into a fragment field and attaches click listeners that call
 * the fragment's handlers. unbind undoes this and works only once per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;

public class ReleaseArticleFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
    /**
     * Nulled by unbind; a null value is how a repeated unbind is detected.
     */
    private ReleaseArticleFragment target;

    /**
     * Kept only so unbind can detach the click listeners of these four views.
     */
    private View previewView;
    private View editContentView;
    private View llLayoutView;
    private View releaseView;

    @UiThread
    public ReleaseArticleFragment_ViewBinding(ReleaseArticleFragment target, View source) {
        // The parent binding binds the views of the base class before this subclass binds its own.
        super(target, source);
        this.target = target;
        // If an id is missing from source or the view has another type, the lookup fails with an
        // exception that quotes the description string.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ivSwitchable = Utils.findRequiredViewAsType(source, R.id.iv_switchable, "field 'ivSwitchable'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mPreviewView' and method 'onEditContent'");
        target.mPreviewView = Utils.castView(view, R.id.tv_preview, "field 'mPreviewView'", TextView.class);
        previewView = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditContent(v);
            }
        });
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
        target.ivReleaseEdit = Utils.findRequiredViewAsType(source, R.id.iv_release_edit, "field 'ivReleaseEdit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.edit_content_layout, "field 'mEditContent' and method 'onEditContent'");
        target.mEditContent = Utils.castView(view, R.id.edit_content_layout, "field 'mEditContent'", RelativeLayout.class);
        editContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditContent(v);
            }
        });
        // ll_layout has no field in the fragment and is looked up only for its listener, so three
        // views lead to onEditContent.
        view = Utils.findRequiredView(source, R.id.ll_layout, "method 'onEditContent'");
        llLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditContent(v);
            }
        });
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
        ReleaseArticleFragment target = this.target;
        // Clearing target before anything else makes a repeated unbind fail here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ivSwitchable = null;
        target.mTitleView = null;
        target.mPreviewView = null;
        target.mContentView = null;
        target.ivReleaseEdit = null;
        target.mEditContent = null;

        // Removing the listeners drops the views' hold on listener objects that capture the
        // fragment.
        previewView.setOnClickListener(null);
        previewView = null;
        editContentView.setOnClickListener(null);
        editContentView = null;
        llLayoutView.setOnClickListener(null);
        llLayoutView = null;
        releaseView.setOnClickListener(null);
        releaseView = null;

        // The parent binding is cleared last, after this class's own references.
        super.unbind();
    }
}
