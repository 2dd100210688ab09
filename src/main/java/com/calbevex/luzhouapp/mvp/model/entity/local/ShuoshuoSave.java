package com.calbevex.luzhouapp.mvp.model.entity.local;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * LitePal row for the saved "说说" draft: its text and the pictures chosen for it.
 */
public class ShuoshuoSave extends DataSupport {
    private String title;
    /**
     * Starts as an empty list, not null; each picture must be saved itself before the draft's save
     * can link it.
     */
    private List<ShuoshuoPicture> picture_text = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the given list reference; it is not copied.
     */
    public void setPicture_text(List<ShuoshuoPicture> picture_text) {
        this.picture_text = picture_text;
    }
}
