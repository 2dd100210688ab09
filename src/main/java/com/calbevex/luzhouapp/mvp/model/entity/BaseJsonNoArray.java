/*
 * Gson envelope whose data is a single string, with isSuccess comparing the code to "0000". If the
 * JSON data value is an object or array, Gson cannot bind it to this String field and parsing
 * fails.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseJsonNoArray implements Serializable {

    @Expose
    @SerializedName(value = "code")
    public String code;
    @Expose
    @SerializedName(value = "msg")
    public String msg;
    @Expose
    @SerializedName(value = "data")
    public String data;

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



}
