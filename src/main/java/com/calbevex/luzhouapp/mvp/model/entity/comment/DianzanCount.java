/*
 * Wraps a single int count, dianzan_count, which stays 0 until its setter is called.
 */
package com.calbevex.luzhouapp.mvp.model.entity.comment;

public class DianzanCount {
    private int dianzan_count;

    public int getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(int dianzan_count) {
        this.dianzan_count = dianzan_count;
    }
}
