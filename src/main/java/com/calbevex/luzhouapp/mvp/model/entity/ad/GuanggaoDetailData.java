package com.calbevex.luzhouapp.mvp.model.entity.ad;

/**
 * An ad slot in full: its price, the highest bid so far and its expected views (orderby).
 */
public class GuanggaoDetailData {
    private String description;
    private String fengmian;
    private double price;
    /**
     * The highest bid is kept apart from the slot's own price; both are doubles and read 0 when
     * not set.
     */
    private double max_price;
    private int orderby;

    public String getDescription() {
        return description;
    }

    public String getFengmian() {
        return fengmian;
    }

    public double getPrice() {
        return price;
    }

    public double getMaxPrice() {
        return max_price;
    }

    public int getOrderby() {
        return orderby;
    }
}
