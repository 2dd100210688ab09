/*
 * Holds a response envelope of code, msg and data strings bound by Gson, with isSuccess testing
 * the code.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageResponse   {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("msg")
    public String msg;
    @Expose
    @SerializedName("data")
    public String data;

    @Override
    public String toString() {
        return "BaseJson{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", date=" + data +
                '}';
    }
    /**
     * True only when code is exactly "0000", so for example "0001" or " 0000" give false.
     */
    public boolean isSuccess(){
        if (code.equals("0000")){
            return true;
        }
        return false;
    }


}
