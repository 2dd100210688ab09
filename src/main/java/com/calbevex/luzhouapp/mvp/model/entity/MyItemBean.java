package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One entry of the "My" grid: icon resource, title and whether the unread tip shows.
 */
public class MyItemBean {
    /**
     * drawable is public and has no getter, so it is read as a field.
     */
    public int drawable;
    private String title;
    /**
     * tip starts false, so the unread mark shows only after setTip(true).
     */
    private boolean tip;

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTip() {
        return tip;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }
}
