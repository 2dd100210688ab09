/*
 * Builds a service listing from inputs gathered on other screens: a cover from an image picker,
 * content blocks from an article editor, and title, price, unit and phone from a basic-info form.
 * Results return through onActivityResult and onFragmentResult, which store them in fields and
 * call checkArguments to enable the preview. Releasing compresses and base64-encodes images, turns
 * content and cover into JSON on an IO thread, and hands both with the form values to the
 * presenter. The draft field set by the Release or ReleaseDraft EventBus events is sent along with
 * them.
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
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseBasicMsgFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditArticleContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewCommodityFragment;

import java.io.File;
import java.io.IOException;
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

import top.zibin.luban.Luban;

public class ReleaseServiceFragment extends ReleaseFragment {


    @BindView(R.id.tv_release)
    TextView mReleaseView;
    @BindView(R.id.tv_content)
    TextView mContentView;//图文介绍
    @BindView(R.id.tv_message)
    TextView mMessageView;//基本信息
    @BindView(R.id.iv_cover)
    ImageView mCoverView;
    @BindView(R.id.tv_preview)
    TextView mPreviewView;

    /**
     * Replaced whole by the editor's result, and mutated during release when image blocks get
     * their base64 data.
     */
    private ArrayList<ReleaseContent> mContents = new ArrayList<>();
    /**
     * Replaced by the picker result; the picker is asked for at most one image.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>();
    private String mPrice, mUnit, mTitle, mPhone;

    /**
     * 0->发布
     * 1->草稿箱
     */
    private int draft;

    public static ReleaseServiceFragment newInstance() {
        Bundle args = new Bundle();

        ReleaseServiceFragment fragment = new ReleaseServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private int type;

    /**
     * Sets draft before running the release, so the presenter receives "0" here and "1" from the
     * draft handler.
     */
    @Subscriber(tag = "Release")
    public void ReleaseSecret(String s) {
        LogUtils.e("发现秘密直接发布");
        draft = 0;
        onRelease();
    }

    @Subscriber(tag = "ReleaseDraft")
    public void ReleaseSecretDraft(String s) {
        LogUtils.e("发现秘密发布草稿");
        draft = 1;
        onRelease();
    }
    @Subscriber(tag = "onBackPressed")
    public void getBack(String s) {
        getActivity().onBackPressed();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("发布到服务");
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_service;
    }

    /**
     * Opens the picker for one image with the camera allowed and a 16:9 aspect ratio, passing the
     * current selection; the result arrives in onActivityResult under request code 1.
     */
    @OnClick({R.id.ll_cover})
    public void onPicker(View view) {
        Intent intent = new Intent(getContext(), ImagePickActivityPicker.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 1);
        intent.putParcelableArrayListExtra("ResultPickImage", mImages);
        int[] aspectRatio = {16, 9};
        intent.putExtra("with_aspect_ratio", aspectRatio);
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.tv_content})
    public void onEditContent(View view) {
        // The editor receives the current blocks; its edited list returns under request code 3.
        startForResult(ReleaseEditArticleContentFragment.newInstance(mContents), 3);
    }

    @OnClick({R.id.ll_message})
    public void onBasicMsg(View view) {
        // Passes the current form values to the basic-info form; its reply comes back as request
        // code 4.
        startForResult(new ReleaseBasicMsgFragment.Arguments(4)
                .setTitle2(mTitle).setPrice(mPrice)
                .setUnit(mUnit).setPhone(mPhone).toFragment(), 4);
    }

    @OnClick({R.id.tv_preview})
    public void onPreview(View view) {
        // mPrice must be numeric text here, e.g. "12.5" becomes 12.5; checkArguments keeps the
        // preview disabled until a price is present.
        double price = Double.valueOf(mPrice);
        type = 7;
        start(ReleasePreviewCommodityFragment.newInstanceRelease(mContents, mTitle, mImages, price, mUnit, type));
    }

    @OnClick({R.id.tv_release})
    public void onRelease() {
        // The content and picture JSON strings are joined with "#" and split at the last one; the
        // picture JSON (base64 only) holds none, so a "#" in the text stays in the content.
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
                    @Override
                    public void call(String s) {
                        // E.g. s = [x#y]#[] splits into content [x#y] and picture [].
                        String content = s.substring(0, s.lastIndexOf("#"));
                        String picture = s.substring(s.lastIndexOf("#") + 1);
                        mPresenter.releaseWithLocation(draft + "",  "", picture, mTitle, mPrice, mUnit, mPhone, content);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure while reading, compressing or encoding closes the loading
                        // dialog instead of crashing.
                        LogUtils.e("release: " + throwable);
                        hideLoading();
                    }
                });
    }

    @NonNull
    private Observable<String> pictureObservable() {
        // Collects encoded pictures as a side effect of the map steps; the list is new on each
        // call, so each release starts empty.
        final List<ReleasePicture> pictures = new ArrayList<>();
        // With no cover picked yet mImages is empty, and lastOrDefault gives an empty list.
        return Observable.from(mImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        // Each image is compressed twice with Luban, the second pass taking the
                        // first pass's output; a missing file or an IOException gives null, and
                        // that image is left out.
                        File file = new File(imageFile.getPath());
                        if (file.exists()) {
                            try {
                                return Luban.with(mActivity).load(Luban
                                        .with(getContext()).load(file).get()).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(picture);
                        }
                        return picture;
                    }
                })
                .lastOrDefault(null)
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        return new Gson().toJson(pictures);
                    }
                });
    }

    @NonNull
    private Observable<String> contentObservable() {
        final List<ReleaseContent> contents = new ArrayList<>();
        //1. 内容处理
        return Observable.from(mContents)
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent releaseContent) {
                        // An image block is compressed twice like the cover, and its base64 text
                        // is written into the same object's bitmap field, so the entry in
                        // mContents changes too.
                        if (!TextUtils.isEmpty(releaseContent.imagePath)) {
                            try {
                                File file = new File(releaseContent.imagePath);
                                if (file.exists()) {
                                    File compressedFile = Luban.with(mActivity)
                                            .load(Luban.with(mActivity).load(file).get()).get();
                                    if (compressedFile.exists()) {
                                        releaseContent.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(compressedFile));
                                        contents.add(releaseContent);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (!TextUtils.isEmpty(releaseContent.inputStr.trim())) {
                            contents.add(releaseContent);
                        }
                        return releaseContent;
                    }
                }).lastOrDefault(null)
                .map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent releaseContent) {
                        return new Gson().toJson(contents);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled; the returned list replaces mImages and
        // its first entry becomes the cover preview, while an empty list clears the cover.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mImages = data.getParcelableArrayListExtra("ResultPickImage");
            if (mImages.size() >= 1) {
                Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
                checkArguments();
            } else {
                mCoverView.setImageResource(0);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // The editor's list replaces mContents; the button text changes only when it
                    // has blocks.
                    mContents = data.getParcelableArrayList("extra_content");
                    if (!mContents.isEmpty()) {
                        mContentView.setText(getResources().getString(R.string.content_edit));
                    }
                    checkArguments();
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    mTitle = data.getString("extra_title");
                    mPrice = data.getString("extra_price");
                    mUnit = data.getString("extra_unit");
                    mPhone = data.getString("extra_phone");
                    mMessageView.setText("信息已填写，点击修改");
                    checkArguments();
                }
                break;
        }
    }

    /**
     * Preview is enabled only when a cover is picked, title, price and phone are non-empty and at
     * least one content block exists; unit is not checked. E.g. with everything set but no content
     * blocks it stays disabled. The release button is not touched here.
     */
    private void checkArguments() {
        if (mImages == null || mImages.isEmpty()) {
            mPreviewView.setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(mPrice) && !TextUtils.isEmpty(mPhone)) {
                if (mContents != null && !mContents.isEmpty()) {
                    mPreviewView.setEnabled(true);
                } else {
                    mPreviewView.setEnabled(false);
                }
            } else {
                mPreviewView.setEnabled(false);
            }
        }
    }
}
