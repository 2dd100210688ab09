/*
 * Serializable holder of the same four values as MyWalletData, but qianbao, payments and balance
 * are ints defaulting to 0, so no fractional part can be held. Accessors pass values straight
 * through with no range or sign checks.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class MyWalletResult implements Serializable {
    private int qianbao;
    private String touxiang;
    private int payments;
    private int balance;

    public int getQianbao() {
        return qianbao;
    }

    public void setQianbao(int qianbao) {
        this.qianbao = qianbao;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public int getPayments() {
        return payments;
    }

    public void setPayments(int payments) {
        this.payments = payments;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
