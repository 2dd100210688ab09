/*
 * Serializable record of one pinglun entry: the pingluner fields, content, a long time, a
 * DianzanCount, an isdianzan flag, a tiaomu_id, a huifu list with its own huifu_count, a list of
 * Picture and an int type. Every field is private and is reached only through a getter and setter
 * pair. The pair's camelCase name differs from the snake_case field, so code that maps by field
 * name sees pingluner_id while callers use getPinglunerId.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field makes earlier serialized instances unreadable.
 */
public class PinglunContent implements Serializable {

    private String pinglun_id;
    private String pingluner_id;
    private String pingluner_name;
    private String pingluner_touxiang;
    private String pingluner_qianming;
    private String content;
    /**
     * A primitive long, so it reads 0 until set; this class fixes no unit for it.
     */
    private long time;
    private DianzanCount dianzan_count;
    private boolean isdianzan;
    private String tiaomu_id;
    /**
     * Stored on its own; nothing here keeps it equal to huifu.size().
     */
    private int huifu_count;
    /**
     * Elements are typed Object, but Java serialization needs every element to be Serializable at
     * runtime. Otherwise writing this object fails with NotSerializableException.
     */
    private List<Object> huifu;
    private List<Picture> picture;
    private int type;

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

    public DianzanCount getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(DianzanCount dianzan_count) {
        this.dianzan_count = dianzan_count;
    }



    public List<Object> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<Object> huifu) {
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

    public List<Picture> getPicture() {
        return picture;
    }

    public void setPicture(List<Picture> picture) {
        this.picture = picture;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
