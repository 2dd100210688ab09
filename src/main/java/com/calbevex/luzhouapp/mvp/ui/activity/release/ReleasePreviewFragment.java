/*
 * Shows a read-only preview of a post being composed and then sends it. The fragment arguments
 * carry the body blocks, title, cover images, a cover layout type and a release type. From these,
 * initData builds a cover-card mockup for the chosen layout and rebuilds the body in a
 * RichTextView. release(id) compresses and base64-encodes the cover images and body images on an
 * io thread. It joins the two JSON strings and passes them to the presenter method that matches
 * the release type; releaseSuccess then opens MyReleaseActivity. A first-run hint image is hidden
 * after three seconds by a Timer that posts to a Handler.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseActivity;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * The ImageActionListener callbacks are implemented empty, so image holder actions have no effect
 * in the preview.
 */
public class ReleasePreviewFragment extends ReleaseFragment implements ReleaseDetailContract.ReleaseDetailView, ReleaseImageHolder.ImageActionListener {
    @BindView(R.id.tv_preview_title)
    TextView mTitle;
    @BindView(R.id.tv_auther1)
    TextView mAuther;
    @BindView(R.id.tv_saysay_send)
    TextView mRelease;
    @BindView(R.id.rich_text)
    RichTextView mRichTextView;
    @BindView(R.id.tv_introduction1)
    TextView mIntrooduction;
    @BindView(R.id.iv_avatar1)
    CircleImageView mHeadImage;
    /**
     * Body blocks in display order; each block carries either an imagePath or an inputStr.
     */
    private ArrayList<ReleaseContent> mContents;
    /**
     * Cover images; topView reads index 0, or indices 0 to 2 for type 2, so the list must hold
     * that many entries for the chosen type.
     */
    private ArrayList<ImageFile> mImages;
    /**
     * Selects which field of a body block wins in fillContent: the image path when true, non-blank
     * text when false.
     */
    private boolean isPicture;
    //标题
    private String title;
    /**
     * content and picture hold the JSON produced by release and are then passed to the presenter.
     */
    private String content;
    private String picture;
    private String moreImage;
    /**
     * Cover layout type 1 to 4 as read from the arguments; any other value, including the default
     * 0, shows no cover card.
     */
    private int type;
    private ReleaseContainerHomeActivity mActivity;
    /**
     * Numeric release type that release uses to choose a presenter call.
     */
    private int typeRelease;
    @BindView(R.id.iv_return_edit)
    ImageView ivReturnEdit;
    @BindView(R.id.tv_name_type_one)
    TextView tvNameTypeOne;
    @BindView(R.id.tv_title_type_one)
    TextView tvTitleTypeOne;
    @BindView(R.id.tv_name_type_two)
    TextView tvNameTypeTwo;
    @BindView(R.id.tv_title_type_two)
    TextView tvTitleTypeTwo;
    @BindView(R.id.tv_name_type_three)
    TextView tvNameTypeThree;
    @BindView(R.id.tv_title_type_three)
    TextView tvTitleTypeThree;
    @BindView(R.id.iv_cover_type_onemore)
    ImageView ivCoverTypeOnemore;
    @BindView(R.id.iv_cover_type_threemore_one)
    ImageView ivCoverTypeThreemoreOne;
    @BindView(R.id.iv_cover_type_threemore_two)
    ImageView ivCoverTypeThreemoreTwo;
    @BindView(R.id.iv_cover_type_threemore_three)
    ImageView ivCoverTypeThreemoreThree;
    @BindView(R.id.iv_cover_type_bigimage)
    ImageView ivCoverTypeBigimage;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.iv_return_hint)
    ImageView ivReturnHint;
    @BindView(R.id.iv_care1)
    ImageView ivCare;
    @BindView(R.id.ll_type_one)
    LinearLayout llTypeOne;
    @BindView(R.id.ll_type_two)
    LinearLayout llTypeTwo;
    @BindView(R.id.ll_type_three)
    LinearLayout llTypeThree;
    @BindView(R.id.ll_type_four)
    LinearLayout llTypeFour;
    @BindView(R.id.iv_cover_type_four)
    ImageView ivCoverTypeFour;
    @BindView(R.id.tv_name_type_four)
    TextView tvNameTypeFour;
    @BindView(R.id.tv_title_type_four)
    TextView tvTitleTypeFour;
    @BindView(R.id.civ_find_headimage)
    de.hdodenhof.circleimageview.CircleImageView civFindHeadimage;
    @BindView(R.id.iv_switchable)
    ImageView ivSwitchable;
    @BindView(R.id.msg_layout)
    LinearLayout msgLayout;
    /**
     * Preferences file that holds the first-run flag for the hint image.
     */
    private SPUtils spUtils;
    private boolean isFirst;
    /**
     * String form of type, sent to the presenter; it stays null when type matches no branch.
     */
    private String typeString;

    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;

    /**
     * Only the content is stored, so in initData the image list and title read as null, type and
     * typeRelease as 0, and isPicture as false.
     */
    public static ReleasePreviewFragment newInstance(ArrayList<ReleaseContent> content) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", content);
        ReleasePreviewFragment fragment = new ReleasePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Argument keys must match the ones read in initData; type picks the cover layout and
     * typeRelease picks the presenter call.
     */
    public static ReleasePreviewFragment newInstanceRelease(ArrayList<ReleaseContent> content, String title, ArrayList<ImageFile> images, int type, int typeRelease, boolean isPicture) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", content);
        args.putParcelableArrayList("imagehead", images);
        args.putString("extra_title", title);
        args.putInt("extra_IMAGETYPE", type);
        args.putInt("release_type", typeRelease);
        args.putBoolean("isPicture", isPicture);
        ReleasePreviewFragment fragment = new ReleasePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads every argument before topView and fillContent, because both methods use those fields.
     */
    @Override
    protected void initData() {
        super.initData();
        // The host must be a ReleaseContainerHomeActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        // Turns off the host's return dialog while the preview is shown; the back button and
        // onDestroyView turn it back on.
        mActivity.setIsReturnDialogShow(false);
        mContents = getArguments().getParcelableArrayList("extra_content");
        mImages = getArguments().getParcelableArrayList("imagehead");
        title = getArguments().getString("extra_title");
        type = getArguments().getInt("extra_IMAGETYPE");
        typeRelease = getArguments().getInt("release_type");
        isPicture = getArguments().getBoolean("isPicture");
        topView();
        fillContent();
        getImageBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back first and only then turns the return dialog back on, so leaving the
                // preview this way does not itself raise the dialog.
                getActivity().onBackPressed();
                mActivity.setIsReturnDialogShow(true);
            }
        });
    }

    /**
     * Sets up the toolbar buttons and the hint image, then fills and sizes the cover card for the
     * current type.
     */
    private void topView() {

        mRelease.setVisibility(View.VISIBLE);
        mRelease.setEnabled(true);
        getImageBack().setImageResource(R.mipmap.button_top_back_release);
        getReplace().setVisibility(View.VISIBLE);
        getReplace().setImageResource(R.mipmap.button_top_reservation);
        getReplace().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an empty string under the tag "ReleaseDraft"; the draft handling is done
                // by whichever subscriber registered for that tag.
                EventBus.getDefault().post("", "ReleaseDraft");
            }
        });
        ivSwitchable.setImageResource(R.mipmap.prompt_draft);
        ivSwitchable.setVisibility(View.VISIBLE);
        ivSwitchable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivSwitchable.setVisibility(View.GONE);
            }
        });
        // The flag defaults to true and is written false straight after, so the three-second hint
        // appears only on the first preview; later previews hide it at once.
        spUtils = new SPUtils("settings_more_actical");
        isFirst = spUtils.getBoolean("is_big_first", true);
        if (isFirst) {
            //3秒后自动消失
            ivSwitchable.setVisibility(View.VISIBLE);
            // A TimerTask can be scheduled only once, so a second call to topView on the same
            // fragment would throw IllegalStateException.
            timer.schedule(task, 3000);

        } else {
            ivSwitchable.setVisibility(View.GONE);
        }
        spUtils.put("is_big_first", false);
        LogUtils.e("预览——" + type);

        if (type == 1) {
            typeString = "1";
            // Example for type 1 on a 1080 px wide screen at density 3: the padding is 72 px, so
            // (1080 - 72) / 3 = 336. Then 336 * 0.666 gives a height of 223 after truncation; the
            // width is left as the layout defines it.
            int widthft = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            int paddingL = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, getActivity().getResources().getDisplayMetrics());
            ViewGroup.LayoutParams ft = ivCoverTypeOnemore.getLayoutParams();
            // The integer division runs before the multiply, so any remainder of the width divided
            // by three is dropped first.
            ft.height = (int) (((widthft - paddingL) / 3) * 0.666);
            ivCoverTypeOnemore.setLayoutParams(ft);

            llTypeOne.setVisibility(View.VISIBLE);
            tvTitleTypeOne.setText(title);
            // Needs at least one cover image, otherwise get(0) throws.
            Glide.with(getActivity()).load(mImages.get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeOnemore);
            tvNameTypeOne.setText(UserInfoHelper.getName() + "");

        } else if (type == 2) {
            typeString = "2";
            int widthft = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            // Example for type 2 at density 3 on 1080 px: the padding is 132 px, the width is
            // (1080 - 132) / 3 = 316 and the height is 316 * 0.666, truncated to 210.
            int paddingL = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44.0F, getActivity().getResources().getDisplayMetrics());
            ViewGroup.LayoutParams ft = ivCoverTypeThreemoreOne.getLayoutParams();
            ft.width = (widthft - paddingL) / 3;
            ft.height = (int) (ft.width * 0.666);
            // One LayoutParams object is shared by all three thumbnails, so they always have the
            // same size.
            ivCoverTypeThreemoreOne.setLayoutParams(ft);
            ivCoverTypeThreemoreTwo.setLayoutParams(ft);
            ivCoverTypeThreemoreThree.setLayoutParams(ft);

            llTypeTwo.setVisibility(View.VISIBLE);
            llTypeOne.setVisibility(View.GONE);
            tvTitleTypeTwo.setText(title);
            // Type 2 needs at least three cover images.
            Glide.with(getActivity()).load(mImages.get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeThreemoreOne);
            Glide.with(getActivity()).load(mImages.get(1).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeThreemoreTwo);
            Glide.with(getActivity()).load(mImages.get(2).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeThreemoreThree);
            tvNameTypeTwo.setText(UserInfoHelper.getName() + "");

        } else if (type == 3) {
            typeString = "3";
            int widthft = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams ft2 = ivCoverTypeBigimage.getLayoutParams();
            ft2.width = widthft;
            // 0.5625 is 9/16, so on a 1080 px screen the banner is 1080 by 607 px.
            ft2.height = (int) (widthft * 0.5625);
            ivCoverTypeBigimage.setLayoutParams(ft2);
            llTypeThree.setVisibility(View.VISIBLE);
            tvTitleTypeThree.setText(title);
            Glide.with(getActivity()).load(mImages.get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeBigimage);
            tvNameTypeThree.setText(UserInfoHelper.getName() + "");

        } else if (type == 4) {
            typeString = "4";
            llTypeFour.setVisibility(View.VISIBLE);
            tvTitleTypeFour.setText(title);
            Glide.with(getActivity()).load(mImages.get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeFour);
            tvNameTypeFour.setText(UserInfoHelper.getName() + "");
            // Only the type 4 card also shows the user's avatar.
            GlideUtils.loadPortrait(getActivity(), UserInfoHelper.getIcon(), civFindHeadimage);
        }

    }


    /**
     * Fills the article header from UserInfoHelper and appends one rich-text child per body block;
     * with no blocks it returns before setting the header.
     */
    private void fillContent() {
        if (mContents == null || mContents.isEmpty()) {
            return;
        }
        mTitle.setText(title);
        mAuther.setText(UserInfoHelper.getName());
        mIntrooduction.setText(UserInfoHelper.getSignature());
        GlideUtils.loadPortrait(getActivity(), UserInfoHelper.getIcon(), mHeadImage);
        ivCare.setVisibility(View.GONE);
        // Clears the earlier children so that a repeated call does not duplicate the body.
        mRichTextView.clearAllLayout();

        // The blocks are emitted in list order and appended at getLastIndex on the main thread, so
        // the on-screen order matches mContents.
        Observable.from(mContents)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReleaseContent>() {
                    @Override
                    public void call(ReleaseContent releaseContent) {
                        // Example: a block with both text and an image shows only the image when
                        // isPicture is true and only the text when it is false. A block with
                        // neither adds an empty text view in picture mode and nothing otherwise.
                        if (isPicture) {
                            //显示图片的文章的详情
                            if (!TextUtils.isEmpty(releaseContent.imagePath)) {
                                mRichTextView.addImageViewAtIndex(mRichTextView.getLastIndex(), releaseContent.imagePath);
                            } else {
                                mRichTextView.addTextViewAtIndex(mRichTextView.getLastIndex(), releaseContent.inputStr);
                            }
                        } else {
                            if (releaseContent.inputStr != null && !TextUtils.isEmpty(releaseContent.inputStr.trim())) {
                                mRichTextView.addTextViewAtIndex(mRichTextView.getLastIndex(), releaseContent.inputStr);
                            } else if (!TextUtils.isEmpty(releaseContent.imagePath)) {
                                mRichTextView.addImageViewAtIndex(mRichTextView.getLastIndex(), releaseContent.imagePath);
                            }
                        }

                    }
                });

    }


    /**
     * View callback from ReleaseDetailContract: opens MyReleaseActivity and closes the host
     * activity.
     */
    @Override
    public void releaseSuccess() {
        LogUtils.e("执行了releaseSuccess  finish");
        $startActivity(MyReleaseActivity.class, null);
        getActivity().finish();
    }

    /**
     * The timer thread cannot touch views, so the task only sends message 1 to the handler.
     */
    private Timer timer = new Timer();
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };
    /**
     * The handler is created when the fragment is constructed and uses that thread's looper, where
     * it hides the hint image.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hideSwitchable();
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

        void hideSwitchable() {
            ivSwitchable.setVisibility(View.GONE);
        }
    };


    /**
     * Each cover image is compressed, read as bytes and base64-encoded into a ReleasePicture.
     * last() waits for the final element, and the whole collected list is then serialized as JSON.
     * With an empty image list, last() emits NoSuchElementException instead.
     */
    @NonNull
    private Observable<String> pictureObservable() {
        // The list is filled as a side effect of the second map, so the JSON holds every encoded
        // picture, not only the element passed to the last map.
        List<ReleasePicture> pictureList = new ArrayList<>();
        return Observable.from(mImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile image) {
                        // A path that no longer exists yields null, so that image is left out of
                        // the JSON.
                        File file = new File(image.getPath());
                        if (file.exists()) {
                            try {
                                // The file goes through Luban twice: the output of the inner
                                // compression is the input of the outer one.
                                File compressFile = Luban.with(mActivity)
                                        .load(Luban.with(getContext()).load(file).get()).get();
                                return compressFile;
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
                            // Only pictures that have data are added to the list, but an empty
                            // picture is still returned so that last() always has an element when
                            // the input is non-empty.
                            picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictureList.add(picture);
                        }
                        return picture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture picture) {
                        return new Gson().toJson(pictureList);
                    }
                });
    }

    /**
     * Image blocks get their compressed base64 bytes written into the block's own bitmap field and
     * are kept only if the file and its compressed copy exist. Text blocks are kept only when
     * non-blank. Order is preserved, and an empty list makes last() fail as in pictureObservable.
     */
    @NonNull
    private Observable<String> contentObservable() {
        List<ReleaseContent> contentList = new ArrayList<>();
        return Observable.from(mContents)
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent releaseContent) {
                        if (!TextUtils.isEmpty(releaseContent.imagePath)) {
                            try {
                                File file = new File(releaseContent.imagePath);
                                if (file.exists()) {
                                    File compressFile = Luban.with(mActivity)
                                            .load(Luban.with(mActivity).load(file).get()).get();
                                    if (compressFile.exists()) {
                                        releaseContent.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(compressFile));
                                        contentList.add(releaseContent);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A block with no image path must have a non-null inputStr, because
                            // trim is called on it directly.
                            if (!TextUtils.isEmpty(releaseContent.inputStr.trim())) {
                                contentList.add(releaseContent);
                            }
                        }
                        return releaseContent;
                    }
                })
                .last()
                .map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent releaseContent) {
                        // The argument is ignored; the result is built from the collected list.
                        LogUtils.e("ReleaseContent:" + new Gson().toJson(contentList));
                        return new Gson().toJson(contentList);
                    }
                });
    }


    /**
     * The send button posts an empty string under the tag "Release"; the tap itself does not call
     * release.
     */
    @OnClick({R.id.iv_return_edit, R.id.tv_release, R.id.tv_saysay_send, R.id.iv_return_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return_edit:
                getActivity().onBackPressed();
                break;
            case R.id.tv_saysay_send:
                EventBus.getDefault().post("", "Release");
                break;
            case R.id.iv_return_hint:
                ivReturnHint.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDelClick(ImageFile image, int position) {

    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onClick(int position) {

    }

    /**
     * zip waits until both JSON strings are ready, and with subscribeOn the compression and
     * encoding run on the io scheduler. Only the presenter call runs on the main thread. The id is
     * passed through unchanged to the presenter.
     */
    public void release(final String id) {
        Observable.zip(pictureObservable(), contentObservable(), new Func2<String, String, String[]>() {
            @Override
            public String[] call(String pictureJson, String contentJson) {
                return new String[]{pictureJson, contentJson};
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String[]>() {
                    @Override
                    public void call(String[] result) {
                        picture = result[0];
                        content = result[1];
                        // Release type 102 sends the fixed layout string "3" instead of
                        // typeString, 104 only logs, and any value not listed sends nothing.
                        switch (typeRelease) {
                            case 106:
                                mPresenter.releaseType106(id, "-1", typeString, picture, title + "", content);
                                break;
                            case 101:
                                mPresenter.releaseType101(id, "-1", typeString, picture, title, content);
                                break;
                            case 103:
                                mPresenter.releaseType103(id, "-1", typeString, picture, title, content);
                                break;
                            case 105:
                                mPresenter.releaseType105(id, "-1", typeString, picture, title, content);
                                break;
                            case 107:
                                mPresenter.releaseType107(id, "-1", typeString, picture, title, content);
                                break;
                            case 205:
                                mPresenter.releaseType205(id, "-1", typeString, picture, title, content);
                                break;
                            case 206:
                                mPresenter.releaseType206(id, "-1", typeString, picture, title, content);
                                break;
                            case 207:
                                mPresenter.releaseType207(id, "-1", typeString, picture, title, content);
                                break;
                            case 102:
                                LogUtils.e("发布图片 "+id);
                                mPresenter.releasePicture(id, "-1", "3", picture, title, content);
                                break;
                            case 104:
                                LogUtils.e("发布视频");
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failure in either stream, such as an empty list reaching last(), ends here
                    // and is only logged, so no presenter call is made.
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("release: " + throwable);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds after the base class has inflated the view, so the @BindView fields
        // are null before this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the view references; the host's return dialog is turned back on for
        // the screens that follow.
        super.onDestroyView();
        unbinder2.unbind();
        mActivity.setIsReturnDialogShow(true);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer and its task discards a pending hide that has not fired yet, so it
        // cannot run after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        super.onDestroy();
    }
    @Override
    protected int initContentView() {
        // Layout that holds every view bound above, including all four cover-card variants.
        return R.layout.fragment_release_article_preview;
    }
}
