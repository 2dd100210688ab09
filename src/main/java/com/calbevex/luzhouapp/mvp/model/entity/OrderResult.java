/*
 * Holds one order as read-only data. The buyer and the seller each have a numeric state tag with
 * its own message, and the complaint flags and refund record sit beside them. No method derives
 * one value from another; every getter returns its field as stored.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

/**
 * One order in full: goods, buyer, delivery, both sides' states and any complaint.
 */
public class OrderResult {
    private String transaction_id;
    private String title;
    private List<OrderPicture> picture;
    private double price;
    /**
     * An int, so it reads as 0 when unset.
     */
    private int shuliang;
    /**
     * freight is text while price is a double, so the two cannot be added without first parsing
     * freight.
     */
    private String freight;
    private long time;
    /**
     * surplus_time is a separate long beside time; nothing here computes one from the other.
     */
    private long surplus_time;
    private String buyer_name;
    private String buyer_touxiang;
    private String buyer_qianming;
    private String name;
    private String phone;
    private String address;
    private String beizhu;
    private int buyer_zhuangtai_Tag;
    private String buyer_zhuangtai_message;
    private int seller_zhuangtai_Tag;
    private String seller_zhuangtai_message;
    /**
     * Both flags are primitive booleans and default to false when absent.
     */
    private boolean haveHuifu;
    private boolean haveProposal;
    /**
     * Stays null when no refund record was filled in, so callers must check it before reading it.
     */
    private TuikuanMessage tuikuan_message;

    public String getTransactionId() {
        return transaction_id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list field itself, not a copy, so changes to it alter this order.
     */
    public List<OrderPicture> getPictures() {
        return picture;
    }

    public double getPrice() {
        return price;
    }

    public int getShuliang() {
        return shuliang;
    }

    public String getFreight() {
        return freight;
    }

    public long getTime() {
        return time;
    }

    public long getSurplus_time() {
        return surplus_time;
    }

    public String getBuyerName() {
        return buyer_name;
    }

    public String getBuyerTouxiang() {
        return buyer_touxiang;
    }

    public String getBuyerQianming() {
        return buyer_qianming;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public int getBuyer_zhuangtai_Tag() {
        return buyer_zhuangtai_Tag;
    }

    public String getBuyer_zhuangtai_message() {
        return buyer_zhuangtai_message;
    }

    public int getSeller_zhuangtai_Tag() {
        return seller_zhuangtai_Tag;
    }

    public String getSeller_zhuangtai_message() {
        return seller_zhuangtai_message;
    }

    public boolean isHaveHuifu() {
        return haveHuifu;
    }

    public boolean isHaveProposal() {
        return haveProposal;
    }

    public TuikuanMessage getTuikuan_message() {
        return tuikuan_message;
    }
}
