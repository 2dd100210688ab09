/*
 * Mutable record holding a PictureCommon list, a pictureBase64 string, phone, yonghu_id, title,
 * shenfenzheng_id, name, message and an int renzheng_Tag, each behind a getter and setter. It is
 * not Serializable, unlike PrivateData, which stores renzheng_Tag as a String.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.calbevex.luzhouapp.mvp.model.entity.ad.PictureCommon;

import java.util.ArrayList;
import java.util.List;

public class RenzhengData {
    /**
     * Starts as an empty ArrayList, so getPicture returns a usable list on a fresh object.
     * setPicture replaces the reference, so passing null makes getPicture return null.
     */
    private List<PictureCommon> pictures = new ArrayList<>();
    private String pictureBase64;
    private String phone;
    private String yonghu_id;
    private String title;
    private String shenfenzheng_id;
    private String name;
    private String message;
    private int renzheng_Tag;

    public String getPictureBase64() {
        return pictureBase64;
    }

    public void setPictureBase64(String pictureBase64) {
        this.pictureBase64 = pictureBase64;
    }

    /**
     * Named in the singular but returns the whole live pictures list, so adding to the result
     * changes this object.
     */
    public List<PictureCommon> getPicture() {
        return pictures;
    }

    public void setPicture(List<PictureCommon> picture) {
        this.pictures = picture;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getYonghuId() {
        return yonghu_id;
    }

    public void setYonghuId(String yonghu_id) {
        this.yonghu_id = yonghu_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShenfenzhengId() {
        return shenfenzheng_id;
    }

    public void setShenfenzhengId(String shenfenzheng_id) {
        this.shenfenzheng_id = shenfenzheng_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getRenzhengTag() {
        return renzheng_Tag;
    }

    public void setRenzhengTag(int renzheng_Tag) {
        this.renzheng_Tag = renzheng_Tag;
    }
}
