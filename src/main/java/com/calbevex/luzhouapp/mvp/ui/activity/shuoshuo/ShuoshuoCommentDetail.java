/*
 * Comment detail screen built on the toolbar base activity. It hides the toolbar and loads
 * DetailCommentInfoFragment for the Detail.Comment in the "extra_data" parcelable extra. The
 * layout comes from initContentView.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo;

import android.view.View;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.detail.DetailCommentInfoFragment;
import com.trello.rxlifecycle.LifecycleTransformer;

import javax.annotation.Nonnull;

public class ShuoshuoCommentDetail extends ToolBarBaseNewActivity {

    @Override
    protected void initData() {
        // The toolbar from the base class is hidden, so the fragment fills the screen alone.
        getToolbar().setVisibility(View.GONE);
        // Uses the key "extra_data", not the "extra_content" that ShuoshuoCommentActivity reads,
        // so callers must use the key that matches the screen they open.
        loadRootFragment(R.id.content_layout, DetailCommentInfoFragment.newInstance((Detail.Comment) getIntent().getParcelableExtra("extra_data")));

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_shuoshuo_comment_detail;
    }

    @Override
    public @Nonnull
    LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }
}
