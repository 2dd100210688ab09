/*
 * Has the same count field as MyShuoshuoDianzanCount, but its touxiang_list holds
 * MyShuoshuoDianzanCount objects, each with its own count and list. That adds one more level of
 * nesting, and the setters store their arguments unchanged.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

public class MyShuoshuoDianzanCount2 {
	//点赞数
	private int dianzan_count;
	private List<MyShuoshuoDianzanCount> touxiang_list;

	public int getDianzanCount() {
		return dianzan_count;
	}

	public void setDianzanCount( int isdianzan) {
		this.dianzan_count = isdianzan;
	}

	public List<MyShuoshuoDianzanCount> getTouxiangList() {
		return touxiang_list;
	}

	public void setTouxiangList(List<MyShuoshuoDianzanCount> isdianzan) {
		this.touxiang_list = isdianzan;
	}
}
