/*
 * Serializable top-level record for one shuoshuo_id entry. It holds releaser identity fields,
 * content, two flags, a picture list, a MyShuoshuoDianzanCount, two time values and a list of
 * MyShuoshuoPinglun entries, each nesting its own MyShuoshuoDianzanCount2 and MyShuoshuoHuifu
 * list. Every accessor reads or writes one field with no copying or checks, so lists returned by
 * getters are the stored instances and edits through them change this object.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyShuoshuoResult implements Serializable {

    private String shuoshuo_id;//动态id
    private String releaser_id;//id
    private String releaser_name;//发布者姓名
    private String releaser_touxiang;//发布者头像
    private String qianming;
    private String content;// 内容
    private boolean isguanzhu;// 是否关注
    private boolean isdianzan;//是否点赞过，
    /**
     * Int tag whose values are not interpreted anywhere in this class; getMubanTag/setMubanTag
     * just pass it through.
     */
    private int muban_Tag;
    private List<MyShuoshuoPicture> picture;// 图片地址
    /**
     * Holds both a count and a touxiang list, and either part can be unset independently of the
     * other and of isdianzan.
     */
    private MyShuoshuoDianzanCount dianzan_count;// 点赞次数
    /**
     * time and now_time are separate raw longs set independently; no relation between them is
     * enforced here.
     */
    private long time;
    /**
     * Kept apart from the pinglun list, so nothing here keeps it equal to pinglun's size; code
     * that adds or removes entries locally must adjust both.
     */
    private int pinglun_count;// 评论数
    private long now_time;
    private List<MyShuoshuoPinglun> pinglun;// 评论列表


    public String getShuoshuoId() {
        return shuoshuo_id;
    }

    public void setShuoshuoId(String shuoshuo_id) {
        this.shuoshuo_id = shuoshuo_id;
    }

    public String getReleaserId() {
        return releaser_id;
    }

    public void setReleaserId(String releaser_id) {
        this.releaser_id = releaser_id;
    }

    public String getReleaserName() {
        return releaser_name;
    }

    public void setReleaserName(String releaser_name) {
        this.releaser_name = releaser_name;
    }

    public String getReleaserTouxiang() {
        return releaser_touxiang;
    }

    public void setReleaserTouxiang(String releaser_touxiang) {
        this.releaser_touxiang = releaser_touxiang;
    }

    public boolean getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(boolean userId) {
        this.isguanzhu = userId;
    }

    public boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(boolean userId) {
        this.isdianzan = userId;
    }

    public String getQianming() {
        return qianming;
    }

    public void setQianming(String listbottomline) {
        this.qianming = listbottomline;
    }

    public List<MyShuoshuoPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<MyShuoshuoPicture> friend_id) {
        this.picture = friend_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String listbottomline) {
        this.content = listbottomline;
    }

    public int getMubanTag() {
        return muban_Tag;
    }

    public void setMubanTag(int userId) {
        this.muban_Tag = userId;
    }

    public MyShuoshuoDianzanCount getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(MyShuoshuoDianzanCount listbottomline) {
        this.dianzan_count = listbottomline;
    }
    public long getTime() {
        return time;
    }

    public void setTime(long listbottomline) {
        this.time = listbottomline;
    }

    public long getNowTime() {
        return now_time;
    }

    public void setNowTime(long listbottomline) {
        this.now_time = listbottomline;
    }
    public int getPinglunCount() {
        return pinglun_count;
    }

    public void setPinglunCount(int listbottomline) {
        this.pinglun_count = listbottomline;
    }
    public List<MyShuoshuoPinglun> getPinglun() {
        return pinglun;
    }

    public void setPinglun(List<MyShuoshuoPinglun> listbottomline) {
        this.pinglun = listbottomline;
    }
}
