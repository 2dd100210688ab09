/*
 * Mutable record of one reply: its own text and huifu_id, the be_huifu_content text, a pinglun_id
 * and pingluner_name, and the huifuer id, name and touxiang. All eight fields are strings with
 * plain getters and setters that neither check nor convert.
 */
package com.calbevex.luzhouapp.mvp.model.entity.comment;

public class HuifuContent {

    private String huifu_content;
    private String huifu_id;
    private String be_huifu_content;
    /**
     * Carries a pinglun_id as HuifuComment does; nothing here checks that it matches the comment
     * whose huifu list holds this reply.
     */
    private String pinglun_id;
    /**
     * pingluner_name and huifuer_name are separate fields, so each reply holds both names.
     */
    private String pingluner_name;
    private String huifuer_touxiang;
    private String huifuer_id;
    private String huifuer_name;

    public String getBeHuifuContent() {
        return be_huifu_content;
    }

    public void setBeHuifuContent(String be_huifu_content) {
        this.be_huifu_content = be_huifu_content;
    }

    public String getHuifuContent() {
        return huifu_content;
    }

    public void setHuifuContent(String huifu_content) {
        this.huifu_content = huifu_content;
    }

    public String getHuifuId() {
        return huifu_id;
    }

    public void setHuifuId(String huifu_id) {
        this.huifu_id = huifu_id;
    }

    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String pinglun_id) {
        this.pinglun_id = pinglun_id;
    }

    public String getPinglunerName() {
        return pingluner_name;
    }

    public void setPinglunerName(String pingluner_name) {
        this.pingluner_name = pingluner_name;
    }

    public String getHuifuerTouxiang() {
        return huifuer_touxiang;
    }

    public void setHuifuerTouxiang(String huifuer_touxiang) {
        this.huifuer_touxiang = huifuer_touxiang;
    }

    public String getHuifuerId() {
        return huifuer_id;
    }

    public void setHuifuerId(String huifuer_id) {
        this.huifuer_id = huifuer_id;
    }

    public String getHuifuerName() {
        return huifuer_name;
    }

    public void setHuifuerName(String huifuer_name) {
        this.huifuer_name = huifuer_name;
    }
}
