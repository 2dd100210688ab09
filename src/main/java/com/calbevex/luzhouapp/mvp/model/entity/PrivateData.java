/*
 * Serializable bag of fourteen String fields, each with a plain getter and setter and no checks.
 * Every value, including sex and phone, is kept exactly as given and may be null.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one changes whenever fields change, and older
 * serialized copies then fail to load.
 */
public class PrivateData implements Serializable{

    /**
     * Held as a String here, while RenzhengData keeps a field of the same name as an int, so
     * moving the value between them needs a parse or format step.
     */
    private String renzheng_Tag;
    private String hx_id;
    private String background;
    private String ali;
    private String admin_xinxi_id;
    private String touxiang_picture;
    private String name;
    private String weichat;
    private String sex;
    private String qianming;
    private String shouhuo_address;
    private String shouhuo_name;
    private String phone;
    private String realName;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * This accessor pair keeps the underscore in its name, unlike most others here, so callers
     * must use the exact spelling getRenzheng_Tag.
     */
    public String getRenzheng_Tag() {
        return renzheng_Tag;
    }

    public void setRenzheng_Tag(String renzheng_Tag) {
        this.renzheng_Tag = renzheng_Tag;
    }

    /**
     * Also keeps the field's underscore form, as getHx_id and setHx_id.
     */
    public String getHx_id() {
        return hx_id;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getAli() {
        return ali;
    }

    public void setAli(String ali) {
        this.ali = ali;
    }

    public String getAdminXinxiId() {
        return admin_xinxi_id;
    }

    public void setAdminXinxiId(String admin_xinxi_id) {
        this.admin_xinxi_id = admin_xinxi_id;
    }

    public String getTouxiangPicture() {
        return touxiang_picture;
    }

    public void setTouxiangPicture(String touxiang_picture) {
        this.touxiang_picture = touxiang_picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeichat() {
        return weichat;
    }

    public void setWeichat(String weichat) {
        this.weichat = weichat;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getQianming() {
        return qianming;
    }

    public void setQianming(String qianming) {
        this.qianming = qianming;
    }

    public String getShouhuoAddress() {
        return shouhuo_address;
    }

    public void setShouhuoAddress(String shouhuo_address) {
        this.shouhuo_address = shouhuo_address;
    }

    public String getShouhuoName() {
        return shouhuo_name;
    }

    public void setShouhuoName(String shouhuo_name) {
        this.shouhuo_name = shouhuo_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
