package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One line of the wallet's balance or payments list.
 */
public class MyWalletList {
    private String type;
    /**
     * Unlike WalletDetailData there is no in/out tag here; type's text alone describes the line.
     */
    private double price;
    private long time;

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
