/*
 * Serializable entry held in MyShuoshuoResult's pinglun list. It combines the pingluner_ id, name,
 * touxiang and qianming fields with content, a long time, the isdianzan flag and tiaomu_id. It
 * nests a MyShuoshuoDianzanCount2 and a list of MyShuoshuoHuifu entries, so one object carries its
 * own count data and the entries under it. All accessors pass values straight through, with
 * camel-case method names over snake_case fields.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyShuoshuoPinglun implements Serializable {
    private String pinglun_id;// 评论id
    private String pingluner_id;// 评论人id
    private String pingluner_name;// 评论人姓名
    private String pingluner_touxiang;// 评论人头像
    private String pingluner_qianming;
    private String content;
    /**
     * Raw long with no unit applied in this class; it stays 0 until set.
     */
    private long time;
    /**
     * Typed as MyShuoshuoDianzanCount2, not the MyShuoshuoDianzanCount used by MyShuoshuoResult,
     * so code that moves count data between the two levels has to convert between the types.
     */
    private MyShuoshuoDianzanCount2 dianzan_count;
    /**
     * Null until set; an empty list and a missing one are distinct, so callers iterating it need a
     * null check.
     */
    private List<MyShuoshuoHuifu> huifu;
    /**
     * Stored apart from dianzan_count; changing it here does not change any count, so callers that
     * update one must update the other themselves.
     */
    private boolean isdianzan; //是否被点过赞
    /**
     * Kept as its own string and copied in and out with no check against any enclosing object.
     */
    private String tiaomu_id;

    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String listbottomline) {
        this.pinglun_id = listbottomline;
    }
    public String getPinglunerId() {
        return pingluner_id;
    }

    public void setPinglunerId(String listbottomline) {
        this.pingluner_id = listbottomline;
    }
    public String getPinglunerName() {
        return pingluner_name;
    }

    public void setPinglunerName(String listbottomline) {
        this.pingluner_name = listbottomline;
    }
    public String getPinglunerTouxiang() {
        return pingluner_touxiang;
    }

    public void setPinglunerTouxiang(String listbottomline) {
        this.pingluner_touxiang = listbottomline;
    }
    public String getPinglunerQianming() {
        return pingluner_qianming;
    }

    public void setPinglunerQianming(String listbottomline) {
        this.pingluner_qianming = listbottomline;
    }
    public String getContent() {
        return content;
    }

    public void setContent(String listbottomline) {
        this.content = listbottomline;
    }
    public long getTime() {
        return time;
    }

    public void setTime(long listbottomline) {
        this.time = listbottomline;
    }
    public MyShuoshuoDianzanCount2 getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(MyShuoshuoDianzanCount2 listbottomline) {
        this.dianzan_count = listbottomline;
    }
    public List<MyShuoshuoHuifu> getHuifu() {
        return huifu;
    }

    public void setHuifu(List<MyShuoshuoHuifu> listbottomline) {
        this.huifu = listbottomline;
    }
    public boolean getIsdianzan() {
        return isdianzan;
    }

    public void setIsdianzan(boolean listbottomline) {
        this.isdianzan = listbottomline;
    }
    public String getTiaomuId() {
        return tiaomu_id;
    }

    public void setTiaomuId(String listbottomline) {
        this.tiaomu_id = listbottomline;
    }

}
