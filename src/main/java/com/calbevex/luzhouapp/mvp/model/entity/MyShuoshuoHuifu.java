/*
 * Serializable record of one entry held in a MyShuoshuoPinglun's huifu list, with its own id,
 * pinglun_id, huifuer_id, huifuer_name and huifu_content. The pinglun_id here is a separate copy
 * that nothing in these classes checks against the parent's id. Each setter stores its argument in
 * the field the method names, whatever the parameter is called, with no null checks.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class MyShuoshuoHuifu implements Serializable {
    private String id; //回复id
    private String pinglun_id;//评论id
    private String huifuer_id;//回复人id
    private String huifuer_name;// 回复人名字
    private String huifu_content;//回复内容

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String HH_id) {
        this.pinglun_id = HH_id;
    }
    public String getHuifuerId() {
        return huifuer_id;
    }

    public void setHuifuerId(String HH_id) {
        this.huifuer_id = HH_id;
    }
    public String getHuifuerName() {
        return huifuer_name;
    }

    public void setHuifuerName(String HH_id) {
        this.huifuer_name= HH_id;
    }
    public String getHuifuContent() {
        return huifu_content;
    }

    public void setHuifuContent(String HH_id) {
        this.huifu_content = HH_id;
    }
}
