/*
 * Holds one picture_url string and is Serializable, so the picture list inside a Serializable
 * InquireShuoshuoResult can be serialized.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class InquireShuoshuoPicture implements Serializable{
    private String picture_url;

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String picture_url) {
        this.picture_url = picture_url;
    }

}
