package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Envelope around the wallet summary.
 */
public class MyWalletMainClass {
    private String code;
    private String msg;
    private MyWalletData data;

    /**
     * Success means code equals "0000". Calling equals on the literal makes a null code return
     * false instead of throwing.
     */
    public boolean isSuccess() {
        return "0000".equals(code);
    }

    public MyWalletData getData() {
        return data;
    }
}
