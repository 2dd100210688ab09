/*
 * Serializable holder for a count and a list, read and written only through its getters and
 * setters; the list is typed as Object, so callers cast its elements themselves.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class DianzanCount implements Serializable {
    private int dianzan_count;
    private List<Object> touxiang_list;

    public int getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(int dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public List<Object> getTouxiangList() {
        return touxiang_list;
    }

    public void setTouxiangList(List<Object> touxiang_list) {
        this.touxiang_list = touxiang_list;
    }
}
