/*
 * Serializable wrapper around a single picture_url string; MyShuoshuoResult keeps a list of these,
 * and the URL stays null until set.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.io.Serializable;

public class MyShuoshuoPicture implements Serializable {
	private String picture_url;//地址

	public String getPictureUrl() {
		return picture_url;
	}

	public void setPictureUrl(String pic) {
		this.picture_url = pic;
	}
}
