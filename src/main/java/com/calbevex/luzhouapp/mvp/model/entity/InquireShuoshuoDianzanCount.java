/*
 * Holds a like count together with a list of InquireShuoshuolTouxiangList entries. It is
 * Serializable because a Serializable InquireShuoshuoResult holds one, and Java serialization
 * needs every object it reaches to be serializable.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class InquireShuoshuoDianzanCount implements Serializable{
    private int dianzan_count;
    private List<InquireShuoshuolTouxiangList> touxiang_list;

    public int getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(int dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public List<InquireShuoshuolTouxiangList> getTouxiangList() {
        return touxiang_list;
    }

    public void setTouxiangList(List<InquireShuoshuolTouxiangList> touxiang_list) {
        this.touxiang_list = touxiang_list;
    }

}
