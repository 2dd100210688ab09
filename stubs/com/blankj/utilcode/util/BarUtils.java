// Stand-in for blankj utilcode 1.4 (com.blankj.utilcode.util): the members this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public final class BarUtils {

    /** Alpha of the dark veil laid over the colour by setColor. */
    private static final int DEFAULT_STATUS_BAR_ALPHA = 112;

    private BarUtils() {
    }

    /** Colours the status bar, darkened by the default translucent veil. */
    public static void setColor(Activity activity, int color) {
        paint(activity, withAlpha(color, DEFAULT_STATUS_BAR_ALPHA));
    }

    /** Colours the status bar with the colour as given. */
    public static void setColorNoTranslucent(Activity activity, int color) {
        paint(activity, color);
    }

    private static void paint(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    private static int withAlpha(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
