/*
 * Holder for a NeedExpandListener; TabBehavior sets itself only when none is held.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener;

public interface SupportNeedExpendListener {

    NeedExpandListener getNeedExpendListener();

    void setNeedExpendListener(NeedExpandListener needExpandListener);

}
