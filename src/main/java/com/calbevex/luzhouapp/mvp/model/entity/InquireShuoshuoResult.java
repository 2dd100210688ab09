/*
 * Carries one post: the releaser's fields, the content, a muban_Tag template number, an optional
 * video url and picture, a picture list, like state, comment and yuedu counts, and two long time
 * values. Fields without @SerializedName bind to JSON keys by their own names under Gson's default
 * naming, which is why they keep snake_case while their accessors use camelCase or mixed names.
 * The class is Serializable and so is every object type it holds, so a whole entry can be put into
 * an Intent extra or a Bundle.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InquireShuoshuoResult implements Serializable {
    private String shuoshuo_id;
    private String releaser_id;
    private String releaser_name;
    private String releaser_touxiang;
    private String qianming;
    private String sex;
    private boolean isguanzhu;
    private String content;
    /**
     * Because muban_Tag is a primitive int, an absent key reads as 0.
     */
    private int muban_Tag;
    private String type;
    private String video_url;
    private String video_picture;
    private List<InquireShuoshuoPicture> picture;
    private boolean isdianzan;
    /**
     * Despite its name, this field is an object holding both the count and the liker list, and
     * getDianzanCount returns that object rather than a number. It is null when the JSON lacks the
     * key.
     */
    private InquireShuoshuoDianzanCount dianzan_count;
    /**
     * Both flags start false after parsing unless the JSON has keys with these exact names, and
     * their setters let callers change them afterwards.
     */
    private boolean isMoreShow;
    private boolean isMoreShowPre;
    private int pinglun_count;
    @Expose
    @SerializedName("isRenzheng")
    private boolean isRenzheng;

    public boolean isRenzheng() {
        return isRenzheng;
    }

    public void setRenzheng(boolean renzheng) {
        isRenzheng = renzheng;
    }

    private int yuedu_count;
    /**
     * time and now_time are stored as received, as longs, with no conversion.
     */
    private long time;
    private long now_time;
    private String share_url;

    public boolean isMoreShow() {
        return isMoreShow;
    }

    public boolean isMoreShowPre() {
        return isMoreShowPre;
    }

    public void setMoreShowPre(boolean moreShowPre) {
        isMoreShowPre = moreShowPre;
    }

    public void setMoreShow(boolean moreShow) {
        isMoreShow = moreShow;
    }

    /**
     * These accessors keep the underscore form, unlike getReleaserId and the others, so callers
     * must use these exact names.
     */
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_picture() {
        return video_picture;
    }

    public void setVideo_picture(String video_picture) {
        this.video_picture = video_picture;
    }

    public int getYuedu_count() {
        return yuedu_count;
    }

    public void setYuedu_count(int yuedu_count) {
        this.yuedu_count = yuedu_count;
    }

    public int getPinglun_count() {
        return pinglun_count;
    }

    public void setPinglun_count(int pinglun_count) {
        this.pinglun_count = pinglun_count;
    }

    public boolean getIsguanzhu() {
        return isguanzhu;
    }

    public void setIsguanzhu(boolean isguanzhu) {
        this.isguanzhu = isguanzhu;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShuoshuo_id() {
        return shuoshuo_id;
    }

    public void setShuoshuo_id(String shuoshuo_id) {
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

    public String getQianming() {
        return qianming;
    }

    public void setQianming(String qianming) {
        this.qianming = qianming;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this entry. It is null
     * when the JSON had no picture key.
     */
    public List<InquireShuoshuoPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<InquireShuoshuoPicture> picture) {
        this.picture = picture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMubanTag() {
        return muban_Tag;
    }

    public void setMubanTag(int muban_Tag) {
        this.muban_Tag = muban_Tag;
    }

    public boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(boolean isdianzan) {
        this.isdianzan = isdianzan;
    }

    public InquireShuoshuoDianzanCount getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(InquireShuoshuoDianzanCount dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getNowTime() {
        return now_time;
    }

    public void setNowTime(long now_time) {
        this.now_time = now_time;
    }

}
