/*
 * Connects CollectSearchFragment's four search bar fields to views in its layout and releases them
 * again. The constructor runs the inherited binding first, then looks up each view by id.
 * findRequiredViewAsType fails with an error naming the field when a view is missing or has the
 * wrong type. unbind clears these fields and then the inherited ones, and can run only once.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.collectfoot;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyRecyclerFragment_ViewBinding;

public class CollectSearchFragment_ViewBinding extends MyRecyclerFragment_ViewBinding {
    private CollectSearchFragment target;

    @UiThread
    public CollectSearchFragment_ViewBinding(CollectSearchFragment target, View source) {
        super(target, source);
        this.target = target;
        target.backBtnNew = Utils.findRequiredViewAsType(source, R.id.btn_top_back_new,
                "field 'backBtnNew'", Button.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.et_search_new,
                "field 'mEditText'", AppCompatEditText.class);
        target.mTopbar = Utils.findRequiredViewAsType(source, R.id.top_bar_layout_new,
                "field 'mTopbar'", RelativeLayout.class);
        target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.iv_search_delete,
                "field 'ivSearchDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        CollectSearchFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backBtnNew = null;
        target.mEditText = null;
        target.mTopbar = null;
        target.ivSearchDelete = null;
        super.unbind();
    }
}
