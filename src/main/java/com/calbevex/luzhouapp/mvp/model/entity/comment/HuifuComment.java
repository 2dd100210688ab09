/*
 * Mutable record of one comment: its text, ids, commenter name, qianming and touxiang strings, a
 * long time, an int type, a huifu_count and an isdianzan flag, plus a nested DianzanCount, a list
 * of HuifuContent replies and a list of PictureCommon images. Accessors store and return values as
 * given; the lists and the nested object are shared by reference, not copied.
 */
package com.calbevex.luzhouapp.mvp.model.entity.comment;

import com.calbevex.luzhouapp.mvp.model.entity.ad.PictureCommon;

import java.util.List;

public class HuifuComment {

    private String content;
    private String pinglun_id;
    private long time;
    private String pingluner_name;
    private String pingluner_qianming;
    /**
     * The count sits inside a separate DianzanCount object, so getDianzanCount().getDianzanCount()
     * throws NullPointerException when this field was never set.
     */
    private DianzanCount dianzan_count;
    private String tiaomu_id;
    private String pingluner_touxiang;
    /**
     * Defaults to false when never set.
     */
    private boolean isdianzan;
    private String pingluner_id;
    /**
     * Stored apart from the huifu list; nothing here keeps it equal to huifu.size(), so the two
     * can disagree.
     */
    private int huifu_count;
    /**
     * An int code whose values are not defined in this class; 0 when unset.
     */
    private int type;
    private List<HuifuContent> huifu;
    private List<PictureCommon> picture;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String pinglun_id) {
        this.pinglun_id = pinglun_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPinglunerName() {
        return pingluner_name;
    }

    public void setPinglunerName(String pingluner_name) {
        this.pingluner_name = pingluner_name;
    }

    public String getPinglunerQianming() {
        return pingluner_qianming;
    }

    public void setPinglunerQianming(String pingluner_qianming) {
        this.pingluner_qianming = pingluner_qianming;
    }

    public String getTiaomuId() {
        return tiaomu_id;
    }

    public void setTiaomuId(String tiaomu_id) {
        this.tiaomu_id = tiaomu_id;
    }

    public String getPinglunerTouxiang() {
        return pingluner_touxiang;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPinglunerTouxiang(String pingluner_touxiang) {
        this.pingluner_touxiang = pingluner_touxiang;
    }

    public boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(boolean isdianzan) {
        this.isdianzan = isdianzan;
    }

    public String getPinglunerId() {
        return pingluner_id;
    }

    public void setPinglunerId(String pingluner_id) {
        this.pingluner_id = pingluner_id;
    }

    public int getHuifuCount() {
        return huifu_count;
    }

    public void setHuifuCount(int huifu_count) {
        this.huifu_count = huifu_count;
    }

    public DianzanCount getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(DianzanCount dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    /**
     * Returns the list reference, which is null until setHuifu is called, so callers that iterate
     * it must check for null first.
     */
    public List<HuifuContent> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<HuifuContent> huifu) {
        this.huifu = huifu;
    }

    /**
     * Same rule as getHuifu: the stored list or null, never an empty default.
     */
    public List<PictureCommon> getPicture() {
        return picture;
    }

    public void setPicture(List<PictureCommon> picture) {
        this.picture = picture;
    }
}
