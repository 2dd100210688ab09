/*
 * Plain holder carrying a single public, mutable text field.
 */
package com.calbevex.luzhouapp.mvp.model2;

public class Item {
	public String text;
}
