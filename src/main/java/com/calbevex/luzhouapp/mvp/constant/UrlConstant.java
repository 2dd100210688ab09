package com.calbevex.luzhouapp.mvp.constant;

/**
 * 地址常量类
 */

public class UrlConstant {

    /**
     * 域名: the server's base URL, the one place it is read. The system property luzhou.baseurl
     * overrides it (tests and the start command point it at 127.0.0.1); it ends with "/".
     */
    public static final String BASEURL = System.getProperty("luzhou.baseurl", "http://www.service.example/");

}
