package com.calbevex.luzhouapp.mvp.ui.widget.comment;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calbevex.luzhouapp.R;

/**
 * Bottom sheet of the comment bars. The window resizes for the soft keyboard, so the input line
 * stays above it.
 */
public class MyBottomDialog extends BottomSheetDialog {

    public MyBottomDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        // Set after super, when the window exists. ADJUST_RESIZE shrinks the window above the
        // keyboard instead of panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
