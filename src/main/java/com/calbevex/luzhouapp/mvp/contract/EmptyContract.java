/*
 * Pairs a view and a model interface that add nothing beyond the base MVP types.
 */
package com.calbevex.luzhouapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {

	interface EmptyView extends IView {
	}

	interface EmptyModel extends IModel {
	}

}
