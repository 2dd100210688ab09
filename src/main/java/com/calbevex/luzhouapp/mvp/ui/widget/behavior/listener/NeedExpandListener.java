/*
 * Implemented by TabBehavior, which animates its header fully open on needExpand.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.behavior.listener;

public interface NeedExpandListener {
    void needExpand();
}
