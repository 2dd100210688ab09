package com.calbevex.luzhouapp.mvp.model.entity.local;

import org.litepal.crud.DataSupport;

/**
 * LitePal row for one block (text or picture) of a release draft; releasetype ties it to the
 * draft of that release type, and AutoSave.contennt lists the blocks in order.
 */
public class ReleaseContentLocal extends DataSupport {
    /**
     * inputStr and imagePath stay null until set.
     */
    private String inputStr;
    private String imagePath;
    /**
     * width and height are ints and stay 0 unless set, as for a text block.
     */
    private int width;
    private int height;
    /**
     * releasetype has a setter but no getter; LitePal still stores it, so drafts can be queried by
     * that column.
     */
    private String releasetype;

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setReleasetype(String releasetype) {
        this.releasetype = releasetype;
    }
}
