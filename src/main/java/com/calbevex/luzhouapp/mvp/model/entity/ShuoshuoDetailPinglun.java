/*
 * Serializable record with its own id field where PinglunContent has pinglun_id. It also holds
 * pingluner fields, content, a long time, a ShuoshuoDetailDianzanCount2, an isdianzan flag and a
 * list of ShuoshuoDetailHuifu. Both nested types are Serializable, so an instance can go through
 * Java serialization as long as the count's own list elements are too.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ShuoshuoDetailPinglun  implements Serializable{

    private String id;
    private String pingluner_id;
    private String pingluner_name;
    private String pingluner_touxiang;
    private String pingluner_qianming;
    private String content;
    /**
     * Primitive long, so it reads 0 until set.
     */
    private long time;
    /**
     * Typed as the Count2 variant, not ShuoshuoDetailDianzanCount; the two differ only in their
     * list element type.
     */
    private ShuoshuoDetailDianzanCount2 dianzan_count;
    /**
     * Primitive boolean, false until setIsdianzan is called.
     */
    private boolean isdianzan;
    private List<ShuoshuoDetailHuifu> huifu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public ShuoshuoDetailDianzanCount2 getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(ShuoshuoDetailDianzanCount2 dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public List<ShuoshuoDetailHuifu> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<ShuoshuoDetailHuifu> huifu) {
        this.huifu = huifu;
    }

    public boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(boolean isdianzan) {
        this.isdianzan = isdianzan;
    }

}
