package com.calbevex.luzhouapp.mvp.ui.utils;

import android.content.Context;

/**
 * Screen sizes for layouts drawn against a design 1080 pixels wide.
 */
public class ScreenUtils {

    private static final float DESIGN_WIDTH = 1080f;

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** One percent of the screen width, in pixels. */
    public static float getWidthPercent(Context context) {
        // For example, a screen 720 pixels wide gives 7.2.
        return getScreenWidth(context) / 100f;
    }

    /** A design size as a share of the screen width, in percent (324 of 1080 is 30). */
    public static int getScaledSize(Context context, float designSize) {
        // The result rounds to a whole percent, e.g. 100 of 1080 is 9.26 and gives 9.
        return Math.round(designSize * 100f / DESIGN_WIDTH);
    }

    /** A design size in pixels of this screen (193 of 1080 on a 720 wide screen is 129). */
    public static int getPixelSize(Context context, float designSize) {
        // Multiplying before dividing keeps precision before the rounding.
        return Math.round(designSize * getScreenWidth(context) / DESIGN_WIDTH);
    }
}
