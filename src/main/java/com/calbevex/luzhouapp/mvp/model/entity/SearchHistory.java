/*
 * Row persisted through LitePal, whose public fields id and text become columns.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import org.litepal.crud.DataSupport;

public class SearchHistory extends DataSupport {
    public int id;
    public String text;
}
