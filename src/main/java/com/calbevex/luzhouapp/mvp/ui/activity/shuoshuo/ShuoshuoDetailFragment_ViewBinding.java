/*
 * Binds the detail fragment's views. It looks up each view in source by id, stores it in the
 * fragment's fields and wires four views to the fragment's onClick: the praise checkbox, the
 * bottom share icon, the comment layout and tv_comment. The superclass constructor runs first, so
 * the white toolbar's bindings exist before this class adds its own. unbind may be called once; it
 * clears every field set here, detaches the four listeners and then lets the superclass clear its
 * bindings.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.NestedScrollViewWrapper;

public class ShuoshuoDetailFragment_ViewBinding extends ToolBarWhiteFragment_ViewBinding {
    /**
     * Non-null while bound; unbind treats null as its "already cleared" marker.
     */
    private ShuoshuoDetailFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners; tv_comment has no
     * fragment field, so commentView is its only reference.
     */
    private View praiseView;
    private View shareBottomView;
    private View commentLayoutView;
    private View commentView;

    @UiThread
    public ShuoshuoDetailFragment_ViewBinding(final ShuoshuoDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error message.
        target.mMsvLayout = Utils.findRequiredViewAsType(source, R.id.msv_layout, "field 'mMsvLayout'", MultiStateView.class);
        target.mCommentRecycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'mCommentRecycler'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollViewWrapper.class);
        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
        target.mHeadLinerlayout = Utils.findRequiredViewAsType(source, R.id.ll_main_shuoshuodetail, "field 'mHeadLinerlayout'", LinearLayout.class);
        target.tvThisTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvThisTime'", TextView.class);
        target.tvThisTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvThisTime1'", TextView.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);

        View view;
        // The view is fetched once untyped, so the same instance can be cast into the field, kept
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.cb_praise1, "field 'cbPraise' and method 'onClick'");
        target.cbPraise = Utils.castView(view, R.id.cb_praise1, "field 'cbPraise'", CheckBox.class);
        praiseView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_bottom, "field 'ivShareBottom' and method 'onClick'");
        target.ivShareBottom = Utils.castView(view, R.id.iv_share_bottom, "field 'ivShareBottom'", ImageView.class);
        shareBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivCopy is bound as a field only and gets no click listener here.
        target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout' and method 'onClick'");
        target.mCommentLayout = Utils.castView(view, R.id.comment_layout, "field 'mCommentLayout'", FrameLayout.class);
        commentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_comment only gets a listener; the fragment sees it as v in onClick.
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShuoshuoDetailFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's hold on views from a destroyed view hierarchy.
        target.mMsvLayout = null;
        target.mCommentRecycler = null;
        target.mScrollView = null;
        target.flEmpty = null;
        target.mHeadLinerlayout = null;
        target.tvThisTime = null;
        target.tvThisTime1 = null;
        target.ivComment = null;
        target.tvCommentCount = null;
        target.cbPraise = null;
        target.ivShareBottom = null;
        target.ivCopy = null;
        target.mCommentLayout = null;

        // The listeners are removed before the references are dropped, because each anonymous
        // listener reaches the fragment through target.
        praiseView.setOnClickListener(null);
        praiseView = null;
        shareBottomView.setOnClickListener(null);
        shareBottomView = null;
        commentLayoutView.setOnClickListener(null);
        commentLayoutView = null;
        commentView.setOnClickListener(null);
        commentView = null;

        // Teardown mirrors setup: this class clears its own bindings first, then the superclass
        // clears the toolbar bindings.
        super.unbind();
    }
}
