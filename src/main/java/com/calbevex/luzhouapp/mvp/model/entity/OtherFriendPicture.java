/*
 * Pairs a free-form str value with a picture_url; the two fields are independent, each is null
 * until set, and the accessors copy values in and out unchanged.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class OtherFriendPicture {
    private String str;// 字符串
    private String picture_url;//地址

    public String getPictureUrl() {
        return picture_url;
    }

    public void setPictureUrl(String pic) {
        this.picture_url = pic;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
