/*
 * Binds the single exit field of MyLoginAccountActivity to the layout_exit view after the
 * ToolBarBaseNewActivity binding has bound its own fields. On unbind it clears the field before
 * delegating to the parent. The one-argument constructor uses the window's decor view as root, so
 * the content view must already be set. A second unbind throws IllegalStateException.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseNewActivity_ViewBinding;

public class MyLoginAccountActivity_ViewBinding extends ToolBarBaseNewActivity_ViewBinding {
	 private MyLoginAccountActivity target;
	 
	 @UiThread
	 public MyLoginAccountActivity_ViewBinding(MyLoginAccountActivity target) {
		 this(target, target.getWindow().getDecorView());
	 }
	 
	 @UiThread
	 public MyLoginAccountActivity_ViewBinding(MyLoginAccountActivity target, View source) {
		 super(target, source);
		 
		 this.target = target;
		 
		 // Throws an exception naming the field if layout_exit is missing or is not a
		 // RelativeLayout.
		 target.exit = Utils.findRequiredViewAsType(source, R.id.layout_exit, "field 'exit'", RelativeLayout.class);
	 }
	 
	 @Override
	 public void unbind() {
		 MyLoginAccountActivity target = this.target;
		 if (target == null) throw new IllegalStateException("Bindings already cleared.");
		 this.target = null;
		 
		 target.exit = null;
		 
		 super.unbind();
	 }
}
