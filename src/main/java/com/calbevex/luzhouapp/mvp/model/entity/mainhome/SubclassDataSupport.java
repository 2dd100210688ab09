package com.calbevex.luzhouapp.mvp.model.entity.mainhome;

import org.litepal.crud.DataSupport;

/**
 * LitePal row of one column (subclass) of a tab. category is the tab's item id ("10" home,
 * "20" find), leibie the kind of content (1 article, 2 picture) and subitem_id the content type
 * the server uses for the column's items.
 */
public class SubclassDataSupport extends DataSupport {
    /**
     * category holds the same text as ColumnsDataSupport's item_id, so a tab's columns are found
     * by matching it.
     */
    private String category;
    /**
     * 0, the unset value, is neither 1 nor 2.
     */
    private int leibie;
    /**
     * subitem_id is kept as text and passed on as the server's content type.
     */
    private String subitem_id;
    private String name;
    private String icon;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getLeibie() {
        return leibie;
    }

    public void setLeibie(int leibie) {
        this.leibie = leibie;
    }

    public String getSubitem_id() {
        return subitem_id;
    }

    public void setSubitem_id(String subitem_id) {
        this.subitem_id = subitem_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
