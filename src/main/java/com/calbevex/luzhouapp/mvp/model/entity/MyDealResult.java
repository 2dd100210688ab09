/*
 * Holds one order row read-only. getPictures returns the list field itself rather than a copy, so
 * a change to that list shows to every holder of this object.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

/**
 * One order in the user's bought or sold list, with its state (zhuangtai).
 */
public class MyDealResult {
    private String transaction_id;
    private String title;
    private String name;
    private List<MyDealPicture> picture;
    private double price;
    private long time;
    /**
     * The numeric tag and its message are stored side by side; neither is derived from the other
     * here, so they can disagree if the source does.
     */
    private int zhuangtai_Tag;
    private String zhuangtai_message;

    public String getTransactionId() {
        return transaction_id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public List<MyDealPicture> getPictures() {
        return picture;
    }

    public double getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }

    public int getZhuangtaiTag() {
        return zhuangtai_Tag;
    }

    public String getZhuangtaiMessage() {
        return zhuangtai_message;
    }
}
