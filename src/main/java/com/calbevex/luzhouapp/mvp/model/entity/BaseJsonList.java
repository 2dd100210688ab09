/*
 * Gson envelope whose data is a bare JSON array of T rather than an object with a result key;
 * isSuccess needs a non-null code and matches only "0000".
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseJsonList<T> implements Serializable {
    @Expose
    @SerializedName(value = "code")
    public String code;
    @Expose
    @SerializedName(value = "msg")
    public String msg;
    @Expose
    @SerializedName(value = "data")
    public List<T> data;

    public boolean isSuccess(){
        if (code.equals("0000")){
            return true;
        }else
            return false;
    }
}
