/*
 * Serializable record of five strings: id, huifuer_name, huifuer_id, pinglun_id and huifu_content.
 * Each has a getter and setter and no checks.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

/**
 * ShuoshuoDetailPinglun keeps these in its huifu list, and being Serializable lets that parent
 * serialize its entries. With no serialVersionUID, the computed one shifts when fields change.
 */
public class ShuoshuoDetailHuifu  implements Serializable{

    private String id;
    private String huifuer_name;
    private String huifuer_id;
    private String pinglun_id;
    private String huifu_content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String pinglun_id) {
        this.pinglun_id = pinglun_id;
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

    public String getHuifuContent() {
        return huifu_content;
    }

    public void setHuifuContent(String huifu_content) {
        this.huifu_content = huifu_content;
    }
}
