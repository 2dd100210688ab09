/*
 * Mutable record with the same pinglun fields as PinglunContent, minus dianzan_count, picture and
 * type. Its huifu is typed as a list of MyShuoshuoHuifu rather than Object. It is not
 * Serializable, so it cannot go through Java serialization the way PinglunContent can.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

public class ShuoshuoDetaiCommentlResult {

    private String pinglun_id;
    private String pingluner_id;
    private String pingluner_name;
    private String pingluner_touxiang;
    private String pingluner_qianming;
    private String content;
    /**
     * Primitive long, 0 until set.
     */
    private long time;
    /**
     * Primitive boolean, so it reads false until set.
     */
    private boolean isdianzan;
    private String tiaomu_id;
    /**
     * Kept apart from huifu; nothing here ties it to the list's size, so the two can disagree.
     */
    private int huifu_count;
    /**
     * Null until setHuifu is called; the getter returns the stored reference, not a copy.
     */
    private List<MyShuoshuoHuifu> huifu;

    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String pinglun_id) {
        this.pinglun_id = pinglun_id;
    }

    public String getPinglunerId() {
        return pingluner_id;
    }

    public void setPinglunerId(String pingluner_id) {
        this.pingluner_id = pingluner_id;
    }

    public String getPinglunerName() {
        return pingluner_name;
    }

    public void setPinglunerName(String pingluner_name) {
        this.pingluner_name = pingluner_name;
    }

    public String getPinglunerTouxiang() {
        return pingluner_touxiang;
    }

    public void setPinglunerTouxiang(String pingluner_touxiang) {
        this.pingluner_touxiang = pingluner_touxiang;
    }

    public String getPinglunerQianming() {
        return pingluner_qianming;
    }

    public void setPinglunerQianming(String pingluner_qianming) {
        this.pingluner_qianming = pingluner_qianming;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<MyShuoshuoHuifu> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<MyShuoshuoHuifu> huifu) {
        this.huifu = huifu;
    }

    public boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(boolean isdianzan) {
        this.isdianzan = isdianzan;
    }

    public String getTiaomuId() {
        return tiaomu_id;
    }

    public void setTiaomuId(String tiaomu_id) {
        this.tiaomu_id = tiaomu_id;
    }

    public int getHuifuCount() {
        return huifu_count;
    }

    public void setHuifuCount(int huifu_count) {
        this.huifu_count = huifu_count;
    }
}
