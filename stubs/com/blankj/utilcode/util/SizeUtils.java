// Stand-in for blankj utilcode 1.4 (com.blankj.utilcode.util): the members this app calls.
package com.blankj.utilcode.util;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
