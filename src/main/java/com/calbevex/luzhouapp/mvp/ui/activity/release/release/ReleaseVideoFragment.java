/*
 * Screen for composing a video post: the user picks one video and one 16:9 cover image through
 * picker activities, types a title, and gets edited content items back as a fragment result. Each
 * of these inputs calls checkFormat, which turns the preview button on or off. On release, the
 * content items and the cover are compressed, base64-encoded and turned into JSON on an IO thread,
 * zipped into one string, split again on the main thread, and passed to the presenter method
 * chosen by typeRelease. Picker and fragment results replace mVideoFile, mImages and mContents as
 * whole lists.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;
import com.huantansheng.easyphotos.filepicker.activity.VideoPickActivityPicker;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.filepicker.entity.VideoFile;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewVideoFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ReleaseVideoFragment extends ReleaseFragment {

    @BindView(R.id.iv_cover)
    ImageView mCoverView;
    @BindView(R.id.tv_preview)
    TextView mPreviewView;
    @BindView(R.id.tv_content)
    TextView mContentView;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    /**
     * Video chosen under request code 5; null until a pick returns, which is why checkFormat tests
     * for null before isEmpty.
     */
    private ArrayList<VideoFile> mVideoFile;
    /**
     * Edited items from fragment result 3; each is handled as an image item when imagePath is
     * non-empty, otherwise as text in inputStr.
     */
    private ArrayList<ReleaseContent> mContents = new ArrayList<>();

    /**
     * Cover list; the picker is launched with MaxNumber 1, and only the first entry is shown in
     * the cover view.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>();

    /**
     * Chooses which presenter call onRelease makes; a value matching no case leaves the release
     * click doing nothing after compression.
     */
    private int typeRelease;

    /**
     * Starts with an empty argument Bundle; all later state arrives through picker and fragment
     * results.
     */
    public static ReleaseVideoFragment newInstance() {
        ReleaseVideoFragment fragment = new ReleaseVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("发布视频");
        getActionThree().setVisibility(View.GONE);
        // Checks the preview state again on every title edit; RxTextView also emits the current
        // text on subscribe, so the check runs once here as well.
        RxTextView.textChanges(mTitleView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                checkFormat();
            }
        });
    }

    @OnClick(R.id.tv_release)
    public void onRelease(View view) {
        // zip emits once only after both sources emit their last value; an empty mImages or
        // mContents yields an empty JSON list for that source.
        Observable.zip(
                contentObservable(), pictureObservable(), new Func2<String, String, String>() {
                    @Override
                    public String call(String s, String picture) {
                        // Joined with "#" and split again below at the last "#", since the
                        // picture JSON holds only base64 text and never contains "#".
                        return s + "#" + picture;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // This doOnSubscribe sits below subscribeOn, so it runs on the clicking
                        // main thread and the loading UI shows before compression starts on the IO
                        // scheduler.
                        showLoading();
                    }
                }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Content comes before the last "#" and picture after it because contentObservable
                // is the first zip argument.
                String content = s.substring(0, s.lastIndexOf('#'));
                // Example: content x#y and picture p join to x#y#p; the last '#' is at index 3,
                // which gives back x#y and p even though the content text holds a '#'.
                String picture = s.substring(s.lastIndexOf('#') + 1);

                // Every branch but 104 passes the same three fixed leading arguments, the picture
                // JSON, the current title and the content JSON; 104 only logs.
                switch (typeRelease) {
                    case 101:
                        mPresenter.releaseType101("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 102:
                        mPresenter.releasePicture("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 103:
                        mPresenter.releaseType103("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 104:
                        LogUtils.e("发布视频");
                        break;
                    case 105:
                        mPresenter.releaseType105("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 106:
                        mPresenter.releaseType106("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 107:
                        mPresenter.releaseType107("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 205:
                        mPresenter.releaseType205("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 206:
                        mPresenter.releaseType206("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                    case 207:
                        mPresenter.releaseType207("0", "-1", "3",
                                picture, mTitleView.getText().toString(), content);
                        break;
                }
            }
        });
    }

    @NonNull
    private Observable<String> pictureObservable() {
        // Filled as a side effect by the second map, and made new on each call, so one release
        // never sees items from an earlier one.
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages).map(new Func1<ImageFile, File>() {
            @Override
            public File call(ImageFile imageFile) {
                File file = new File(imageFile.getPath());

                if (file.exists()) {
                    try {
                        // Compresses with Luban and then compresses the resulting file a second
                        // time; get() blocks, which is why the chain subscribes on the IO
                        // scheduler.
                        return Luban.with(mActivity)
                                .load(Luban.with(getContext()).load(file).get()).get();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A missing file or an IOException gives null, which the next map skips instead of
                // encoding.
                return null;
            }
        }).map(new Func1<File, ReleasePicture>() {
            @Override
            public ReleasePicture call(File file) {
                ReleasePicture picture = new ReleasePicture();

                if (file != null) {
                    // Only images that were compressed are encoded and added; the returned
                    // ReleasePicture is used only to move the stream on.
                    picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                    pictures.add(picture);
                }

                return picture;
            }
        }).lastOrDefault(null).map(new Func1<ReleasePicture, String>() {
            @Override
            public String call(ReleasePicture releasePicture) {
                // The argument is discarded; the side list is serialized once, after every image
                // has passed through.
                return new Gson().toJson(pictures);
            }
        });
    }

    @NonNull
    private Observable<String> contentObservable() {
        // Made new per call, like the picture list; only items that pass the checks below are
        // serialized.
        final List<ReleaseContent> contents = new ArrayList<>();

        return Observable.from(mContents).map(new Func1<ReleaseContent, ReleaseContent>() {
            @Override
            public ReleaseContent call(ReleaseContent releaseContent) {
                // An image item is kept only if its source exists and the compressed file exists;
                // the base64 goes into bitmap, and an IOException drops just that item.
                if (!TextUtils.isEmpty(releaseContent.imagePath)) {
                    try {
                        File file = new File(releaseContent.imagePath);
                        if (file.exists()) {
                            file = Luban.with(mActivity).load(Luban.with(mActivity).load(file).get()).get();

                            if (file.exists()) {
                                releaseContent.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                                contents.add(releaseContent);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A text item is kept only when inputStr has a non-blank character: "  " is
                    // dropped, while " a " is kept with its spaces untouched.
                    if (!TextUtils.isEmpty(releaseContent.inputStr.trim())) {
                        contents.add(releaseContent);
                    }
                }
                return releaseContent;
            }
        }).lastOrDefault(null).map(new Func1<ReleaseContent, String>() {
            @Override
            public String call(ReleaseContent releaseContent) {
                // The serialized items are the same instances held in mContents, so the bitmap
                // values written above stay on them after release.
                return new Gson().toJson(contents);
            }
        });
    }


    @OnClick(R.id.edit_content_layout)
    public void onEditContent(View view) {

        // The picker allows one video and a camera option; its result comes back in
        // onActivityResult under request code 5.
        Intent intent = new Intent(getContext(), VideoPickActivityPicker.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 1);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.tv_preview)
    public void onPreview(View view) {
        String content = "";
        content = content + mTitleView.getText().toString();
        // The preview gets only the title as its text, along with the video list, the cover list,
        // the constant 3 and typeRelease.
        start(ReleasePreviewVideoFragment.newInstanceRelease(mVideoFile, content, mImages, 3, typeRelease));
    }

    @OnClick({R.id.iv_cover})
    public void onPicker(View view) {
        // The picker takes one cover, is given the current mImages, and crops to a 16:9 ratio; its
        // result comes back under request code 1.
        Intent intent = new Intent(getContext(), ImagePickActivityPicker.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 1);
        intent.putParcelableArrayListExtra("ResultPickImage", mImages);
        intent.putExtra("with_aspect_ratio", new int[] {16, 9});
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the cover list as a whole; an empty result clears the cover view by
                    // setting resource 0.
                    mImages = data.getParcelableArrayListExtra("ResultPickImage");

                    if (!mImages.isEmpty()) {
                        Glide.with(mActivity).load(mImages.get(0).getPath())
                                .asBitmap().into(mCoverView);
                    } else {
                        mCoverView.setImageResource(0);
                    }

                    checkFormat();
                }
                break;
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    // Stores the returned list and always shows the same fixed label, whatever the
                    // list holds.
                    mVideoFile = data.getParcelableArrayListExtra("ResultPickVideo");
                    mContentView.setText("视频已选择,点击修改");
                    checkFormat();
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // A non-empty list turns preview on here, but the checkFormat call below
                    // recomputes that state and can turn it off again.
                    mContents = data.getParcelableArrayList("extra_content");

                    if (!mContents.isEmpty()) {
                        mPreviewView.setEnabled(true);
                        mContentView.setText(getResources().getString(R.string.content_edit));
                    }

                    checkFormat();
                }
                break;
        }
    }

    /**
     * Preview is enabled only when there is a picked video, a cover, and a title of 5 or more characters.
     */
    private void checkFormat() {
        String title = mTitleView.getText().toString();

        // Example: with a video and a cover, the title abcd (length 4) keeps preview off and abcde
        // (length 5) turns it on.
        mPreviewView.setEnabled(mVideoFile != null && !mVideoFile.isEmpty() && !mImages.isEmpty() && title.length() >= 5);

    }


    @Override
    protected int initContentView() {
        // Layout whose views ReleaseVideoFragment_ViewBinding looks up by id.
        return R.layout.fragment_relase_video;
    }
}
