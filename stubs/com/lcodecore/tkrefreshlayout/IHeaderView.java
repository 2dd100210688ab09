// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout): the header a refresh layout shows above its content.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction is the pulled distance over headHeight. */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** Called when refreshing ends; the header calls listener.onAnimEnd() once its closing animation is done. */
    void onFinish(OnAnimEndListener listener);

    void reset();
}
