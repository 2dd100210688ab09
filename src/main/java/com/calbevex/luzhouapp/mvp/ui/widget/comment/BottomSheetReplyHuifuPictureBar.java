/*
 * Builds a reply composer with pictures, made of a bottom-sheet dialog with a text field, a commit
 * button and a three-column image grid, and posts its grid taps on the EventBus under
 * reply-specific tags. Commit depends on content: the text watcher enables it only when the field
 * has text or mImages holds an image, and disables it above 1000 characters. Because that check
 * runs only on text edits, loading images through setImages or setImagesAll, or deleting one, does
 * not update the button. Callers create it through delegation, then show it, load images, attach a
 * commit listener and read getCommentText.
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

import org.simple.eventbus.EventBus;

/**
 * BottomSheet实现的发表评论条
 */
public class BottomSheetReplyHuifuPictureBar {
    private EditText mEditText;
    private TextView mBtnCommit;
    private Context mContext;
    private View mRootView;
    private MyBottomDialog mDialog;

    private RecyclerView mRecyclerView;
    /**
     * List handed to ImageAdapter at construction; the text watcher reads its size to decide
     * whether an image alone allows commit, and delete taps remove entries from it.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3);
    private ImageAdapter mAdapter;
    private BottomSheetBehavior behavior;
    /**
     * Keeps the over-limit alert to one showing per crossing above 1000 characters; it is set back
     * to true whenever the length returns to 1000 or less.
     */
    private boolean isFirstMax = true;

    private BottomSheetReplyHuifuPictureBar(Context context) {
        mContext = context;
    }

    @SuppressLint("InflateParams")
    public static BottomSheetReplyHuifuPictureBar delegation(Context context) {
        final BottomSheetReplyHuifuPictureBar bar = new BottomSheetReplyHuifuPictureBar(context);
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_sheet_comment_picture_bar, null, false);

        bar.mRootView = rootView;
        bar.initView();
        return bar;
    }


    private void initView() {
        mEditText = (EditText) mRootView.findViewById(R.id.et_comment);
        mBtnCommit = (TextView) mRootView.findViewById(R.id.btn_comment);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recycler_view);

        // initRecycler uses mRecyclerView, so the lookups above must run first; commit starts
        // disabled until a text edit finds text or images.
        initRecycler();
        KeyboardUtils.showSoftInput(mEditText);
        mBtnCommit.setEnabled(false);
        mDialog = new MyBottomDialog(mContext);
        mDialog.setContentView(mRootView);

        // Runs for every dismissal of the dialog, not only calls to dismiss(), so the keyboard is
        // hidden however the sheet closes.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LogUtils.e("onDismiss");
                KeyboardUtils.hideSoftInput(mContext, mEditText);
                mDialog.dismiss();
            }
        });
        /**
         * 输入框文本监听输入长度
         */
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnCommit.setEnabled(mImages.size() > 0);
                // Limit is 1000 characters: up to 1000 commit is enabled when there is text or an
                // image, 1001 disables it.
                if (s.length() > 1000) {
                    // Example: pasting up to 1001 characters shows the alert once; typing on to
                    // 1002 stays silent until the length drops back to 1000 or less.
                    if (isFirstMax) {
                        new OneButtonDialog.Builder(mContext).setButtonClickListener(new OneButtonDialog.ButtonClickListener() {
                            @Override
                            public void onClick(OneButtonDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }).setIcon(R.mipmap.tab_window_error).setButtonText("知道了").setMessage("评论最大字数限制1000字").build().show();
                        isFirstMax = false;
                    }

                    mBtnCommit.setEnabled(false);
                } else {
                    // Example: an empty field with no images disables commit; one character, or an
                    // empty field with an image in mImages, enables it.
                    mBtnCommit.setEnabled(s.length() > 0 || mImages.size() > 0);
                    isFirstMax = true;
                }
            }
        });
    }

    private void initRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemDecoration decoration = new DividerDecoration(mContext, R.drawable.release_image_divider_shape);
        mRecyclerView.addItemDecoration(decoration);
        mAdapter = new ImageAdapter(mContext, mImages, 3);
        mAdapter.setImageClickListener(new ReleaseImageHolder.ImageActionListener() {
            @Override
            public void onAddClick() {
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                LogUtils.e("点击有效果吗");
                // Adding is not handled here: an empty-string event tagged "adapterreplyhuifu" is
                // posted for whichever subscriber listens for it.
                EventBus.getDefault().post("", "adapterreplyhuifu");
            }

            @Override
            public void onDelClick(ImageFile image, int position) {
                // Delete taps pass through the same DoubleClickUtil.isFastDoubleClick() gate as add taps; when it returns
                // false, the tap is ignored.
                if (!DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                // Only an image still in the list is removed and reported; its grid position is
                // posted under "onDelClickdetailReplyhuifu" so a subscriber can react to the
                // removal at that index.
                if (mImages.contains(image)) {
                    LogUtils.e("发布评论删除图片 ：" + image.getPath().toString());
                    mImages.remove(image);
                    mAdapter.notifyDataSetChanged();
                    EventBus.getDefault().post(position, "onDelClickdetailReplyhuifu");
                }
            }

            @Override
            public void onClick(int position) {
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public void appendText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mEditText.append(text);
        }
    }

    public void show(String hint) {
        mDialog.show();
        // The literal "添加评论" keeps the layout's own hint; any other hint is shown with a trailing
        // space appended.
        if (!"添加评论".equals(hint)) {
            mEditText.setHint(hint + " ");
        }
    }

    public void dismiss() {
        KeyboardUtils.hideSoftInput(mContext, mEditText);
        mDialog.dismiss();
        LogUtils.e("dismiss");
    }

    public void setCommitListener(View.OnClickListener l) {
        mBtnCommit.setOnClickListener(l);
    }


    /**
     * Replaces the adapter's images rather than appending; the commit button keeps whatever state
     * the last text edit gave it.
     */
    public void setImages(ArrayList<ImageFile> images) {
        mAdapter.clearImages();
        mAdapter.addImages(images);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends to what the adapter already holds and leaves the commit button unchanged.
     */
    public void setImagesAll(ArrayList<ImageFile> images) {
        mAdapter.addImages(images);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 处理选择朋友 回传
     */
    public void handleSelectFriendsResult(Intent data) {
        // Builds one mention string and inserts it at the cursor: names ["A", "B"] become "@A @B
        // ". A missing or empty array changes nothing.
        String[] names = data.getStringArrayExtra("names");
        if (names != null && names.length > 0) {
            String at = "";
            for (String name : names) {
                at = at + "@" + name + " ";
            }
            mEditText.getText().insert(mEditText.getSelectionEnd(), at);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Trims the text, then collapses each run of a line break plus one or more blank or
     * whitespace-only lines into "\r\n\n"; single line breaks stay. Example: "a\n\n\nb" returns
     * "a\r\n\nb".
     */
    public String getCommentText() {
        return mEditText.getText().toString().trim() != null ? Pattern.compile("(\r?\n(\\s*\r?\n)+)")
                .matcher(mEditText.getText().toString().trim()).replaceAll("\r\n\n") : "";
    }

    public TextView getBtnCommit() {
        return mBtnCommit;
    }

    public void showSyncAction() {
    }


}
