/*
 * Persists the signed-in user's profile through LitePal. Because the class extends DataSupport,
 * each private field maps to a table column, and save, find and delete work on instances or the
 * class through LitePal. Every field has a setter, so a row is built field by field and then
 * saved.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import org.litepal.crud.DataSupport;

/**
 * LitePal row of the logged-in user. Login saves one row and logout deletes it, so a stored row
 * means a user is signed in. type is the login platform: 1 WeChat, 2 QQ, 3 Sina, 4 phone.
 */
public class InitUser extends DataSupport {
    /**
     * uid is an ordinary column, kept apart from the id column LitePal manages itself. Saving a
     * new object with the same uid therefore adds a second row unless the old one is deleted
     * first.
     */
    private String uid;
    private String name;
    private String icon;
    private String gender;
    private String qianMing;
    private String phoneNumber;
    private String weChat;
    private String ali;
    private String background;
    private String renzhengTag;
    private String hx_id;
    /**
     * A primitive int, so a row saved without calling setType reads back as 0.
     */
    private int type;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getQianMing() {
        return qianMing;
    }

    public void setQianMing(String qianMing) {
        this.qianMing = qianMing;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getAli() {
        return ali;
    }

    public void setAli(String ali) {
        this.ali = ali;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getRenzhengTag() {
        return renzhengTag;
    }

    public void setRenzhengTag(String renzhengTag) {
        this.renzhengTag = renzhengTag;
    }

    public void setHx_id(String hx_id) {
        this.hx_id = hx_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
