/*
 * Holds a picture URL and a text string; the accessors use camel case, while Gson would read and
 * write the field under its underscore name.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class BackgroundResult {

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
