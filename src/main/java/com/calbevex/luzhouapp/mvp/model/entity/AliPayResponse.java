/*
 * Holds a Gson-parsed payment reply: an integer status code, a string payload and a message, with
 * isSuccess reporting whether the status equals zero.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AliPayResponse {

    private static final  int SUCCESS=0;


    @Expose
    @SerializedName(value = "code")
    public int code;
    @Expose
    @SerializedName(value = "data")
    public String data;
    @Expose
    @SerializedName(value = "msg")
    public String msg;


    public boolean isSuccess(){
        // If the JSON has no code key, the int keeps its default 0, so such a reply also counts as
        // success.
        return code == SUCCESS;
    }


    @Override
    public String toString() {
        return "WXPayResponse{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }


}
