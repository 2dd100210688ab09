// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.utils;

/** Lets one click through and drops the clicks that follow it within MIN_CLICK_DELAY_TIME. */
public final class DoubleClickUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long sLastClickTime;

    private DoubleClickUtil() {
    }

    /** True when this click may go on (callers write "if (!isFastDoubleClick()) return;"). */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
