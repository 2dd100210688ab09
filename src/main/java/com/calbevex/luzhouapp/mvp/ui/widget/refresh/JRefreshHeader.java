package com.calbevex.luzhouapp.mvp.ui.widget.refresh;

/**
 * A Interface that handle refresh event for JRefreshLayout
 */
public interface JRefreshHeader {

    /**
     * Refresh header's height, must not less than 0
     *
     * @return refresh header's height
     */
    int refreshHeight();

    /**
     * Max offset that header can scroll to, must not less than 0
     *
     * @return max offset
     */
    int maxOffsetHeight();

    /**
     * Duration in milliseconds to keep header stay at top for SUCCESSFUL complete.
     *
     * @return duration in milliseconds
     */
    long succeedRetention();

    /**
     * Duration in milliseconds to keep header stay at top for FAILING complete.
     *
     * @return duration in milliseconds
     */
    long failingRetention();

    /**
     * No matter refresh is SUCCESSFUL or FAILING, this state stand for the completion of refreshing
     *
     * @param view    which layout refreshing completed
     * @param success is this refreshing was SUCCESSFUL
     */
    void onComplete(JRefreshLayout view, boolean success);

    /**
     * Reset all state after the refresh finish.
     *
     * @param view which layout refreshing has been reset
     */
    void onReset(JRefreshLayout view);

    /**
     * Stand for begin of refreshing.
     *
     * @param view which layout start refreshing
     */
    void onPrepare(JRefreshLayout view);

    /**
     * Layout scroll to position with offset.
     *
     * @param layout     which layout is refreshing
     * @param offset     scroll offset
     * @param percent    scroll offset / max offset
     * @param refreshNow is set when layout auto scroll top to refresh
     */
    void onScroll(JRefreshLayout layout, int offset, float percent, boolean refreshNow);

    /**
     * Layout start to refresh.
     *
     * @param view which layout start to refresh
     */
    void onRefresh(JRefreshLayout view);
}
