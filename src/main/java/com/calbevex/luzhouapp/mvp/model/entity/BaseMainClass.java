package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

/**
 * Plain response envelope: code, msg and a string data, as most write endpoints answer.
 */
public class BaseMainClass implements Serializable {
    private String code;
    private String msg;
    /**
     * data is a plain string here. A response whose data is an object or array fails to parse into
     * this class; BaseMain fits that case.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    /**
     * Only "0000" counts as success.
     */
    public boolean isSuccess() {
        return "0000".equals(code);
    }
}
