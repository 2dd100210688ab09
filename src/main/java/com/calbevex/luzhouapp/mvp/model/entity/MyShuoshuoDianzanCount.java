/*
 * Serializable holder that pairs an int dianzan_count with a list of MyShuoshuoTouxiangList
 * entries. The count is stored apart from the list, so nothing here makes it equal to the list's
 * size, and the list stays null until set.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class MyShuoshuoDianzanCount implements Serializable {
	//点赞数
	private int dianzan_count;
	//点赞用户头像列表
	private List<MyShuoshuoTouxiangList> touxiang_list;

	public int getDianzanCount() {
		return dianzan_count;
	}

	public void setDianzanCount( int isdianzan) {
		this.dianzan_count = isdianzan;
	}

	public List<MyShuoshuoTouxiangList> getTouxiangList() {
		return touxiang_list;
	}

	public void setTouxiangList(List<MyShuoshuoTouxiangList> isdianzan) {
		this.touxiang_list = isdianzan;
	}
}
