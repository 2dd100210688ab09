/*
 * Builds a comment input bar inside a bottom dialog. The static delegation factory inflates the
 * layout, and initView wires the text field, the commit button and the dialog before the instance
 * is returned. Callers then show it with a hint, attach a commit listener, insert text or
 * @mentions, and read the trimmed text. The commit button stays disabled while the field is empty.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calbevex.luzhouapp.R;

import org.simple.eventbus.EventBus;

public class BottomSheetBar {

    private EditText mEditText;
    private TextView mBtnCommit;
    private View mRootView;
    private MyBottomDialog mDialog;
    private Context mContext;

    private BottomSheetBar(Context context) {
        this.mContext = context;
    }


    @SuppressLint("InflateParams")
    public static BottomSheetBar delegation(Context context) {
        BottomSheetBar bottomSheetBar = new BottomSheetBar(context);
        // With no parent passed, the view is created detached and is only attached when initView
        // gives it to the dialog.
        bottomSheetBar.mRootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_comment_bar, null, false);
        bottomSheetBar.initView();
        return bottomSheetBar;
    }

    private void initView() {
        mEditText = mRootView.findViewById(R.id.et_comment);
        mBtnCommit = mRootView.findViewById(R.id.btn_comment);
        // Requested before the dialog is shown, since show() is a separate later call.
        KeyboardUtils.showSoftInput(mEditText);

        mBtnCommit.setEnabled(false);
        mDialog = new MyBottomDialog(mContext);
        mDialog.setContentView(mRootView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, including ones that do not go through dismiss().
                KeyboardUtils.hideSoftInput(mContext, mEditText);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Any character counts, whitespace included, so "  " enables the button.
                mBtnCommit.setEnabled(editable.length() > 0);
            }
        });
    }


    /**
     * 添加文字到EditText内容输入框
     */
    public void appendText(String str) {
        if (!TextUtils.isEmpty(str))
            mEditText.append(str);
    }

    /**
     * 底部评论框展示
     */
    public void show(String hint) {
        mDialog.show();
        // Any hint other than the default gets a trailing space and replaces the field's hint,
        // e.g. "Reply Tom" becomes "Reply Tom ". A later call with the default string leaves the
        // previous hint in place.
        if (!"添加评论".equals(hint)) {
            hint += " ";
            mEditText.setHint(hint);
        }
    }

    /**
     * 底部评论框隐藏
     */
    public void dismiss() {
        KeyboardUtils.hideSoftInput(mContext, mEditText);
        mDialog.dismiss();
        // Only this method posts the "showFlComment" event; closing the dialog another way only
        // hides the keyboard.
        EventBus.getDefault().post("", "showFlComment");
    }


    public void setCommitListener(View.OnClickListener listener) {
        mBtnCommit.setOnClickListener(listener);
    }


    /**
     * 获取@好友的选择结果
     */
    public void handleSelectFriendsResult(Intent data) {
        String[] names = data.getStringArrayExtra("names");
        if (names != null && names.length > 0) {
            String ats = "";
            for (String name : names) {
                ats += "@" + name + " ";
            }
            // For names {"A","B"} the string "@A @B " is inserted at the cursor's selection end. A
            // missing or empty array inserts nothing.
            mEditText.getText().insert(mEditText.getSelectionEnd(), ats);
        }
    }


    public void showSyncAction() {
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * @return 返回输入框里的内容
     */
    public String getCommentText() {
        return mEditText.getText().toString().trim();
    }

    public TextView getBtnCommit() {
        return mBtnCommit;
    }
}
