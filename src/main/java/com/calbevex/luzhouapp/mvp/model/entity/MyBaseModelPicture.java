/*
 * Holds one picture_url string, the element type of the collect results' picture lists.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class MyBaseModelPicture {
      private String picture_url;

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String picture_url) {
        this.picture_url = picture_url;
    }
    
}
