// Stand-in for Fragmentation 1.x swipe-back (me.yokeyword.fragmentation_swipeback): the members this app and MVPArms call.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SwipeBackLayout;

/** Its content view sits in a SwipeBackLayout; swiping it out finishes the activity. Off until setSwipeBackEnable(true). */
public class SwipeBackActivity extends SupportActivity {

    private boolean mSwipeBackEnable;
    private SwipeBackLayout.EdgeLevel mEdgeLevel = SwipeBackLayout.EdgeLevel.MIN;
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    public void setContentView(View view) {
        mSwipeBackLayout = new SwipeBackLayout(this, view, new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
        mSwipeBackLayout.setEdgeLevel(mEdgeLevel);
        super.setContentView(mSwipeBackLayout);
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEnableGesture(enable);
        }
    }

    public void setEdgeLevel(SwipeBackLayout.EdgeLevel edgeLevel) {
        mEdgeLevel = edgeLevel;
        if (mSwipeBackLayout != null) {
            mSwipeBackLayout.setEdgeLevel(edgeLevel);
        }
    }
}
