/*
 * Static constants: two gender label strings and the total hint display time.
 */
package com.calbevex.luzhouapp.mvp.constant;

/**
 * 通用静态变量常量
 */

public class UniversalConstant {

    public static final String MAN = "男";//性别-男
    public static final String WOMAN = "女";//性别-女

    public static final int showHintTime = 3000;//提示显示总时间；

}
