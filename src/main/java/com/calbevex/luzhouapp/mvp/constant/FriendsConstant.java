/*
 * Two integer codes: IS_FOCUS is 1 and CANCEL_FOCUS is 2.
 */
package com.calbevex.luzhouapp.mvp.constant;

public class FriendsConstant {
    public static final int CANCEL_FOCUS = 2;
    public static final int IS_FOCUS = 1;

}
