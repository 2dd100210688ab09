/*
 * Gson model mapping JSON str to text and number to ranking; ranking stays 0 when number is
 * absent.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchHot {
    @Expose
    @SerializedName(value = "str")
    public String text;
    @Expose
    @SerializedName(value = "number")
    public int ranking;
}
