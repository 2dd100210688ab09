/*
 * Holds the string ids and url that a message exposes through IMessageResult.getJumpUrl, namely
 * the huifu, order, pinglun and tiaomu ids plus a type. It is Serializable, so it can travel
 * through Java serialization inside a serializable holder.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class JumpUrl implements Serializable{
    private String huifu_id;
    private String url;
    private String order_id;
    private String pinglun_id;
    private String tiaomu_id;
    private String type;

    public String getHuifuId() {
        return huifu_id;
    }

    public void setHuifuId(String huifu_id) {
        this.huifu_id = huifu_id;
    }

    public String getOrderId() {
        return order_id;
    }

    public void setOrderId(String order_id) {
        this.order_id = order_id;
    }

    public String getPinglunId() {
        return pinglun_id;
    }

    public void setPinglunId(String pinglun_id) {
        this.pinglun_id = pinglun_id;
    }

    public String getTiaomuId() {
        return tiaomu_id;
    }

    public void setTiaomuId(String tiaomu_id) {
        this.tiaomu_id = tiaomu_id;
    }

    /**
     * type is a free-form string, and nothing here ties it to which of the other fields are set.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
