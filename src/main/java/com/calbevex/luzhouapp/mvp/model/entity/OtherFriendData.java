/*
 * Holds one recommended user read-only. getUserId returns yonghu_id, and getPictures returns the
 * stored picture list itself, which is null when absent.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

/**
 * A user in the recommended / celebrity / most-followed lists, with a few of his pictures.
 */
public class OtherFriendData {
    private String yonghu_id;
    private String name;
    private String touxiang;
    private String qianming;
    private String sex;
    /**
     * Both flags are primitive booleans, so a missing value reads as false rather than unknown.
     */
    private boolean isguanzhu;
    private boolean isRenzheng;
    private List<OtherFriendPicture> picture;

    public String getUserId() {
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

    public boolean isRenzheng() {
        return isRenzheng;
    }

    public List<OtherFriendPicture> getPictures() {
        return picture;
    }
}
