/*
 * Same shape as ShuoshuoDetailDianzanCount, but its list holds ShuoshuoDetailTouxiangList2, and
 * ShuoshuoDetailPinglun stores this type. Count and list size are independent, and serializing
 * needs every element to be Serializable.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ShuoshuoDetailDianzanCount2  implements Serializable{

    private int dianzan_count;
    private List<ShuoshuoDetailTouxiangList2> touxiang_list;

    public int getDianzanCount() {
        return dianzan_count;
    }

    public void setDianzanCount(int dianzan_count) {
        this.dianzan_count = dianzan_count;
    }

    public List<ShuoshuoDetailTouxiangList2> getTouxiangList() {
        return touxiang_list;
    }

    public void setTouxiangList(List<ShuoshuoDetailTouxiangList2> touxiang_list) {
        this.touxiang_list = touxiang_list;
    }

}
