/*
 * Edits a "find" release made of a title, a list of cover pictures and an ordered list of text and
 * picture content blocks, either starting empty or filled from an existing item loaded by id. In
 * fillReleaseContent, loaded base64 pictures are written to files, so mImages and mContents always
 * hold file paths; the content editor and the picker replace those lists through their result
 * callbacks. checkFormat runs after every change to decide whether preview is allowed. Publishing
 * zips two Rx pipelines that compress and base64-encode the pictures back into JSON, then passes
 * both strings to the presenter with the draft flag.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditArticleContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewFindFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseTwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ByteArrayFileWriter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ReleaseFindFragment extends ReleaseFragment {

    @BindView(R.id.iv_cover)
    ImageView mCoverView;

    @BindView(R.id.tv_preview)
    TextView mPreviewView;

    @BindView(R.id.tv_release)
    TextView mReleaseView;

    @BindView(R.id.tv_content)
    TextView mContentView;

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.rl_169)
    RelativeLayout rl_169;

    @BindView(R.id.iv_release_edit)
    ImageView ivReleaseEdit;

    /**
     * Id read from the RELEASE_ID argument; null for a new release, and when non-empty onRelease
     * sends tiaomuid so the existing item is updated instead of a new one being posted.
     */
    private String mID;

    /**
     * Set from the loaded detail's id in fillReleaseContent and sent to the presenter only in the
     * edit branch of onRelease.
     */
    private String tiaomuid;

    /**
     * Blocks in display order; each block carries either inputStr for text or imagePath for a
     * picture file, and bitmap is filled with base64 only while publishing.
     */
    private ArrayList<ReleaseContent> mContents = new ArrayList<>();
    /**
     * Cover pictures as file paths; the first one is the image shown in mCoverView.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>();
    private ReleaseTwoButtonDialog twoButtonDialog;
    /**
     * Draft flag for the next onRelease call, 1 for a draft and 0 otherwise; onRelease reads it
     * once and resets it to 0.
     */
    private int draft;


    /**
     * Creates the fragment for a new release; without RELEASE_ID, initData loads nothing and both
     * lists start empty.
     */
    public static ReleaseFindFragment newInstance() {
        Bundle bundle = new Bundle();
        ReleaseFindFragment fragment = new ReleaseFindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Creates the fragment to edit the item with this id; initData asks the presenter to load that
     * item's detail.
     */
    public static ReleaseFindFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("RELEASE_ID", id);
        ReleaseFindFragment fragment = new ReleaseFindFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        super.initData();
        getPreview().setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mID = bundle.getString("RELEASE_ID");
        }
        if (mID != null) {
            mPresenter.loadQuestionDetail(mID);
        }
        WindowManager manager = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE));
        int width = manager.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = rl_169.getLayoutParams();
        // Cover box: 60% of the screen width with a 16:9 aspect ratio
        double scaledWidth = width * 0.60;
        layoutParams.width = (int) scaledWidth;
        // Example: on a display 1080 pixels wide the box is 648 by 364, since 648 × 0.5625 = 364.5
        // and the int cast truncates.
        layoutParams.height = (int) (scaledWidth * 0.5625);
        rl_169.setLayoutParams(layoutParams);

        // RxTextView emits the current text as soon as it is subscribed, so the preview gate is
        // evaluated once at start and then on every title edit.
        RxTextView.textChanges(mTitleView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                checkFormat();
            }
        });
    }


    @OnClick(R.id.iv_cover)
    public void onPicker(View view) {
    }

    @OnClick(R.id.edit_content_layout)
    public void onEditContent(View view) {
        // Opens the content editor with the current blocks under request code 3; the edited list
        // comes back through onFragmentResult.
        startForResult(ReleaseEditArticleContentFragment.newInstance(mContents), 3);
    }

    @Override
    public void fillReleaseContent(Detail data) {
        // Rebuilds the editor state from a loaded item: picture_text and text are JSON arrays that
        // carry pictures as base64, so each picture is decoded, written to a file, and kept only
        // as a file path.
        super.fillReleaseContent(data);
        mTitleView.setText(data.title);
        tiaomuid = data.id;
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ReleasePicture>>() {
        }.getType();
        Type listType2 = new TypeToken<List<ReleaseContent>>() {
        }.getType();
        List<ReleasePicture> fromJson = gson.fromJson(data.picture_text, listType);
        for (int i = 0; i < fromJson.size(); i++) {
            ReleasePicture releasePicture = new ReleasePicture();
            releasePicture = fromJson.get(i);
            // The decoded bytes become a file whose absolute path is used as the ImageFile path.
            File file = ByteArrayFileWriter.writeToFile(EncodeUtils.base64Decode(releasePicture.base64Picture));
            String path = file.getAbsolutePath();
            ImageFile imageFile = new ImageFile();
            imageFile.setPath(path);
            mImages.add(imageFile);
            Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
            LogUtils.e("添加了封面图片 : " + mImages.get(i).getPath());
        }
        List<ReleaseContent> fromJson2 = gson.fromJson(data.text, listType2);
        // The content list is replaced rather than appended to, so loading again does not
        // duplicate blocks.
        mContents = new ArrayList<>();
        for (int i = 0; i < fromJson2.size(); i++) {
            // An entry with non-empty inputStr is treated as text; every other entry is treated as
            // a picture whose base64 is in bitmap.
            if (!TextUtils.isEmpty(fromJson2.get(i).inputStr)) {
                ReleaseContent releaseContent = new ReleaseContent();
                releaseContent.inputStr = fromJson2.get(i).inputStr;
                mContents.add(releaseContent);
                LogUtils.e("添加了文字 : " + releaseContent.inputStr);
            } else {
                File file = ByteArrayFileWriter.writeToFile(EncodeUtils.base64Decode(fromJson2.get(i).bitmap));
                String path = file.getAbsolutePath();
                ReleaseContent releaseContent = new ReleaseContent();
                releaseContent.imagePath = path;
                mContents.add(releaseContent);
                LogUtils.e("添加了图片 : " + releaseContent.imagePath);
            }
            // Once any block exists, the content row switches to its "edited" text, colour and
            // icon.
            if (!mContents.isEmpty()) {
                mContentView.setText(getResources().getString(R.string.content_edit));
                mContentView.setTextColor(getResources().getColor(R.color.release_text));
                ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
            }
        }
        // Runs after both lists and the title are filled, so the preview gate reflects the loaded
        // item.
        checkFormat();
    }

    @OnClick(R.id.tv_preview)
    public void onPreview(View view) {
        String string = "";
        String title = string + mTitleView.getText().toString();
        // Line breaks of every kind are removed from the title, so for example "Night\nMarket" is
        // previewed as "NightMarket".
        title = title.replaceAll("(\r\n|\r|\n|\n\r)", "");
        start(ReleasePreviewFindFragment.newInstanceRelease(mContents, title, mImages, 4));
    }

    @Subscriber(tag = "Release")
    public void ReleaseSecret(String s) {
        LogUtils.e("发现秘密直接发布");
        // A direct release publishes with the draft flag cleared.
        draft = 0;
        onRelease();
    }

    @Subscriber(tag = "ReleaseDraft")
    public void ReleaseSecretDraft(String s) {
        LogUtils.e("发现秘密发布草稿");
        // Draft releases go through a confirmation dialog first; draft is set to 1 for the onRelease
        // call that the dialog triggers.
        twoButtonDialog = new ReleaseTwoButtonDialog.Builder(getActivity()).setClickListener(new ReleaseTwoButtonDialog.ClickListener() {
            @Override
            public void onClick(ReleaseTwoButtonDialog dialog, View view) {
                if (com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    draft = 1;
                    onRelease();
                }

            }
        }).build();
        twoButtonDialog.show();
    }

    @Subscriber(tag = "onBackPressed")
    public void getBack(String s) {
        getActivity().onBackPressed();
    }


    @OnClick(R.id.tv_release)
    public void onRelease() {

        // Closes the draft confirmation dialog if it was opened.
        if (twoButtonDialog != null) {
            twoButtonDialog.dismiss();
        }
        // The flag is copied and reset before the asynchronous work starts, so a later plain
        // release click is not sent as a draft.
        final int releaseDraft = draft;
        draft = 0;
        // Each pipeline emits exactly one string because it ends in lastOrDefault, so zip emits
        // once, joining the content JSON and the picture JSON with '#'.
        Observable.zip(contentObservable(), pictureObservable(), new Func2<String, String, String>() {
            @Override
            public String call(String s, String s2) {
                return s + "#" + s2;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    // Runs on the main thread after the compression and encoding have finished on
                    // the io scheduler.
                    @Override
                    public void call(String s) {

                        // The picture JSON (base64 only) never contains '#', so the last one is the separator
                        int separator = s.lastIndexOf("#");
                        // Example: "[{...}]#[]" splits into mainArticle "[{...}]", the content
                        // blocks, and assistArticle "[]", the cover pictures.
                        String mainArticle = s.substring(0, separator);
                        String assistArticle = s.substring(separator + 1);


                        // When editing, the loaded item's id goes to the presenter; a new release
                        // passes null instead.
                        if (!TextUtils.isEmpty(mID)) {//修改
                            mPresenter.releaseSpecialArticle(releaseDraft, tiaomuid, mTitleView.getText().toString(), "", assistArticle, mainArticle);
                        } else {//新发布
                            mPresenter.releaseSpecialArticle(releaseDraft, null, mTitleView.getText().toString(), "", assistArticle, mainArticle);
                        }
                    }
                });
    }

    @NonNull
    private Observable<String> pictureObservable() {
        // Encoded pictures are collected here as a side effect of the map steps; the list is
        // created on each call, so every release starts from empty.
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages).map(new Func1<ImageFile, File>() {
            @Override
            public File call(ImageFile imageFile) {
                File file = new File(imageFile.getPath());
                // A missing file yields null, and the next step adds nothing for it.
                if (!file.exists()) {
                    return null;
                }
                try {
                    // Compresses with Luban twice, feeding the first result into a second pass; an
                    // IOException is printed and that picture is dropped.
                    return top.zibin.luban.Luban.with(mActivity).load(top.zibin.luban.Luban.with(ReleaseFindFragment.this.getContext()).load(file).get()).get();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }).map(new Func1<File, ReleasePicture>() {
            @Override
            public ReleasePicture call(File file) {
                ReleasePicture releasePicture = new ReleasePicture();
                if (file != null) {
                    releasePicture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                    pictures.add(releasePicture);
                }
                return releasePicture;
            }
        }).lastOrDefault(null).map(new Func1<ReleasePicture, String>() {
            @Override
            public String call(ReleasePicture releasePicture) {
                return new Gson().toJson(pictures);
            }
        });
    }

    @NonNull
    private Observable<String> contentObservable() {
        // Kept blocks are collected here in their original order; the list is created on each call
        // to this method.
        final List<ReleaseContent> contents = new ArrayList<>();
        return Observable.from(mContents).map(new Func1<ReleaseContent, ReleaseContent>() {
            @Override
            public ReleaseContent call(ReleaseContent entity) {
                // Picture blocks are compressed and base64-encoded into bitmap; the entity is
                // changed in place, so the blocks in mContents also keep the encoded data.
                if (!TextUtils.isEmpty(entity.imagePath)) {
                    try {
                        File image = new File(entity.imagePath);
                        if (image.exists()) {
                            // 压缩图片
                            image = top.zibin.luban.Luban.with(mActivity).load(top.zibin.luban.Luban.with(mActivity).load(image).get()).get();
                            if (image.exists()) {
                                entity.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(image));
                                contents.add(entity);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(entity.inputStr.trim())) {
                    contents.add(entity);
                }
                return entity;
            }
        }).lastOrDefault(null).map(new Func1<ReleaseContent, String>() {
            @Override
            public String call(ReleaseContent releaseContent) {
                return new Gson().toJson(contents);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 returns a picked image list that replaces mImages; an empty list clears
        // the cover image.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mImages = data.getParcelableArrayListExtra("ResultPickImage");
            if (!mImages.isEmpty()) {
                Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
            } else {
                mCoverView.setImageResource(0);
            }
            checkFormat();
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The edited list from the content editor replaces mContents entirely.
            mContents = data.getParcelableArrayList("extra_content");
            if (!mContents.isEmpty()) {
                mContentView.setText(getResources().getString(R.string.content_edit));
                mContentView.setTextColor(getResources().getColor(R.color.release_text));
                ivReleaseEdit.setImageResource(R.mipmap.button_top_edit);
            }
            checkFormat();
        }
    }

    /**
     * Preview is enabled only when there is at least one cover picture, at least one content
     * block, and a title of five or more characters; for example, a four-character title keeps it
     * disabled even when both lists have entries.
     */
    private void checkFormat() {
        String title = mTitleView.getText().toString();
        if (mImages == null || mImages.isEmpty()) {
            mPreviewView.setEnabled(false);
        } else if (mContents == null || mContents.isEmpty()) {
            mPreviewView.setEnabled(false);
        } else if (title.length() >= 5) {
            mPreviewView.setEnabled(true);
        } else {
            mPreviewView.setEnabled(false);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_relase_find;
    }
}
