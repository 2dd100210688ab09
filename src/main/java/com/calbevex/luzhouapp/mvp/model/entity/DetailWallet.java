/*
 * Holds one wallet record as read-only data: the fields are private with getters only, so nothing
 * in the class changes them once they are filled.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One line of the wallet's money record list.
 */
public class DetailWallet {
    private String id;
    private String type;
    private double price;
    private long time;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }
}
