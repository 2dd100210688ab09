/*
 * Serializable pair of strings, yonghu_id and dianzan_touxiang, with the same fields and accessors
 * as ShuoshuoDetailTouxiangList but as a separate type, so neither can be assigned to the other.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class ShuoshuoDetailTouxiangList2 implements Serializable{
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
