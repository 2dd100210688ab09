/*
 * Holds a picture_url string and a companion str value, each with a getter and setter. It is
 * Serializable so it can travel inside Serializable holders such as PinglunContent.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class Picture implements Serializable {

    private String picture_url;
    private String str;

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
