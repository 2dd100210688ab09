package com.calbevex.luzhouapp.mvp.ui.activity.base;

import com.jess.arms.mvp.IPresenter;

/**
 * The toolbar base of the detail fragments: the fragment_top_bar_base chrome (back area, logo,
 * title, draft hint and action buttons) of ToolBarBaseShuoshuoDetailFragment, bound by
 * ToolBarBaseDetailFragment_ViewBinding.
 */
public abstract class ToolBarBaseDetailFragment<P extends IPresenter> extends ToolBarBaseShuoshuoDetailFragment<P> {
}
