/*
 * Null-object form of IAboutData: every getter returns null and every setter discards its
 * argument, so setId("x") followed by getId() still yields null.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

public class NullAboutData implements IAboutData {
	@Override
	public String getId() {
		return null;
	}

	@Override
	public void setId(String id) {

	}

	@Override
	public String getType() {
		return null;
	}

	@Override
	public void setType(String type) {

	}

	@Override
	public String getStr() {
		return null;
	}

	@Override
	public void setStr(String str) {

	}

}
