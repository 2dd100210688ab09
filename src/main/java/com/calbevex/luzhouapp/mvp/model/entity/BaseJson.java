/*
 * Generic Gson envelope: a string status code, a message, a data block holding a list of T under a
 * result key, and a detailAd ad bean. isSuccess and isDelete compare the code to two different
 * fixed strings, so at most one of them is true for any reply.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.KPLogoBean;

import java.io.Serializable;
import java.util.List;

public class BaseJson<T> implements Serializable {

    @Expose
    @SerializedName(value = "code")
    public String code;
    @Expose
    @SerializedName(value = "msg")
    public String msg;
    @Expose
    @SerializedName(value = "data")
    public Result<T> data;
    @Expose
    @SerializedName(value = "detailAd")
    public KPLogoBean detailAd;

    @Override
    public String toString() {
        return "BaseJson{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", date=" + data +
                '}';
    }

    public boolean isSuccess(){
        if (code.equals("0000")){
            return true;
        }else
            return false;
    }

    public boolean isDelete(){
        // Like isSuccess, this needs a non-null code; it is true only for the exact string "0003",
        // with no trimming.
        if (code.equals("0003")){
            return true;
        }else
            return false;
    }

    public KPLogoBean getDetailAd() {
        return detailAd;
    }

    public void setDetailAd(KPLogoBean detailAd) {
        this.detailAd = detailAd;
    }

    public static class Result<T> {

        @Expose
        @SerializedName(value = "result")
        public List<T> result = null;
    }

}
