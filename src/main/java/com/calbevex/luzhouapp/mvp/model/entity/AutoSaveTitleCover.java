/*
 * Stores one cover picture of a draft as a LitePal row: its URL, its release type, and a reference
 * to the owning AutoSave, forming the many side of that draft's pictures list.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import org.litepal.crud.DataSupport;

public class AutoSaveTitleCover extends DataSupport {
    private AutoSave autoSave;
    private String pictureUrl;
    private String releasetype;


    public AutoSave getAutoSave() {
        return autoSave;
    }

    public void setAutoSave(AutoSave autoSave) {
        this.autoSave = autoSave;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getReleasetype() {
        return releasetype;
    }

    public void setReleasetype(String releasetype) {
        this.releasetype = releasetype;
    }
}
