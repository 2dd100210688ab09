package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * The seller's reply to a complaint.
 */
public class ComplaintHuifu {
    private String name;
    private String touxiang;
    private String content;
    private long time;

    public String getName() {
        return name;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getContentText() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
