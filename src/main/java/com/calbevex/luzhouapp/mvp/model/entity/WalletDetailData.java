/*
 * Holds one wallet record read-only. The direction of the money is kept in a separate int,
 * top_Tag, which reads 0 when unset.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * One wallet record in full: top_Tag 1 is money in, 2 money out.
 */
public class WalletDetailData {
    private String order_name;
    private String order_no;
    private String source;
    private String type;
    /**
     * A double, so sums over several records can carry binary rounding error; round or format them
     * before display.
     */
    private double price;
    private long time;
    private int top_Tag;

    public String getOrderName() {
        return order_name;
    }

    public String getOrderNo() {
        return order_no;
    }

    public String getSource() {
        return source;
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

    public int getTopTag() {
        return top_Tag;
    }
}
