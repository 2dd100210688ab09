/*
 * Wraps a code, a message and the PrivateData payload. It only returns them, leaving callers to
 * judge the code before using the data.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Envelope around one user's personal data.
 */
public class PrivateMainClass {
    private String code;
    private String msg;
    private PrivateData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PrivateData getData() {
        return data;
    }
}
