/*
 * Collects a shop post step by step and uploads it through the release presenter. Cover images, an
 * avatar, the title, address and phone form and the edited content blocks arrive through
 * onActivityResult and onFragmentResult. Each handler stores its result and calls checkArguments,
 * which enables the release button only once all four parts are present. onRelease runs from that
 * button or from the Release and ReleaseDraft bus events. It compresses and Base64-encodes the
 * pictures on an IO thread, joins three JSON parts into one '#'-separated string, and splits that
 * string again on the main thread before calling releaseWithDraft.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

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
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseBasicMsgFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditArticleContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewFindFragment;
import com.makeramen.roundedimageview.RoundedImageView;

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

public class ReleaseShopFragment extends ReleaseFragment {
    /**
     * The argument bundle is empty; all data reaches the fragment later through results.
     */
    public static ReleaseShopFragment newInstance() {
        Bundle args = new Bundle();
        ReleaseShopFragment fragment = new ReleaseShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_cover)
    ImageView mCoverView;

    @BindView(R.id.iv_avatar)
    RoundedImageView mAvatarView;

    @BindView(R.id.tv_preview)
    TextView mPreviewView;

    @BindView(R.id.tv_release)
    TextView mReleaseView;

    @BindView(R.id.tv_content)
    TextView mContentView;

    @BindView(R.id.tv_message)
    TextView mMessageView;

    /**
     * Both stay null until the first pick result; checkArguments treats null the same as an empty
     * list.
     */
    private ArrayList<ImageFile> mImages;
    private ArrayList<ImageFile> mAvatars;
    /**
     * Starts empty rather than null so onEditContent and onPreview can pass it before any content
     * was edited.
     */
    private ArrayList<ReleaseContent> mContents = new ArrayList<>();
    private String mTitle;
    private String mAddress;
    private String mPhone;
    /**
     * Passed as the first argument of releaseWithDraft: 0 from the Release event, 1 from the
     * ReleaseDraft event. Only the bus handlers change it and the value stays, so after a
     * ReleaseDraft event a later tap on the release button also sends 1.
     */
    private int draft;

    @Override
    protected void initData() {
        super.initData();

        setTitle("发布到有去处");
    }

    @Subscriber(tag = "Release")
    public void ReleaseSecret(String type) {
        LogUtils.e("发现秘密直接发布");
        // Set before onRelease because the upload reads draft only in its final step.
        draft=0;
        onRelease();
    }
    @Subscriber(tag = "ReleaseDraft")
    public void ReleaseSecretDraft(String type) {
        LogUtils.e("发现秘密发布草稿");
        draft=1;
        onRelease();
    }


    /**
     * Lets an event-bus message tagged onBackPressed take this fragment's activity back.
     */
    @Subscriber(tag = "onBackPressed")
    public void getBack(String type) {
        getActivity().onBackPressed();
    }
    @Override
    protected int initContentView() {
        return R.layout.fragment_release_shop;
    }

    @OnClick(R.id.iv_cover)
    public void onPicker(View view) {
      
    }
    @OnClick(R.id.iv_avatar)
    public void onAvatar(View view) {
      
    }
    @OnClick(R.id.basic_msg_layout)
    public void onBasicMsg(View view) {
        // Passes the currently stored title, address and phone to the form fragment; its reply is
        // handled in onFragmentResult under code 4.
        ReleaseBasicMsgFragment.Arguments arguments = new ReleaseBasicMsgFragment.Arguments(2);
        arguments.setTitle2(mTitle);
        arguments.setAddress(mAddress);
        arguments.setPhone(mPhone);

        // request code 4: basic message
        startForResult(arguments.toFragment(), 4);
    }

    @OnClick(R.id.edit_content_layout)
    public void onEditContent(View view) {
        // request code 3: edited content
        startForResult(ReleaseEditArticleContentFragment.newInstance(mContents), 3);
    }

    @OnClick(R.id.tv_preview)
    public void onPreview(View view) {

        // The preview is built from whatever is stored now, so parts not yet chosen reach it as
        // null.
        start(ReleasePreviewFindFragment.newInstanceRelease(mContents, mTitle, mAddress, mImages, mAvatars, 5));
    }

    @OnClick(R.id.tv_release)
    public void onRelease() {
        // zip waits for one value from each side, which last() guarantees, and joins them as
        // content#pictures.
        Observable.zip(contentObservable(), pictureObservable(), new Func2<String, String, String>() {
            @Override
            public String call(String s, String s2) {
                return s + "#" + s2;
            }
        }).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                ReleasePicture releasePicture = new ReleasePicture();
                // Only the first chosen avatar is encoded. It is wrapped in a ReleasePicture so it
                // has the same JSON shape as the cover pictures.
                String avatarString = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(mAvatars.get(0).getPath()));
                releasePicture.base64Picture = avatarString;
                return s + "#" + new Gson().toJson(releasePicture);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Shown when the chain is subscribed, before any file is read; the error
                        // handler below closes it again.
                        ReleaseShopFragment.this.showLoading();
                    }
                }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // The string is split from the right because the content JSON holds user text that
                // may contain '#', while the Base64 picture and avatar JSON cannot. For "c#p#a",
                // last is 3 and middle is 1, which gives content "c", picture "p" and avatar "a".
                int last = s.lastIndexOf('#');
                int middle = s.lastIndexOf('#', last - 1);

                String content = s.substring(0, middle);
                String picture = s.substring(middle + 1, last);
                String avatar = s.substring(last + 1);
                ((ReleasePresenter) mPresenter).releaseWithDraft(draft,null, mTitle, mAddress, mPhone, picture, content, avatar);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failure while reading, compressing or encoding closes the loading dialog instead
                // of crashing.
                LogUtils.e("release: " + throwable);
                hideLoading();
            }
        });
    }

    @NonNull
    private Observable<String> pictureObservable() {
        // Filled as a side effect of the second map and serialised only after last(), so the JSON
        // lists every successfully encoded picture in stream order.
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        File file = new File(imageFile.getPath());
                        if (file.exists()) {
                            try {
                                // The file is compressed by Luban and the result is compressed
                                // again by a second pass. An IOException from either pass is
                                // printed and the image yields null.
                                return top.zibin.luban.Luban.with(mActivity).load(Luban.with(getContext()).load(file).get()).get();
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
                        ReleasePicture releasePicture = new ReleasePicture();
                        // A null file still yields an empty ReleasePicture so the stream keeps
                        // flowing, but only encoded pictures enter the list.
                        if (file != null) {
                            String base64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            releasePicture.base64Picture = base64;
                            pictures.add(releasePicture);
                        }
                        return releasePicture;
                    }
                }).last().map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        return new Gson().toJson(pictures);
                    }
                });
    }

    @NonNull
    private Observable<String> contentObservable() {
        final List<ReleaseContent> contents = new ArrayList<>();
        return Observable.from(mContents)
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent content) {
                        // Image blocks are compressed like the cover pictures, and bitmap receives
                        // the Base64 of the result; they are kept only when the compressed file
                        // exists. Text blocks are kept only when their trimmed text is non-empty.
                        if (!TextUtils.isEmpty(content.imagePath)) {
                            try {
                                File file = new File(content.imagePath);
                                if (file.exists()) {
                                    File thumbFile = top.zibin.luban.Luban.with(mActivity).load(Luban.with(mActivity).load(file).get()).get();
                                    if (thumbFile.exists()) {
                                        content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(thumbFile));
                                        contents.add(content);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (!TextUtils.isEmpty(content.inputStr.trim())) {
                                contents.add(content);
                            }
                        }
                        return content;
                    }
                }).last().map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent releaseContent) {
                        return new Gson().toJson(contents);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 carry picked images under the extra ResultPickImage, 1 for the cover and 2
        // for the avatar. Glide shows the first path of each list.
        switch (requestCode) {

            case 1:
                if (resultCode == RESULT_OK) {
                    //选择图片返回
                    mImages = data.getParcelableArrayListExtra("ResultPickImage");
                    if (!mImages.isEmpty()) {
                        Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
                        checkArguments();
                    }else{
                        // An empty pick clears the cover image.
                        mCoverView.setImageResource(0);
                    }
                }
                break;

            case 2:
                if (resultCode == RESULT_OK) {
                    //选择图片返回
                    mAvatars = data.getParcelableArrayListExtra("ResultPickImage");
                    if (!mAvatars.isEmpty()) {
                        Glide.with(mActivity).load(mAvatars.get(0).getPath()).asBitmap().into(mAvatarView);
                        checkArguments();
                    }else{
                        // An empty pick restores the default portrait.
                        mAvatarView.setImageResource(R.mipmap.img_portrait);
                    }
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Codes 3 and 4 answer the fragments started in onEditContent and onBasicMsg.
        switch (requestCode) {
            case 3:
                if (resultCode == RESULT_OK) {
                    // The list is replaced wholesale. Preview is enabled only for a non-empty
                    // list, while checkArguments runs either way and disables release if the list
                    // came back empty.
                    mContents = data.getParcelableArrayList("extra_content");
                    if (!mContents.isEmpty()) {
                        mPreviewView.setEnabled(true);
                        mContentView.setText(getResources().getString(R.string.content_edit));
                    }
                    checkArguments();
                }
                break;
            case 4:
                if (resultCode == RESULT_OK) {
                    mTitle = data.getString("extra_title");
                    mAddress = data.getString("extra_address");
                    mPhone = data.getString("extra_phone");
                    mMessageView.setText("信息已填写，点击修改");
                    checkArguments();
                }
                break;
        }
    }

    /**
     * The checks run in order, and the first missing part disables release: cover images, avatar,
     * all three form fields, then content blocks. For example, with images and an avatar chosen
     * but an empty phone, release stays disabled whatever the content holds.
     */
    private void checkArguments() {
        if (mImages == null || mImages.isEmpty()) {
            mReleaseView.setEnabled(false);
            return;
        }

        if (mAvatars == null || mAvatars.isEmpty()) {
            mReleaseView.setEnabled(false);
            return;
        }

        if (TextUtils.isEmpty(mTitle) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(mPhone)) {
            mReleaseView.setEnabled(false);
            return;
        }

        if (mContents == null || mContents.isEmpty()) {
            mReleaseView.setEnabled(false);
            return;
        }

        mReleaseView.setEnabled(true);
    }
}
