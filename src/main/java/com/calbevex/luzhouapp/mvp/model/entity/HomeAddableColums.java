package com.calbevex.luzhouapp.mvp.model.entity;

import org.litepal.crud.DataSupport;

/**
 * LitePal row of the columns that can still be added to the home page, in saved order; the id field is managed by LitePal on save.
 */
public class HomeAddableColums extends DataSupport {
    private String name;

    public String getName() {
        return name;
    }

    /**
     * This changes only the object in memory; the table row keeps the old name until it is saved.
     */
    public void setName(String name) {
        this.name = name;
    }
}
