/*
 * Pair of strings bound from the JSON keys picture_url and str, read and written through
 * camel-case accessors that return the stored values unchanged.
 */
package com.calbevex.luzhouapp.mvp.model.entity.ad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PictureCommon {
    /**
     * Each key equals its field name, so the annotations restate Gson's default mapping.
     */
    @Expose @SerializedName(value = "picture_url") private String picture_url;
    @Expose @SerializedName(value = "str") private String str;

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
