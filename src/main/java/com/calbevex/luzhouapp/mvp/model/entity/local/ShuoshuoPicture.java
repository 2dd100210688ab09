package com.calbevex.luzhouapp.mvp.model.entity.local;

import org.litepal.crud.DataSupport;

/**
 * LitePal row for one picture of the saved "说说" draft.
 */
public class ShuoshuoPicture extends DataSupport {
    /**
     * The only stored value; LitePal links each picture to its draft through ShuoshuoSave's
     * picture_text list.
     */
    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
