/*
 * Holds one row that pairs a my_id with a friend_id, plus that friend's display strings, two
 * booleans and a long time. Every accessor reads or writes exactly one field with no checks, so
 * unset strings stay null, booleans stay false and time stays 0.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class MyFriendData {
    private String my_id;
    private String friend_id;//id
    private String name;
    private String touxiang;//头像
    private String qianming;
    private String sex;
    private String tiaomu_id;
    /**
     * Read through getIsguanzhu/setIsguanzhu, while isRenzheng below uses isRenzheng/setRenzheng,
     * so the two booleans follow different accessor naming patterns; keep that in mind when
     * renaming either one.
     */
    private boolean isguanzhu;
    /**
     * Raw long with no unit applied in this class; it stays 0 until setTime is called.
     */
    private long time;
    private boolean isRenzheng;

    public boolean isRenzheng() {
        return isRenzheng;
    }

    public void setRenzheng(boolean renzheng) {
        isRenzheng = renzheng;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTiaomu_id() {
        return tiaomu_id;
    }

    public void setTiaomu_id(String tiaomu_id) {
        this.tiaomu_id = tiaomu_id;
    }

    public String getMyId() {
        return my_id;
    }

    public void setMyId(String my_id) {
        this.my_id = my_id;
    }

    public String getFriendId() {
        return friend_id;
    }

    public void setFriendId(String id) {
        this.friend_id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getQianming() {
        return qianming;
    }

    public void setQianming(String qianming) {
        this.qianming = qianming;
    }

    public boolean getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(boolean isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
