/*
 * Read-only view of one blocked user's fields, as filled from the server's JSON.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * A user on the black list.
 */
public class BlackListResult {
    private String yonghu_id;
    private String name;
    private String touxiang;
    private String qianming;
    private String sex;

    /**
     * The getter is spelled getYongyu_id, yet it returns the yonghu_id field.
     */
    public String getYongyu_id() {
        return yonghu_id;
    }

    public String getName() {
        return name;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getQianming() {
        return qianming;
    }

    public String getSex() {
        return sex;
    }
}
