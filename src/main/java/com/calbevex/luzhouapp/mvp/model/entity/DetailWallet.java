package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One line of the wallet's money record list.
 */
public class DetailWallet {
    private String id;

    public String getId() {
        return id;
    }
}
