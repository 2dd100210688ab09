package com.calbevex.luzhouapp.mvp.constant;

/**
 * 地址常量类
 */

public class UrlConstant {

    /**
     * 域名
     */
    public static final String BASEURL = "http://www.service.example/";

}
