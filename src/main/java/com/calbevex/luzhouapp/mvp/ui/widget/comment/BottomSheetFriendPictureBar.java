/*
 * Comment input bar that pairs a text field with a three-column image grid inside a bottom dialog.
 * delegation inflates the layout, and initView builds the grid, the dialog and the text watcher
 * before returning the instance. Adding an image is requested through
 * OnBottomSheetFriendListener.onAddComment. A deletion is reported through onDelete and then
 * removed from mImages, the list handed to the adapter. Whether commit is enabled depends on both
 * the text length and mImages. getCommentText returns trimmed text with runs of blank lines
 * collapsed.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jess.arms.utils.DoubleClickUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.ImageAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.DividerDecoration;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class BottomSheetFriendPictureBar {

    private EditText mEditText;
    private TextView mBtnCommit;
    private View mRootView;
    private MyBottomDialog mDialog;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ImageAdapter mAdapter;

    /**
     * Handed to ImageAdapter at construction. The text watcher reads its size to enable commit,
     * and delete clicks remove entries from it.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3);

    private OnBottomSheetFriendListener mListener;

    /**
     * Makes the length warning appear once per stretch above the limit. Typing the 1001st
     * character shows the dialog and clears the flag, so a 1002nd character shows nothing. Going
     * back to 1000 or fewer sets the flag again, so the next overflow warns again.
     */
    private boolean isFirstMax = true;


    /**
     * 图片添加删除监听接口
     */
    public interface OnBottomSheetFriendListener {
        /**
         * 添加图片
         */
        void onAddComment(String maxImages);

        /**
         * 删除图片
         *
         * @param image the image
         */
        void onDelete(ImageFile image);
    }

    private BottomSheetFriendPictureBar(Context context) {
        this.mContext = context;
    }


    @SuppressLint("InflateParams")
    public static BottomSheetFriendPictureBar delegation(Context context) {
        BottomSheetFriendPictureBar bottomSheetBar = new BottomSheetFriendPictureBar(context);
        bottomSheetBar.mRootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_comment_picture_bar, null, false);
        bottomSheetBar.initView();
        return bottomSheetBar;
    }

    private BottomSheetBehavior behavior;

    private void initView() {
        mEditText = mRootView.findViewById(R.id.et_comment);
        mBtnCommit = mRootView.findViewById(R.id.btn_comment);
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);
        initRecycler();
        // Requested before the dialog exists or is shown; show() comes later from the caller.
        KeyboardUtils.showSoftInput(mEditText);

        mBtnCommit.setEnabled(false);
        mDialog = new MyBottomDialog(mContext);
        mDialog.setContentView(mRootView);

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtils.e("onDismiss");
                // Dismiss listeners run on every dismissal, so swiping the sheet away or pressing
                // back also hides the keyboard.
                KeyboardUtils.hideSoftInput(mContext, mEditText);
                mDialog.dismiss();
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
                mBtnCommit.setEnabled(mImages.size() > 0);
                // Above 1000 characters commit is disabled; at 1000 or fewer it is enabled when
                // there is text or an image.
                if (editable.length() > 1000) {
                    if (isFirstMax) {
                        new OneButtonDialog.Builder(mContext)
                                .setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                                    @Override
                                    public void onClick(OneButtonDialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }).setIcon(R.mipmap.tab_window_error)
                                .setButtonText("知道了")
                                .setMessage("评论最大字数限制1000字")
                                .build().show();
                        isFirstMax = false;
                    }
                    mBtnCommit.setEnabled(false);
                } else {
                    // Example: empty text with one image enables commit. Empty text with no images
                    // disables it. Whitespace counts as text.
                    mBtnCommit.setEnabled(editable.length() > 0 || mImages.size() > 0);
                    isFirstMax = true;
                }
            }
        });
    }


    /**
     * 初始化照片列表
     */
    private void initRecycler() {
        // Three columns, with the divider drawable inserted between cells by DividerDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration(mContext, R.drawable.release_image_divider_shape);
        mRecyclerView.addItemDecoration(decoration);

        mAdapter = new ImageAdapter(mContext, mImages, 3);
        mAdapter.setImageClickListener(new ReleaseImageHolder.ImageActionListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onDelClick(ImageFile image, int position) {
                // The listener hears about the deletion before the local list changes, and it is
                // told even when the image is not in mImages.
                if (mListener != null)
                    mListener.onDelete(image);//删除图片

                // Removal and refresh happen only for an image held in the list.
                // notifyDataSetChanged redraws the whole grid rather than the single cell.
                if (mImages.contains(image)) {
                    LogUtils.e("发布评论删除图片 ：" + image.getPath().toString());
                    mImages.remove(image);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAddClick() {
                if (!DoubleClickUtil.isFastDoubleClick()) {//快速点击无效
                    return;
                }
                if (mListener != null){
                    // The request always carries the string "1"; the listener decides how to fetch
                    // and return the images.
                    mListener.onAddComment("1");//添加图片
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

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
        // The default string keeps the existing hint. Any other hint gets a trailing space and
        // replaces it.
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
        // Unlike the text-only bar, no event is posted here.
        LogUtils.e("dismiss");
    }


    public void setCommitListener(View.OnClickListener listener) {
        mBtnCommit.setOnClickListener(listener);
    }

    /**
     * 设置照片
     *
     * @param images the images
     */
    public void setImages(ArrayList<ImageFile> images) {
        // The commit button is re-evaluated only by the text watcher, so images added here do not
        // change its state until the text changes.
        mAdapter.addImages(images);
        mAdapter.notifyDataSetChanged();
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
            // For names {"A","B"} the string "@A @B " is inserted at the selection end. A missing
            // or empty array inserts nothing.
            mEditText.getText().insert(mEditText.getSelectionEnd(), ats);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * @return 返回输入框里的内容
     */
    public String getCommentText() {
        // The pattern matches a line break followed by one or more lines that hold only
        // whitespace. Such a run is replaced by "\r\n\n", so "a\n\n\nb" becomes "a\r\n\nb", while
        // a single "\n" is left as it is.
        Pattern pt = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
        // Trimming first removes leading and trailing whitespace and line breaks before blank-line
        // runs are collapsed.
        return mEditText.getText().toString().trim() != null ?
                pt.matcher(mEditText.getText().toString().trim()).replaceAll("\r\n\n") : "";
    }

    public TextView getBtnCommit() {
        return mBtnCommit;
    }

    public void setOnBottomSheetFriendListener(
            OnBottomSheetFriendListener listener) {
        this.mListener = listener;
    }
}
