/*
 * Keeps a bottom sheet dialog open at full height: setContentView hands the content view to
 * initialize, which reaches the sheet's BottomSheetBehavior through the layout params of the
 * view's parent and installs a state callback. The constructor configures the window before any
 * content is set.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.comment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calbevex.luzhouapp.R;

/**
 * Bottom sheet dialog that opens fully expanded and expands again when it settles collapsed; the
 * status-bar flag is kept for window setup.
 */
public class BottomDialog extends BottomSheetDialog {

    /**
     * Assigned in initialize, so it stays null until setContentView(View) has run.
     */
    private BottomSheetBehavior behavior;
    private boolean isTranslucentStatus;

    public BottomDialog(@NonNull Context context,boolean isTranslucentStatus) {
        super(context, R.style.BottomSheetDialog);
        this.isTranslucentStatus = isTranslucentStatus;
        // Runs after isTranslucentStatus is stored, because initWindow reads that flag.
        initWindow();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Called after super.setContentView so the view already has its sheet parent; the behavior
        // lookup in initialize depends on that parent.
        initialize(view);
    }

    private void initialize(View view){
        ViewGroup frameLayout=(ViewGroup)view.getParent();
        // The cast fails if the parent's layout params are not CoordinatorLayout params, and the
        // behavior cast fails if that parent carries no BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params=(CoordinatorLayout.LayoutParams)frameLayout.getLayoutParams();
        behavior= (BottomSheetBehavior) params.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//跳到预定的状态
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // A hidden sheet closes the dialog and leaves the behavior set to collapsed rather
                // than hidden.
                if (i==BottomSheetBehavior.STATE_HIDDEN){//如果状态是隐藏
                    dismiss();//完全隐藏dialog
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);//将状态故为折叠
                }else if (i==BottomSheetBehavior.STATE_COLLAPSED){//如果是折叠
                    // A sheet that settles collapsed while shown is opened fully again.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//调正为展开
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
    }

    /**
     * 初始化窗口参数
     */
    private void initWindow(){
        Window window=getWindow();
        // The keyboard does not open on its own when the window gains focus, and the window
        // resizes when it does open.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (isTranslucentStatus) {//状态栏是否透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
