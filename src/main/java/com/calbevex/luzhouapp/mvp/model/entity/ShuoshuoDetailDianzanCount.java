/*
 * Serializable pair of an int dianzan_count and a list of ShuoshuoDetailTouxiangList. Nothing
 * keeps the count equal to the list size, and Java serialization needs each list element to be
 * Serializable.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ShuoshuoDetailDianzanCount  implements Serializable{

    private int dianzan_count;
    private List<ShuoshuoDetailTouxiangList> touxiang_list;

    public int getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(int dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public List<ShuoshuoDetailTouxiangList> getTouxiangList() {
        return touxiang_list;
    }

    public void setTouxiangList(List<ShuoshuoDetailTouxiangList> touxiang_list) {
        this.touxiang_list = touxiang_list;
    }

}
