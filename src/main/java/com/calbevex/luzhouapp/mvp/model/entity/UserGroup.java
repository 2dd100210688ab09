package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * A user group (column of people) with its name and icon.
 */
public class UserGroup {
    /**
     * id is an int and reads as 0 when not set.
     */
    private int id;
    private String name;
    private String icon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
