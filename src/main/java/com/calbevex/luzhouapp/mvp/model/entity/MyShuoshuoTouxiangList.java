/*
 * Serializable pair of a yonghu_id and a dianzan_touxiang string, stored as elements of
 * MyShuoshuoDianzanCount's touxiang_list. Both default to null, and each setter copies its
 * argument into the field the method name gives.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class MyShuoshuoTouxiangList implements Serializable {
    private String yonghu_id;// 点赞用户id
    private String dianzan_touxiang;// 点赞用户头像

    public String getYonghuId() {
        return yonghu_id;
    }

    public void setYonghuId(String dianzan_touxiang) {
        this.yonghu_id = dianzan_touxiang;
    }

    public String getDianzanTouxiang() {
        return dianzan_touxiang;
    }

    public void setDianzanTouxiang(String dianzan_touxiang) {
        this.dianzan_touxiang = dianzan_touxiang;
    }
}
