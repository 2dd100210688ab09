// Stand-in for AutoLayout (com.zhy.autolayout.utils): scales a view's size, margins and padding from the design width (manifest meta-data "design_width") to the screen width.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class AutoUtils {

    public static void autoSize(View view) {
        float scale = scale(view.getContext());
        if (scale == 1f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = Math.round(params.width * scale);
            }
            if (params.height > 0) {
                // Height is scaled by the width ratio, and text size is left alone. The library
                // scales height by screen height over design_height and also scales text.
                params.height = Math.round(params.height * scale);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(Math.round(margins.leftMargin * scale), Math.round(margins.topMargin * scale),
                        Math.round(margins.rightMargin * scale), Math.round(margins.bottomMargin * scale));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(Math.round(view.getPaddingLeft() * scale), Math.round(view.getPaddingTop() * scale),
                Math.round(view.getPaddingRight() * scale), Math.round(view.getPaddingBottom() * scale));
    }

    /** Screen width over design width; 1 when the app names no design width. */
    private static float scale(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            int designWidth = meta == null ? 0 : meta.getInt("design_width", 0);
            if (designWidth <= 0) {
                return 1f;
            }
            return (float) context.getResources().getDisplayMetrics().widthPixels / designWidth;
        } catch (PackageManager.NameNotFoundException e) {
            return 1f;
        }
    }
}
