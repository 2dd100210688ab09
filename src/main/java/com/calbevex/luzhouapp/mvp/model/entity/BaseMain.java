package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Envelope whose data is a single object of type T.
 */
public class BaseMain<T> {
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
     * Any other code, including a missing one (null), counts as a failure.
     */
    public boolean isSuccess() {
        return "0000".equals(code);
    }
}
