/*
 * Holds one picture_url string behind camel-case accessors; it is null until setPictureUrl is
 * called.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class OrderPicture {
    private String picture_url;//地址

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String pic) {
        this.picture_url = pic;
    }
}
