/*
 * Serializable holder for one picture_url string, read and written through getPictureUrl and
 * setPictureUrl.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class ShuoshuoDetailPicture  implements Serializable{

    private String picture_url;

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String picture_url) {
        this.picture_url = picture_url;
    }

}
