/*
 * Read-only profile of one liking user plus a follow flag. Only the flag has a setter, so it can
 * be changed on the held object while the other fields stay as received.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * A user who liked a post, and whether the viewer follows him.
 */
public class DianzanListResult {
    private String yonghu_id;
    private String name;
    private String touxiang;
    private String qianming;
    private String sex;
    /**
     * A primitive boolean, so it reads as false when never filled.
     */
    private boolean isguanzhu;

    public String getYonghu_id() {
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

    public boolean getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(boolean isguanzhu) {
        this.isguanzhu = isguanzhu;
    }
}
