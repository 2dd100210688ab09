/*
 * Looks up child views of a given view, either through a cache stored on that view or by a direct
 * search. findViewCached keeps a SparseArray keyed by id in the parent's tag, so repeated lookups
 * skip findViewById, while findView searches every time.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    /**
     * 当前View对象类中使用id得到指定控件对象
     * 效果同findViewById相同
     */
    public static <T extends View> T findViewCached(View view, int id) {
        // Assumes the tag is unset or already holds this cache; any other tag object makes this
        // cast throw.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A lookup that found nothing caches null, so the same id is searched again on the next
        // call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    //每次都重新获取
    public static <T extends View> T findView(View view, int id) {
        return (T) view.findViewById(id);
    }
}
