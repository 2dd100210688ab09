package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Whether the user has read all of his messages (data true) or has unread ones.
 */
public class ReadMessage {
    private String code;
    private String msg;
    /**
     * false when not set, which reads as having unread messages.
     */
    private boolean data;

    public String getCode() {
        return code;
    }

    public boolean getData() {
        return data;
    }
}
