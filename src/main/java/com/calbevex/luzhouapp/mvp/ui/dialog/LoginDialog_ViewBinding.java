/*
 * Assigns the login dialog's logo, message and two button fields, routes the button clicks to
 * onCancle and onConfirm, and undoes all of it in unbind. Each button view is found once and then
 * cast, because it serves both as a field and as a click target.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginDialog_ViewBinding implements Unbinder {
	private LoginDialog target;

	/**
	 * Kept so unbind can remove the click listeners set here.
	 */
	private View cancleView;
	private View confirmView;

	@UiThread
	public LoginDialog_ViewBinding(LoginDialog target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LoginDialog_ViewBinding(final LoginDialog target, View source) {
		this.target = target;

		View view;
		target.mLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoView'",
				CircleImageView.class);
		target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'mCancle' and method 'onCancle'");
		// castView throws if the view found under this id is not a TextView.
		target.mCancle = Utils.castView(view, R.id.tv_cancle, "field 'mCancle'", TextView.class);
		cancleView = view;
		// Clicks pass through DebouncingOnClickListener before reaching the dialog.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCancle(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirm' and method 'onConfirm'");
		target.mConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mConfirm'", TextView.class);
		confirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onConfirm(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LoginDialog target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mLogoView = null;
		target.mContent = null;
		target.mCancle = null;
		target.mConfirm = null;

		// Listeners are cleared before the references are dropped, so the buttons no longer call
		// into the unbound dialog.
		cancleView.setOnClickListener(null);
		cancleView = null;
		confirmView.setOnClickListener(null);
		confirmView = null;
	}
}
