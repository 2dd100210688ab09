/*
 * Keeps qianbao, payments and balance as doubles plus a touxiang string, the double-typed
 * counterpart of MyWalletResult.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class MyWalletData {
    private double qianbao;
    private String touxiang;
    private double payments;
    private double balance;

    public double getQianbao() {
        return qianbao;
    }

    /**
     * Takes an int that Java widens to double on assignment, so setQianbao(12) stores 12.0;
     * setPayments and setBalance do the same.
     */
    public void setQianbao(int qianbao) {
        this.qianbao = qianbao;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }


    public double getPayments() {
        return payments;
    }

    public void setPayments(int payments) {
        this.payments = payments;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}
