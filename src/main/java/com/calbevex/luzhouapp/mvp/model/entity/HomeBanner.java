/*
 * Gson mapping for a banner entry with its tags, uid and pictures, which reuse the Detail.Picture
 * shape.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBanner {
    @Expose
    @SerializedName(value = "fenlei_Tag")
    public int type;

    @Expose
    @SerializedName(value = "guangjie_fenlei_Tag")
    public int commodityType;//2代表服务

    @Expose
    @SerializedName(value = "uid")
    public String id;

    @Expose
    @SerializedName(value = "picture")
    public List<Detail.Picture> pictures;


    /**
     * True only for commodityType 2; an absent key leaves 0, which gives false.
     */
    public boolean isService(){
        return commodityType == 2;
    }
}
