/*
 * Reads the locally stored user record through LitePal's DataSupport and exposes its fields. Each
 * static getter queries the first InitUser row again on every call, so results follow the current
 * database with no caching. When no row exists, the getters return fixed fallback values instead
 * of null. loadUser is the only method that stores the record in the singleton's user field, and
 * the static getters neither read nor update it.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import com.calbevex.luzhouapp.mvp.model.entity.InitUser;

import org.litepal.crud.DataSupport;

public class UserInfoHelper {
    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    private static UserInfoHelper instance;//单利模式


    /**
     * Holds the record from the most recent loadUser call; the other getters query the database
     * themselves.
     */
    private InitUser user;


    private String lastKey;
    private String lastValue;

    private UserInfoHelper() {
    }

    /**
     * 获取单利实例
     */
    public static UserInfoHelper getInstance() {
        // The outer check avoids locking once the instance exists, and the inner check stops a
        // second construction when two threads pass the first check together.
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserInfoHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 从数据库加载用户信息
     */
    public InitUser loadUser() {
        // Replaces the stored user with the first InitUser row on each call; the result is null
        // when the table is empty.
        user = DataSupport.findFirst(InitUser.class);
        return user;
    }


    public static String getUid() {

        // With no row this returns an empty string, while a row whose uid is null still returns
        // null.
        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getUid();
        }
        return "";
    }

    public static String getRenzhengTag() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getRenzhengTag();
        }
        return "";
    }

    public static String getGender() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getGender();
        }else{
            // With no stored user, a fixed gender literal is returned rather than an empty string.
            return "女";
        }
    }

    public static String getPhoneNumber() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getPhoneNumber();
        }
        return "";
    }

    public static String getWeChat() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getWeChat();
        }
        // Returns "1" when no row exists; getAli uses the same fallback.
        return "1";
    }

    public static String getAli() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getAli();
        }
        return "1";
    }



    /**
     * Unlike the static getters this is an instance method, and it returns "1" where getUid would
     * return "".
     */
    public  String getUidOrOne() {
        String uid = "1";
        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getUid();
        }
        return uid;
    }

    public static int getType() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getType();
        }
        // Returns 5 when no user row exists.
        return 5;
    }


    public static String getIcon() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            return user.getIcon();
        }
        return "";
    }



    public static String getSignature() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
            String qianMing = user.getQianMing();
            // Turns a null signature into "", so callers of this method never get null, unlike
            // getUid.
            if (qianMing!=null&&!qianMing.isEmpty()){
                return qianMing;
            }
            return "";

        }
        return "";
    }

    public static String getBackground() {

        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
           String background= user.getBackground();
            if (background!=null&&!background.isEmpty()){
                return background;
            }
            return "";
        }
        return "";
    }



    /**
     * Like getSignature, returns "" for a missing row, a null name or an empty name.
     */
    public static String getName() {
        InitUser user = DataSupport.findFirst(InitUser.class);
        if (user != null) {
         String   name=  user.getName();
            if (name!=null&&!name.isEmpty()){
                return name;
            }

        }
        return "";
    }

}
