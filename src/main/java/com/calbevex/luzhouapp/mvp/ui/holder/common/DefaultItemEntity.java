/*
 * Expandable list item entity that reports level 0 for every instance and adds no fields.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.common;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

public class DefaultItemEntity extends AbstractExpandableItem {
    @Override
    public int getLevel() {
        return 0;
    }
}
