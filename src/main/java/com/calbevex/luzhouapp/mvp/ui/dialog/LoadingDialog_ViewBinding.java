/*
 * Assigns the loading dialog's GifView and content TextView from its decor view, and nulls them
 * again in unbind. Both views are required, so a missing id fails at binding time.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.GifView;

public class LoadingDialog_ViewBinding implements Unbinder {
	private LoadingDialog target;

	@UiThread
	public LoadingDialog_ViewBinding(LoadingDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
		this.target = target;

		target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mLoadingView'",
				GifView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LoadingDialog target = this.target;
		// unbind may run once; a second call throws IllegalStateException.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mLoadingView = null;
		target.tvContent = null;

	}
}
