package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * The platform's decision on a complaint.
 */
public class ComplaintProposal {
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
