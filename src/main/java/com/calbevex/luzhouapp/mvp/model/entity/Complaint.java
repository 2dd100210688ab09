/*
 * Read-only record of one complaint's author name, avatar, text and time; ComplaintHuifu and
 * ComplaintProposal reuse all four fields.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * The buyer's complaint on an order.
 */
public class Complaint {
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

    /**
     * Exposes the content field under the name getContentText.
     */
    public String getContentText() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
