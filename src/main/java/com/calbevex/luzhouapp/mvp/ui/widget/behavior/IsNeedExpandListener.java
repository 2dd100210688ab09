/*
 * Single-method callback returning whether expansion is needed.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior;

public interface IsNeedExpandListener {
    boolean isNeedExpand();
}
