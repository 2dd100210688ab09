/*
 * Centered, content-sized loading dialog whose layout holds a GIF view and a text view. Touches
 * outside it do not cancel it. Its only public constructor applies the centerDialog style.
 */
package com.calbevex.luzhouapp.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.widget.GifView;

public class LoadingDialog extends Dialog {

	@BindView(R.id.iv_loading)
	GifView mLoadingView;
	@BindView(R.id.tv_content)
	TextView tvContent;

	public LoadingDialog(@NonNull Context context) {
		this(context, R.style.centerDialog);
	}

	private LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding follows setContentView so the layout's views exist when the fields are looked
		// up.
		setContentView(R.layout.activity_ucrop_dialog_loading_new);
		ThirdViewUtil.bindTarget(this, this);
		initWindow();
	}


	private void initWindow() {
		// Outside taps are ignored, so the dialog stays until code dismisses it; back-press
		// handling is not changed here.
		setCanceledOnTouchOutside(false);
		Window window = getWindow();
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
	}

}
