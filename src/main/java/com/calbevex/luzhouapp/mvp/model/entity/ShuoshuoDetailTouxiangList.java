/*
 * Serializable pair of strings, yonghu_id and dianzan_touxiang, each read and written only through
 * its own accessor with no checking or conversion, so null is stored and returned as given.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class ShuoshuoDetailTouxiangList implements Serializable{
    private String yonghu_id;
    private String dianzan_touxiang;

    public String getYonghuId() {
        return yonghu_id;
    }

    public void setYonghuId(String yonghu_id) {
        this.yonghu_id = yonghu_id;
    }

    public String getDianzanTouxiang() {
        return dianzan_touxiang;
    }

    public void setDianzanTouxiang(String dianzan_touxiang) {
        this.dianzan_touxiang = dianzan_touxiang;
    }
}
