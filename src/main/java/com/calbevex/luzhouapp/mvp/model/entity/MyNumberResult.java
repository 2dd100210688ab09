/*
 * Pairs two int counters, guanzhu_count and fensi_count, each defaulting to 0 and exposed through
 * camel-case accessors with no validation or derivation.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class MyNumberResult {
    private int guanzhu_count;
    private int fensi_count;

    public int getGuanzhuCount() {
        return guanzhu_count;
    }

    public void setGuanzhuCount(int guanzhu_count) {
        this.guanzhu_count = guanzhu_count;
    }

    public int getFensiCount() {
        return fensi_count;
    }

    public void setFensiCount(int fensi_count) {
        this.fensi_count = fensi_count;
    }
}
