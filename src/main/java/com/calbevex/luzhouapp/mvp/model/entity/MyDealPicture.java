/*
 * Holds one picture_url string behind a camelCase getter and setter, with no other state.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class MyDealPicture {
    private String picture_url;

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String picture_url) {
        this.picture_url = picture_url;
    }

}
