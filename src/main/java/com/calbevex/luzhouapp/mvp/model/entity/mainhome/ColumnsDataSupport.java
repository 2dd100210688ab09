package com.calbevex.luzhouapp.mvp.model.entity.mainhome;

import org.litepal.crud.DataSupport;

/**
 * LitePal row of one bottom tab, in bar order. item_id names the tab ("10" home, "20" find,
 * "30" friends); icon and selectedIcon are image URLs for the normal and selected state.
 */
public class ColumnsDataSupport extends DataSupport {
    /**
     * item_id is text, so compare it with equals against "10", "20" or "30"; any other value names
     * no tab.
     */
    private String item_id;
    private String name;
    /**
     * icon and selectedIcon are URLs kept as text and are null until set.
     */
    private String icon;
    private String selectedIcon;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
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

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }
}
