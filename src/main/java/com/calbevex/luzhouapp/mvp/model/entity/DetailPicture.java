package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A picture item as the editor reloads it: picture_text and text hold the JSON of its pictures and
 * captions.
 */
public class DetailPicture {
    /**
     * tiaomu_id fills id; send this value back as tiaomu_id so the edit rewrites this item.
     */
    @SerializedName("tiaomu_id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("picture_text")
    public String picture_text;
    @SerializedName("text")
    public String text;
}
