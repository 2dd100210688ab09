/*
 * Callbacks for a refresh indicator: pull progress with the drag distance and header height, the
 * pull and release-to-refresh stages, refreshing, and reset.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.refresh;

public interface IRefreshStatus {
    /**
     * @param pullDistance   下拉距离
     */
    void pullProgress(float pullDistance, float headerHeight);

    /**
     * 下拉结束，放手便刷新
     */
    void releaseToRefresh();
    /**
     * 下拉
     */
    void pullToRefresh();

    /**
     * 刷新中
     */
    void refreshing();

    /**
     * 刷新结束，复位
     */
    void reset();
}
