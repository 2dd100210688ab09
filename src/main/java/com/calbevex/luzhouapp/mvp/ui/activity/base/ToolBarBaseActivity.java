package com.calbevex.luzhouapp.mvp.ui.activity.base;

/**
 * The toolbar base of the column, search-friends, background and my-data screens: the same chrome
 * (title, back layout, image action buttons) as ToolBarHomepagerBaseActivity.
 */
public abstract class ToolBarBaseActivity<P extends com.jess.arms.mvp.IPresenter> extends ToolBarHomepagerBaseActivity<P> {
}
