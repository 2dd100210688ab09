/*
 * Mutable record of one ad entry: title, description, picture, jump URL, three separate ids, four
 * integer tags, a point count, a unit price, a long time value and the shenheResult and
 * shenheReson strings. Each field has a plain getter and setter that store and return the value
 * unchanged, with no validation or defaults beyond Java's own.
 */
package com.calbevex.luzhouapp.mvp.model.entity.ad;

public class MyAdListData {

    private String title;
    /**
     * A long whose unit is not fixed by this class; it stays 0 until setTime is called.
     */
    private long time;
    /**
     * Like the other int tags below, this defaults to 0, so an unset tag cannot be told apart from
     * a tag set to 0.
     */
    private int shangjiaTag;
    private int fenleiTag;
    /**
     * An int count, so it cannot go below Integer.MIN_VALUE or above Integer.MAX_VALUE, and it is
     * 0 when unset.
     */
    private int pointCount;
    private int mubanTag;
    private String description;
    private int guangjieFenleiTag;


    private String picture;
    /**
     * id, guanggaoId and myId are stored independently; nothing in this class keeps them
     * consistent with each other.
     */
    private String id;
    /**
     * Stored as a double, so prices carry binary rounding: 0.1 is not held exactly, and adding 0.1
     * three times gives 0.30000000000000004 rather than 0.3.
     */
    private double singlePrice;
    private String lable;
    private String guanggaoId;
    private String jumpUrl;
    private String myId;
    /**
     * Kept as free strings; this class puts no limit on which values shenheResult and shenheReson
     * may take.
     */
    private String shenheResult;
    private String shenheReson;

    public String getShenheReson() {
        return shenheReson;
    }

    public void setShenheReson(String shenheReson) {
        this.shenheReson = shenheReson;
    }

    public String getShenheResult() {
        return shenheResult;
    }

    public void setShenheResult(String shenheResult) {
        this.shenheResult = shenheResult;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFenleiTag() {
        return fenleiTag;
    }

    public void setFenleiTag(int fenleiTag) {
        this.fenleiTag = fenleiTag;
    }

    public String getGuanggaoId() {
        return guanggaoId;
    }

    public void setGuanggaoId(String guanggaoId) {
        this.guanggaoId = guanggaoId;
    }

    public int getGuangjieFenleiTag() {
        return guangjieFenleiTag;
    }

    public void setGuangjieFenleiTag(int guangjieFenleiTag) {
        this.guangjieFenleiTag = guangjieFenleiTag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getMubanTag() {
        return mubanTag;
    }

    public void setMubanTag(int mubanTag) {
        this.mubanTag = mubanTag;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getShangjiaTag() {
        return shangjiaTag;
    }

    public void setShangjiaTag(int shangjiaTag) {
        this.shangjiaTag = shangjiaTag;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
