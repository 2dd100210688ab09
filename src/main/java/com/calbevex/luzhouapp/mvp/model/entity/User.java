package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * A user of the users list: id, login name and avatar.
 */
public class User {
    /**
     * id is an int and reads as 0 when not set.
     */
    private int id;
    private String login;
    /**
     * avatar_url is exposed as getAvatarUrl.
     */
    private String avatar_url;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatar_url;
    }
}
