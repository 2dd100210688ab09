/*
 * Holds one static page's id, type and text behind the IAboutData interface, read and written only
 * through plain getters and setters.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * A static page (about, licence, protocol): its id, page type and text.
 */
public class AboutData implements IAboutData {
    private String id;
    private String type;
    /**
     * The page text; it stays null until setStr runs or a parser fills it.
     */
    private String str;

    @Override
    public String getStr() {
        return str;
    }

    @Override
    public void setStr(String str) {
        this.str = str;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }
}
