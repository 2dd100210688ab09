/*
 * Binds the share dialog's grid and progress bar fields, wires the close button to its onClick,
 * and clears all of it again in unbind. The one-argument constructor looks views up in the
 * dialog's decor view, so the content view must already be set.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

public class HomepageShareLaheiDialog_ViewBinding implements Unbinder {
	private HomepageShareLaheiDialog target;

	/**
	 * Kept so unbind can detach the click listener from the close button.
	 */
	private View closeLayoutView;

	@UiThread
	public HomepageShareLaheiDialog_ViewBinding(HomepageShareLaheiDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HomepageShareLaheiDialog_ViewBinding(final HomepageShareLaheiDialog target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has another type.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'",
				RecyclerView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressBar'",
				ProgressBar.class);
		view = Utils.findRequiredView(source, R.id.close_layout, "method 'onClick'");
		closeLayoutView = view;
		// DebouncingOnClickListener filters repeated clicks before forwarding to the dialog's
		// onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		HomepageShareLaheiDialog target = this.target;
		// unbind works once; a second call throws instead of doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRecyclerView = null;
		target.mProgressBar = null;

		closeLayoutView.setOnClickListener(null);
		closeLayoutView = null;
	}
}
