/*
 * Gson envelope for comment replies: a string status code, a message, a data block and a detailAd
 * ad bean. The data block nests a single comment, a list of T items and a reply object, so one
 * response carries all three. isSuccess tests the code against "0000".
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calbevex.luzhouapp.mvp.model.entity.comment.HuifuComment;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.KPLogoBean;

import java.io.Serializable;
import java.util.List;

public class BaseCommentJson<T> implements Serializable {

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
        // The code must be non-null, since equals is called on it; a reply without a code key
        // leaves it null, and this call throws NullPointerException.
        if (code.equals("0000")){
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
        @SerializedName(value = "comment")
        public HuifuComment comment;
        @Expose
        @SerializedName(value = "result")
        public List<T> result = null;
        @Expose
        @SerializedName(value = "huifu")
        public Detail.ReplyComment huifu;
    }

}
