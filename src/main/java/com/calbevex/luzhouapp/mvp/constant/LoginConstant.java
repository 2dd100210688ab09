/*
 * Integer codes 1 to 4 naming the login method: WeChat, QQ, Weibo or the default.
 */
package com.calbevex.luzhouapp.mvp.constant;

public class LoginConstant {
    public static final int WECHAT_LOGIN = 1;
    public static final int QQ_LOGIN = 2;
    public static final int WEIBO_LOGIN = 3;
    public static final int DEFAUTL_LOGIN = 4;
}
