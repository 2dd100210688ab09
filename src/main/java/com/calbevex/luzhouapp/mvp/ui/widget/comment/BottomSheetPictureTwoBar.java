/*
 * Builds a comment bottom sheet. The static delegation factory inflates the layout and wires a
 * text field, a commit button and a three-column picture grid inside a MyBottomDialog. Picture add
 * and delete taps, commit taps and dismissal all go to one OnSheetBarOnClickListener. updateCommit
 * keeps commit enabled only while there is text or at least one picture in mImages. Callers show
 * the sheet with a hint, feed picked pictures through setImages, and call refresh once a comment
 * is sent.
 */
package com.calbevex.luzhouapp.mvp.ui.widget.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.ImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * BottomSheet实现的发表评论条: a comment line with up to three pictures. Adding or deleting a
 * picture, committing and closing are handed to the caller's listener; the caller keeps the
 * picture list (getAdapterData) in step with what it uploads.
 */
public class BottomSheetPictureTwoBar {
    private EditText mEditText;
    private TextView mBtnCommit;
    private Context mContext;
    private View mRootView;
    private MyBottomDialog mDialog;
    private RecyclerView mRecyclerView;
    /**
     * The list the adapter is built on and the one getAdapterData returns; updateCommit checks
     * whether it is empty.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3);
    private ImageAdapter mAdapter;
    private OnSheetBarOnClickListener mListener;

    private BottomSheetPictureTwoBar(Context context) {
        mContext = context;
    }

    @SuppressLint("InflateParams")
    public static BottomSheetPictureTwoBar delegation(Context context) {
        BottomSheetPictureTwoBar bar = new BottomSheetPictureTwoBar(context);
        // Inflated with no parent because the dialog adopts it through setContentView. initView
        // has to run after this, since it looks up every view in mRootView.
        bar.mRootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_comment_picture_bar, null, false);
        bar.initView();
        return bar;
    }

    private void initView() {
        mEditText = (EditText) mRootView.findViewById(R.id.et_comment);
        mBtnCommit = (TextView) mRootView.findViewById(R.id.btn_comment);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new ImageAdapter(mContext, mImages, 3);
        mAdapter.setImageClickListener(new ReleaseImageHolder.ImageActionListener() {
            @Override
            public void onAddClick() {
                if (mListener != null) {
                    mListener.onAddClick();
                }
            }

            @Override
            public void onDelClick(ImageFile image, int position) {
                if (mListener != null) {
                    mListener.onDelClick(image, position);
                }
            }

            // Taps on a picture itself do nothing here.
            @Override
            public void onClick(int position) {
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Commit is enabled once there is text or a picture to send.
        mBtnCommit.setEnabled(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This check runs on every edit, so deleting the last character while there are no
                // pictures disables commit again.
                updateCommit();
            }
        });
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCommitClick();
                }
            }
        });

        mDialog = new MyBottomDialog(mContext);
        mDialog.setContentView(mRootView);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on any dismissal of the dialog, not only through dismiss(), so the keyboard
                // is hidden and the listener is told in every case.
                KeyboardUtils.hideSoftInput(mContext, mEditText);
                if (mListener != null) {
                    mListener.onDissmiss();
                }
            }
        });
    }

    private void updateCommit() {
        mBtnCommit.setEnabled(mEditText.getText().length() > 0 || !mImages.isEmpty());
    }

    public void setOnSeetBarOnClickListener(OnSheetBarOnClickListener listener) {
        mListener = listener;
    }

    public void show(String hint) {
        mEditText.setHint(hint);
        mDialog.show();
        KeyboardUtils.showSoftInput(mEditText);
    }

    public void dismiss() {
        // The keyboard is hidden here before dismissing, and again by the dismiss listener.
        KeyboardUtils.hideSoftInput(mContext, mEditText);
        mDialog.dismiss();
    }

    /**
     * Clears the sent comment: text and pictures go, and the sheet closes.
     */
    public void refresh() {
        // Clearing the text fires the watcher while the pictures are still in the list, so
        // updateCommit runs again after the list is cleared to disable commit.
        mEditText.setText("");
        mImages.clear();
        mAdapter.notifyDataSetChanged();
        updateCommit();
        // dismiss() ends in the dismiss listener, so onDissmiss follows every refresh.
        dismiss();
    }

    /**
     * Appends the picked pictures to the ones already shown.
     */
    public void setImages(ArrayList<ImageFile> images) {
        // updateCommit reads mImages afterwards, so commit turns on once the pictures are in that
        // list.
        mAdapter.addImages(images);
        updateCommit();
    }

    /** The pictures shown; callers remove from it and then call adapterNotifyDataSetChanged. */
    public ArrayList<ImageFile> getAdapterData() {
        // Returned directly rather than copied, so the caller edits the same list that
        // updateCommit checks.
        return mImages;
    }

    public void adapterNotifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        // Also re-checks commit, so removing the last picture while the text is empty disables it.
        updateCommit();
    }

    public void setCommitListener(View.OnClickListener listener) {
        // This replaces the click listener set in initView, after which onCommitClick is no longer
        // called.
        mBtnCommit.setOnClickListener(listener);
    }

    public EditText getEditText() {
        return mEditText;
    }

    public TextView getBtnCommit() {
        return mBtnCommit;
    }

    /**
     * Example: "  a\n\n\n b " trims to "a\n\n\n b" and comes back as "a\r\n\n b". A single line
     * break is kept, because the pattern needs at least two in a row.
     */
    public String getCommentText() {
        // Trims and folds runs of blank lines into one blank line.
        return Pattern.compile("(\r?\n(\\s*\r?\n)+)").matcher(mEditText.getText().toString().trim()).replaceAll("\r\n\n");
    }

    /**
     * onAddClick and onDelClick come from the picture grid, onCommitClick from the commit button
     * unless setCommitListener replaced it, and onDissmiss from any dismissal.
     */
    public interface OnSheetBarOnClickListener {
        void onAddClick();

        void onDelClick(ImageFile image, int position);

        void onCommitClick();

        void onDissmiss();
    }
}
