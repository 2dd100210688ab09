// Stand-in for Fragmentation 1.x swipe-back (me.yokeyword.fragmentation_swipeback): the members this app and MVPArms call.
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.SwipeBackLayout;

/**
 * A fragment placed in a container (by loadRootFragment or start) sits in a SwipeBackLayout once
 * attachToSwipeBack wraps its view; swiping it out pops it. On unless setSwipeBackEnable(false).
 */
public class SwipeBackFragment extends SupportFragment {

    private boolean mSwipeBackEnable = true;
    private SwipeBackLayout.EdgeLevel mEdgeLevel = SwipeBackLayout.EdgeLevel.MIN;
    private SwipeBackLayout mSwipeBackLayout;

    /** Returns the view to hand to the fragment manager: wrapped when this fragment is in a container. */
    protected View attachToSwipeBack(View view) {
        if (view == null || !isPlaced()) {
            return view;
        }
        mSwipeBackLayout = new SwipeBackLayout(getContext(), view, new Runnable() {
            @Override
            public void run() {
                pop();
            }
        });
        mSwipeBackLayout.setEnableGesture(mSwipeBackEnable);
        mSwipeBackLayout.setEdgeLevel(mEdgeLevel);
        return mSwipeBackLayout;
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
