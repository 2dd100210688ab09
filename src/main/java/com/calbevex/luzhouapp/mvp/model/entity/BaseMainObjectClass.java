package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Envelope whose data is one object, used for the about/static pages.
 */
public class BaseMainObjectClass<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * A missing code (null) is a failure, the same rule as BaseMain and BaseMainClass.
     */
    public boolean isSuccess() {
        return "0000".equals(code);
    }
}
