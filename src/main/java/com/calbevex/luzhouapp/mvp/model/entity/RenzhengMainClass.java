/*
 * Wraps a status code and the RenzhengData payload, leaving callers to check the code before using
 * the data.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Envelope around the user's certification request.
 */
public class RenzhengMainClass {
    private String code;
    private String msg;
    private RenzhengData data;

    public String getCode() {
        return code;
    }

    public RenzhengData getData() {
        return data;
    }
}
