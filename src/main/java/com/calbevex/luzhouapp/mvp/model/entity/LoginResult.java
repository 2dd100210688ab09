/*
 * Carries the profile fields from the login answer. getId returns admin_xinxi_id, so callers see
 * the user id under a shorter name than the field.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * The logged-in user's profile as the login answer lists it.
 */
public class LoginResult {
    private String admin_xinxi_id;
    private String hx_id;
    private String name;
    private String sex;
    private String qianming;
    private String touxiang_picture;

    public String getId() {
        return admin_xinxi_id;
    }

    public String getHx_id() {
        return hx_id;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getQianming() {
        return qianming;
    }

    public String getTouxiangPicture() {
        return touxiang_picture;
    }
}
