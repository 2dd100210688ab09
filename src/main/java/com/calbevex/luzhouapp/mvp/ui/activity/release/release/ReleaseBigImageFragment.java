/*
 * Lets a user compose a release made of one 16:9 cover image, a title and an ordered list of text
 * and image blocks, and then submit it through the presenter. initData chooses where the starting
 * content comes from: fragment arguments, the local LitePal draft tables, or a server detail fetch
 * whose results arrive through the fill methods. Each load method rebuilds mContents so that image
 * blocks are separated by text entries. Changes from the cover picker, the content editor (request
 * code 3) and the title field update mImages, mContents and the title, and autoSave or
 * uploadAutoSave writes them to the draft tables. On release, contentObservable and
 * pictureObservable compress and base64-encode the images on an IO thread, their JSON strings are
 * zipped, and submitRelease picks the presenter call by typeRelease.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSaveTitleCover;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.local.ReleaseContentLocal;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditArticleContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditPhotoContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseTwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.ByteArrayFileWriter;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * mPresenter, typeRelease, mHandler, RESULT_OK, showLoading, imageLoadingThread and the toolbar
 * accessors getPreview, getTitle and getReplace are not declared here, so they come from the
 * ReleaseFragment hierarchy. The annotated views below are injected by Butterknife from the layout
 * returned by initContentView.
 */
public class ReleaseBigImageFragment extends ReleaseFragment {
    @BindView(R.id.iv_cover)
    ImageView mCoverView;

    @BindView(R.id.tv_content)
    TextView mContentView;

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.tv_preview)
    TextView mPreviewView;

    @BindView(R.id.hint_more)
    ImageView mHintMore;

    @BindView(R.id.iv_release_edit)
    ImageView ivReleaseEdit;

    /**
     * Container that initData resizes to the 16:9 box holding the cover image.
     */
    @BindView(R.id.rl_169)
    RelativeLayout rl_169;

    @BindView(R.id.edit_content_layout)
    RelativeLayout mEditContent;

    /**
     * First-visit hint image; initData shows it only when the preference flag is still set, and it
     * is hidden by a tap or by the 3 s timer.
     */
    @BindView(R.id.iv_switchable)
    ImageView ivSwitchable;

    /**
     * Ordered body blocks: a text entry carries inputStr, and an image entry carries imagePath
     * plus the width and height read from the decoded file. contentObservable later also fills
     * bitmap on image entries.
     */
    private ArrayList<ReleaseContent> mContents = new ArrayList<>();
    /**
     * Cover images; only entry 0 is ever drawn into mCoverView, and the album picker replaces the
     * list with a single photo.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>();
    private ReleaseReleaseLoadingDialog mReleaseLoading;
    private ReleaseContainerHomeActivity mActivity;
    /**
     * Passed as the first argument to every presenter release call; ReleaseSecret sets it to "0"
     * and the draft dialog sets it to "1" before onRelease runs.
     */
    private String draft = "0";
    private ReleaseTwoButtonDialog twoButtonDialog;
    /**
     * Server id of the item being edited; when empty, submitRelease sends "-1" instead, and
     * Big2More passes it on only when it is non-null.
     */
    private String mID;
    /**
     * Title length captured in beforeTextChanged, so checkSave can measure how many characters one
     * edit added.
     */
    private int oldLength = 0;
    private String tiaomuId = "";

    private SPUtils spUtils;
    private boolean isFirst;
    /**
     * When this is true and an id is present, initData restores from the local tables instead of
     * asking the presenter for the server copy.
     */
    private boolean isCaogao = false;//是否是草稿
    /**
     * Created only inside pictureObservable, so addBitmapToMemoryCache and
     * getBitmapFromMemoryCache need onRelease to have built the release stream at least once.
     */
    private LruCache<String, Bitmap> mMemoryCache;

    /**
     * 本地草稿使用 crete
     */
    public static ReleaseBigImageFragment newInstance(int typeRelease) {
        // Only the type is passed, so initData finds no id and restores whatever draft the LitePal
        // tables hold for this type.
        Bundle args = new Bundle();
        args.putInt("RELEASE_TYPE", typeRelease);
        ReleaseBigImageFragment fragment = new ReleaseBigImageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 返回时使用
     */
    public static ReleaseBigImageFragment newInstance(int releaseType, ArrayList<ImageFile> images, String title, ArrayList<ReleaseContent> contents,String id,boolean isCaogao) {
        // Carries the in-memory state back from another layout; isCaogao set to true makes
        // initData read the local draft tables rather than fetching the id from the server.
        Bundle args = new Bundle();
        args.putInt("RELEASE_TYPE", releaseType);
        args.putParcelableArrayList("RELEASE_IMAGES", images);
        args.putString("RELEASE_TITLE", title);
        args.putParcelableArrayList("RELEASE_CONTENTS", contents);
        args.putString("RELEASE_DRAFT", id);
        args.putBoolean("RELEASE_LOAD_CAOGAO", isCaogao);


        ReleaseBigImageFragment fragment = new ReleaseBigImageFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 返回时使用
     */
    public static ReleaseBigImageFragment newInstance(int releaseType, ArrayList<ImageFile> images, String title, ArrayList<ReleaseContent> contents,String id,boolean isCaogao,String release_id) {
        // Same as the overload above, but adds RELEASE_ID, which initData reads after
        // RELEASE_DRAFT and therefore prefers as mID.
        Bundle args = new Bundle();
        args.putInt("RELEASE_TYPE", releaseType);
        args.putParcelableArrayList("RELEASE_IMAGES", images);
        args.putString("RELEASE_TITLE", title);
        args.putParcelableArrayList("RELEASE_CONTENTS", contents);
        args.putString("RELEASE_DRAFT", id);
        args.putBoolean("RELEASE_LOAD_CAOGAO",isCaogao);
        args.putString("RELEASE_ID",release_id);


        ReleaseBigImageFragment fragment = new ReleaseBigImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 编辑已经发布的内容时 调用
     */
    public static ReleaseBigImageFragment newInstance(int releaseType,String id) {
        // With only an id and no RELEASE_LOAD_CAOGAO flag, isCaogao stays false, so initData calls
        // mPresenter.loadDetail for this id.
        Bundle args = new Bundle();
        args.putInt("RELEASE_TYPE", releaseType);
        args.putString("RELEASE_ID", id);
        ReleaseBigImageFragment fragment = new ReleaseBigImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        // The inherited mHandler draws the first cover when it receives what == 1. The hint timer
        // below posts its what == 1 messages to the separate handler field, not to this one.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    LogUtils.e("图片下载之后的地址是：" + msg.obj);
                    Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
                }
            }
        };
        // The cast requires the host to be ReleaseContainerHomeActivity; mActivity then serves as
        // the Glide context and carries the activity's dialog flags.
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        mActivity.setIsReturnDialogShow(true);

        ivSwitchable.setImageResource(R.mipmap.prompt_switch_many);
        ivSwitchable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when DoubleClickUtil.isFastDoubleClick() returns true; the same
                // guard wraps the layout switch, the cover picker and the draft dialog button.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;

                ivSwitchable.setVisibility(View.GONE);

            }
        });
        // The first-visit flag lives in its own preferences file and defaults to true. It is
        // written false right after reading, so the hint appears on the first visit only.
        spUtils = new SPUtils("settings_big_actical");
        isFirst = spUtils.getBoolean("is_big_first", true);
        if (isFirst) {
            ivSwitchable.setVisibility(View.VISIBLE);

        } else {
            ivSwitchable.setVisibility(View.GONE);

        }
        // After 3000 ms the Timer thread posts what == 1 to the handler field, which hides the
        // hint on that handler's thread; onDestroy cancels this timer.
        timer.schedule(task, 3000);
        spUtils.put("is_big_first", false);

        getPreview().setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        //内置数据
        if (bundle != null) {
            typeRelease = bundle.getInt("RELEASE_TYPE");
            isCaogao = bundle.getBoolean("RELEASE_LOAD_CAOGAO",false);
            // When both keys are present, RELEASE_ID is read second and overwrites mID, so a
            // published id wins over a draft id.
            if (bundle.getString("RELEASE_DRAFT") != null) {
                mID = bundle.getString("RELEASE_DRAFT");
                LogUtils.e("(RELEASE_DRAFT)!=null" + bundle.getString("RELEASE_DRAFT"));
            }
            if (bundle.getString("RELEASE_ID") != null) {
                mID = bundle.getString("RELEASE_ID");
                LogUtils.e("(RELEASE_ID)!=null" + bundle.getString("RELEASE_ID"));
            }
            LogUtils.e("mID : " + mID);


            // A non-empty block list enables preview at once and switches the content row to its
            // edited label, icon and colour.
            if (bundle.getParcelableArrayList("RELEASE_CONTENTS") != null) {
                mContents = bundle.getParcelableArrayList("RELEASE_CONTENTS");
                if (!mContents.isEmpty()) {
                    mPreviewView.setEnabled(true);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                }
            }
            if (bundle.getString("RELEASE_TITLE") != null) {
                mTitleView.setText(bundle.getString("RELEASE_TITLE"));
            }
            if (bundle.getParcelableArrayList("RELEASE_IMAGES") != null) {
                mImages.clear();
                // The bundle's list replaces the field; the cover is drawn only when that list has
                // at least one entry, which keeps get(0) in range.
                mImages = bundle.getParcelableArrayList("RELEASE_IMAGES");
                if (bundle.getParcelableArrayList("RELEASE_IMAGES").size() != 0)
                    Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
            }
        }

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Box width is the screen width minus 28 dp, and the height is 0.5625 of that, a 16:9
        // ratio. For example, a 1080 px screen at density 3 loses 84 px, giving width 996 and
        // height (int) 560.25 = 560.
        int width = wm.getDefaultDisplay().getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getActivity().getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams = rl_169.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.5625);
        rl_169.setLayoutParams(layoutParams);

        // Source selection: with an id, either the local tables (isCaogao true) or a server fetch;
        // without an id, always the local tables for this typeRelease.
        if (!TextUtils.isEmpty(mID)) {
            LogUtils.e("是草稿");
            if (isCaogao) {
                LogUtils.e("是草稿 但是已经加载过了");
                loadLocal();
            } else {
                mPresenter.loadDetail(mID);
                LogUtils.e("是草稿 首次加载过了");

            }
        } else {
            LogUtils.e("是本地");

            loadLocal();
        }
        // Arms the toolbar switch button that hands the current cover, title and blocks to
        // ReleaseArticleFragment.
        Big2More(101);

        getTitle().setVisibility(View.GONE);
        //标题内容监听
        RxTextView.textChanges(mTitleView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence title) {
                checkArguments();
            }
        });

        // This listener is registered after the synchronous loads above, so titles set by
        // loadLocal do not reach checkSave. Titles set later, for example by fillReleaseContent
        // after a fetch, do reach it.
        mTitleView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.e("-beforeTextChanged--");
                // Stored before each edit so afterTextChanged can compare the old and new lengths.
                oldLength = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSave(s);
            }
        });

    }

    private void loadLocal() {
        // typeRelease is concatenated into a string because the releasetype columns are queried
        // and stored as text.
        AutoSave autoSave = DataSupport.where("releasetype = ?", +typeRelease + "").findFirst(AutoSave.class);
        List<AutoSaveTitleCover> coverList = DataSupport.where("releasetype = ?", +typeRelease + "").find(AutoSaveTitleCover.class);
        List<ReleaseContentLocal> contennt = DataSupport.where("releasetype = ?", +typeRelease + "").find(ReleaseContentLocal.class);
        LogUtils.e("mArticleContents size +" + contennt.size());
        // Without an AutoSave row nothing is restored, even if cover or content rows for this type
        // exist.
        if (autoSave != null) {
            LogUtils.e("onResume  title" + autoSave.getTitle());
            LogUtils.e("getReleasetype  getReleasetype" + autoSave.getReleasetype());
            typeRelease = Integer.parseInt(autoSave.getReleasetype());
            // The + "" turns a null stored title into the literal text "null".
            mTitleView.setText(autoSave.getTitle() + "");
            // Type 102 restores only the title; every other type also rebuilds covers and blocks
            // through localReleaseContent.
            switch (typeRelease) {
                case 102:
                    break;
                default:
                    localReleaseContent(coverList, contennt);
                    break;
            }
        }
    }


    //detail 填充内容时调用
    @Override
    public void fillReleaseContent(Detail detailData) {
        // The server copy replaces any local draft for this type. loadArticleContent then rebuilds
        // covers and blocks and, when the text JSON has content, saves them back through autoSave.
        super.fillReleaseContent(detailData);
        mID = detailData.id;
        mTitleView.setText(detailData.title);

        //清除本地草稿
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?", +typeRelease + "");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", +typeRelease + "");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", +typeRelease + "");

        loadArticleContent(detailData.pictures, detailData.text);
    }

    // 加载图集
    @Override
    public void fillReleasePictureContent(DetailPicture detailData) {
        // Same as fillReleaseContent, but for a picture set: picture_text holds base64 cover
        // images as JSON, so localReleasePictureContent decodes them rather than downloading URLs.
        super.fillReleasePictureContent(detailData);
        mID = detailData.id;
        mTitleView.setText(detailData.title);
        //清除本地草稿
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?", +typeRelease + "");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", +typeRelease + "");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", +typeRelease + "");

        localReleasePictureContent(detailData.picture_text, detailData.text);
    }


    private void Big2More(int relesaeType) {
        //大图转多图
        getReplace().setVisibility(View.VISIBLE);
        getReplace().setImageResource(R.mipmap.button_top_switch_many);
        getReplace().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                    return;
                // The button is disabled before the switch so a second tap cannot start another
                // ReleaseArticleFragment. startWithPop replaces this fragment, so the button is
                // never re-enabled here.
                getReplace().setEnabled(false);


                //大图转多图：传递了mID
                if (mID != null) {

                    LogUtils.e("大图转多图：传递了mID:" + mID);
                    startWithPop(ReleaseArticleFragment.newInstance(typeRelease, mImages, mTitleView.getText().toString(), mContents, tiaomuId, true,mID));

                    //大图转多图 没有mID
                } else {
                    LogUtils.e("大图转多图 没有mID");
                    startWithPop(ReleaseArticleFragment.newInstance(typeRelease, mImages, mTitleView.getText().toString(), mContents, tiaomuId,false));

                }
            }
        });
    }


    /**
     * Rebuilds covers and blocks from the local draft rows. Each image entry gets an empty text
     * entry before it unless the previous record added text, and a trailing empty text entry is
     * added at the end. For example, records [image A, text "hi", image B] give ["", A, "hi", B,
     * "", ""], because both end checks fire on a final image that has no text.
     */
    public void localReleaseContent(List<AutoSaveTitleCover> publishPictures, List<ReleaseContentLocal> articleContents) {
        LogUtils.e("从本地获取编辑内容加载");
        //封面
        mImages.clear();
        if (publishPictures != null && publishPictures.size() > 0) {
            for (int i = 0; i < publishPictures.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(publishPictures.get(i).getPictureUrl());
                mImages.add(imageFile);
            }
            // Runs only inside the non-empty branch, so get(0) is always in range.
            Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
        }

        //获取内容
        mContents = new ArrayList<ReleaseContent>();
        if (articleContents != null && articleContents.size() > 0) {
            // True means the previous block was an image, or that nothing has been added yet; in
            // that case the next image first receives an empty text entry before it.
            boolean isTapImage = true;

            for (int i = 0; i < articleContents.size(); i++) {
                if (!TextUtils.isEmpty(articleContents.get(i).getImagePath())) {
                    if (isTapImage) {
                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.inputStr = "";
                        mContents.add(releaseContent);

                    }
                    //拿图片
                    File file = new File(articleContents.get(i).getImagePath());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;

                    // inJustDecodeBounds is false, so the whole image is decoded just to read
                    // outWidth and outHeight, and the returned Bitmap is not kept. On a decode
                    // failure, BitmapFactory sets both values to -1.
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;

                    ReleaseContent releaseContent = new ReleaseContent();
                    releaseContent.imagePath = file.getAbsolutePath();
                    releaseContent.width = mWidth;
                    releaseContent.height = mHeight;
                    mContents.add(releaseContent);

                    //判断，前后只能是文字，不可能是图片
                    if (i == articleContents.size() - 1 && TextUtils.isEmpty(articleContents.get(i).getInputStr())) {
                        ReleaseContent releaseContent1 = new ReleaseContent();
                        releaseContent1.inputStr = "";
                        mContents.add(releaseContent1);
                    }
                    isTapImage = true;
                }



                // A record holding both an image and text adds the image first, then its text, and
                // the text clears isTapImage.
                if (!TextUtils.isEmpty(articleContents.get(i).getInputStr())) {
                    //拿文字
                    ReleaseContent releaseContent = new ReleaseContent();
                    releaseContent.inputStr = articleContents.get(i).getInputStr();
                    releaseContent.height = articleContents.get(i).getHeight();
                    releaseContent.width = articleContents.get(i).getWidth();
                    mContents.add(releaseContent);
                    isTapImage = false;
                }


                //判断，前后只能是文字，不可能是图片
                if (i == articleContents.size() - 1 && TextUtils.isEmpty(articleContents.get(i).getInputStr())) {
                    ReleaseContent releaseContent = new ReleaseContent();
                    releaseContent.inputStr = "";
                    mContents.add(releaseContent);
                }

                // Runs on every pass; once any block exists, the content row shows its edited
                // state.
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }
        //延迟加载
        Timer delayIfta = new Timer();
        // A new Timer on each call posts what == 2 to the handler field after 500 ms. That
        // handler's handleMessage only branches on what == 1.
        TimerTask taskDelay = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        };
        delayIfta.schedule(taskDelay, 500);

        // Re-evaluates the preview button now that both mImages and mContents have been replaced.
        checkArguments();

        for (int i = 0; i < mContents.size(); i++) {
        }

    }

    /**
     * Rebuilds from JSON in which every image is base64 text. Each decoded picture is written to a
     * file by ByteArrayFileWriter, so the rest of the fragment can treat images as file paths.
     */
    public void localReleaseContentBF(String base64str, String contentJson) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ReleasePicture>>() {}.getType();
        Type listType2 = new TypeToken<List<ReleaseContent>>() {}.getType();

        List<ReleasePicture> picture = gson.fromJson(base64str, listType);
        mImages.clear();



        // Each cover is decoded and written to its own file; the loop index matches the mImages
        // index only because mImages was cleared just above.
        if (picture != null && picture.size() > 0) {
            ReleasePicture entity = null;
            for (int i = 0; i < picture.size(); i++) {
                entity = new ReleasePicture();
                byte[] bytes2 = EncodeUtils.base64Decode(picture.get(i).base64Picture);
                File mPath2 = ByteArrayFileWriter.writeToFile(bytes2);
                String mPath = mPath2.getAbsolutePath();
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(mPath);
                mImages.add(imageFile);
                LogUtils.e("添加了封面图片 : " + mImages.get(i).getPath());
            }
            Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
        }

        // A contentJson shorter than two characters cannot hold even "[]", so it is treated as
        // missing: an error toast is shown and the fragment is backed out. "[]" itself passes and
        // yields no blocks.
        if (contentJson.length() < 2) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();

        } else {
            List<ReleaseContent> json = gson.fromJson(contentJson, listType2);
            mContents = new ArrayList<ReleaseContent>();

            if (json != null && json.size() > 0) {
                boolean isTapImage = true;

                // Same interleaving as localReleaseContent, but only the image branch adds the
                // closing empty text. So [image A, "hi", image B] becomes ["", A, "hi", B, ""].
                for (int i = 0; i < json.size(); i++) {
                    String bitmap = json.get(i).bitmap;
                    if (!TextUtils.isEmpty(json.get(i).bitmap)) {

                        if (isTapImage) {
                            ReleaseContent releaseContent = new ReleaseContent();
                            releaseContent.inputStr = "";
                            mContents.add(releaseContent);
                        }
                        //拿图片
                        File file = ByteArrayFileWriter.writeToFile(EncodeUtils.base64Decode(json.get(i).bitmap));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        options.inJustDecodeBounds = false;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int mWidth = options.outWidth;
                        int mHeight = options.outHeight;

                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.imagePath = file.getAbsolutePath();
                        releaseContent.width = mWidth;
                        releaseContent.height = mHeight;
                        mContents.add(releaseContent);

                        LogUtils.e("添加了图片  mWidth  mWidth: " + mWidth + " ---- " + mHeight + releaseContent.imagePath);
                        //判断，前后只能是文字，不可能是图片
                        if (i == json.size() - 1 && TextUtils.isEmpty(json.get(i).inputStr)) {
                            ReleaseContent releaseContent1 = new ReleaseContent();
                            releaseContent1.inputStr = "";
                            mContents.add(releaseContent1);
                        }
                        isTapImage = true;
                    }
                    if (!TextUtils.isEmpty(json.get(i).inputStr)) {
                        //拿文字
                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.inputStr = json.get(i).inputStr;
                        releaseContent.height = json.get(i).height;
                        releaseContent.width = json.get(i).width;
                        mContents.add(releaseContent);
                        LogUtils.e("添加了文字" + json.get(i).inputStr);
                        isTapImage = false;
                    }

                    if (!mContents.isEmpty()) {
                        ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                        mContentView.setText(getResources().getString(R.string.content_edit));
                        mContentView.setTextColor(getResources().getColor(R.color.release_text));
                    }
                }

            }


            //延迟加载
            Timer delayIfta = new Timer();
            TimerTask taskDelay = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            };
            delayIfta.schedule(taskDelay, 500);

            checkArguments();
            //打印数据
            for (int i = 0; i < mContents.size(); i++) {
                LogUtils.e(i + "^^inputStr^^" + mContents.get(i).inputStr);
                LogUtils.e(i + "^^imagePath^^" + mContents.get(i).imagePath);
            }

            // Persists the decoded file paths to the draft tables, so a later loadLocal restores
            // them without decoding again.
            autoSave();
        }

    }


    //加载图文
    public void loadArticleContent(List<Detail.Picture> base64str, String contentJson) {
        // Used for server details: cover pictures arrive as URLs that the inherited
        // imageLoadingThread turns into local paths, while block images arrive as base64 inside
        // the text JSON.
        LogUtils.e("用于已经发布的，再次编辑时 从网络获取图片内容。");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ReleasePicture>>() {}.getType();
        Type listType2 = new TypeToken<List<ReleaseContent>>() {}.getType();

        mImages.clear();
        if (base64str != null && base64str.size() > 0) {
            for (int i = 0; i < base64str.size(); i++) {
                String imageurl = base64str.get(i).pictureUrl;

                // Whatever path imageLoadingThread returns is stored as is in the ImageFile.
                String mPath = imageLoadingThread(imageurl);   // 转存在文件中
                LogUtils.e("mPath:" + mPath);
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(mPath);
                mImages.add(imageFile);

                // Runs on every pass but always loads entry 0, so the cover shown is the first
                // picture.
                Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
            }

        }

        // The same two-character rule as localReleaseContentBF: a shorter text shows an error and
        // backs out before any blocks or draft rows are written.
        if (contentJson.length() < 2) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();

        } else {
            List<ReleaseContent> json = gson.fromJson(contentJson, listType2);

            mContents = new ArrayList<ReleaseContent>();
            if (json != null && json.size() > 0) {
                boolean isTapImage = true;

                // Interleaves exactly as localReleaseContentBF does: a leading empty text before a
                // first image, and one closing empty text after a final image that has no text.
                for (int i = 0; i < json.size(); i++) {
                    if (!TextUtils.isEmpty(json.get(i).bitmap)) {
                        if (isTapImage) {
                            ReleaseContent releaseContent = new ReleaseContent();
                            releaseContent.inputStr = "";
                            mContents.add(releaseContent);

                        }
                        //拿图片
                        File file = ByteArrayFileWriter.writeToFile(EncodeUtils.base64Decode(json.get(i).bitmap));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        options.inJustDecodeBounds = false;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int mWidth = options.outWidth;
                        int mHeight = options.outHeight;

                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.imagePath = file.getAbsolutePath();
                        releaseContent.width = mWidth;
                        releaseContent.height = mHeight;
                        mContents.add(releaseContent);

                        //判断，前后只能是文字，不可能是图片
                        if (i == json.size() - 1 && TextUtils.isEmpty(json.get(i).inputStr)) {
                            ReleaseContent releaseContent1 = new ReleaseContent();
                            releaseContent1.inputStr = "";
                            mContents.add(releaseContent1);
                        }
                        isTapImage = true;
                    }
                    if (!TextUtils.isEmpty(json.get(i).inputStr)) {
                        //拿文字
                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.inputStr = json.get(i).inputStr;
                        releaseContent.height = json.get(i).height;
                        releaseContent.width = json.get(i).width;
                        mContents.add(releaseContent);
                        isTapImage = false;
                    }

                    if (!mContents.isEmpty()) {
                        ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                        mContentView.setText(getResources().getString(R.string.content_edit));
                        mContentView.setTextColor(getResources().getColor(R.color.release_text));
                    }
                }
            }

            //延迟加载
            Timer delayIfta = new Timer();
            TimerTask taskDelay = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            };
            delayIfta.schedule(taskDelay, 500);

            checkArguments();

            autoSave();

        }
    }

    /**
     * Rebuilds a picture set from base64 JSON. Covers come from base64str and blocks from
     * contentJson, and both are decoded into files.
     */
    public void localReleasePictureContent(String base64str, String contentJson) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ReleasePicture>>() {}.getType();
        Type listType2 = new TypeToken<List<ReleaseContent>>() {}.getType();

        mImages.clear();
        List<ReleasePicture> picture = gson.fromJson(base64str, listType);
        if (picture != null && picture.size() > 0) {
            ReleasePicture entity = null;
            for (int i = 0; i < picture.size(); i++) {
                entity = new ReleasePicture();
                byte[] bytes2 = EncodeUtils.base64Decode(picture.get(i).base64Picture);
                File mPath2 = ByteArrayFileWriter.writeToFile(bytes2);
                String mPath = mPath2.getAbsolutePath();
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(mPath);
                mImages.add(imageFile);
                LogUtils.e("添加了封面图片 : " + mImages.get(i).getPath());
            }
            Glide.with(mActivity).load(mImages.get(0).getPath()).asBitmap().into(mCoverView);
        }

        if (contentJson.length() < 2) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();

        } else {
            List<ReleaseContent> json = gson.fromJson(contentJson, listType2);

            mContents = new ArrayList<ReleaseContent>();
            if (json != null && json.size() > 0) {
                // Starts false, unlike the other loaders, so a first image gets no empty text
                // before it. For example, [image A, image B] becomes [A, "", B, ""].
                boolean isTapImage = false;

                for (int i = 0; i < json.size(); i++) {
                    if (!TextUtils.isEmpty(json.get(i).bitmap)) {
                        if (isTapImage) {
                            ReleaseContent releaseContent = new ReleaseContent();
                            releaseContent.inputStr = "";
                            mContents.add(releaseContent);
                        }
                        //拿图片
                        File file = ByteArrayFileWriter.writeToFile(EncodeUtils.base64Decode(json.get(i).bitmap));
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        options.inJustDecodeBounds = false;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int mWidth = options.outWidth;
                        int mHeight = options.outHeight;

                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.imagePath = file.getAbsolutePath();
                        releaseContent.width = mWidth;
                        releaseContent.height = mHeight;
                        mContents.add(releaseContent);
                        LogUtils.e("添加了图片  mWidth  mWidth: " + mWidth + " ---- " + mHeight + releaseContent.imagePath);
                        //判断，前后只能是文字，不可能是图片
                        if (i == json.size() - 1 && TextUtils.isEmpty(json.get(i).inputStr)) {
                            ReleaseContent releaseContent1 = new ReleaseContent();
                            releaseContent1.inputStr = "";
                            mContents.add(releaseContent1);
                        }
                        isTapImage = true;
                    }
                    if (!TextUtils.isEmpty(json.get(i).inputStr)) {
                        //拿文字
                        ReleaseContent releaseContent = new ReleaseContent();
                        releaseContent.inputStr = json.get(i).inputStr;
                        releaseContent.height = json.get(i).height;
                        releaseContent.width = json.get(i).width;
                        mContents.add(releaseContent);
                        LogUtils.e("添加了文字" + json.get(i).inputStr);
                        isTapImage = false;
                    }

                    if (!mContents.isEmpty()) {
                        ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                        mContentView.setText(getResources().getString(R.string.content_edit));
                        mContentView.setTextColor(getResources().getColor(R.color.release_text));
                    }
                }

            }


            //延迟加载
            Timer delayIfta = new Timer();
            TimerTask taskDelay = new TimerTask() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                }
            };
            delayIfta.schedule(taskDelay, 500);

            checkArguments();
            //打印数据
            for (int i = 0; i < mContents.size(); i++) {
                LogUtils.e(i + "^^inputStr^^" + mContents.get(i).inputStr);
                LogUtils.e(i + "^^imagePath^^" + mContents.get(i).imagePath);
            }

            // Writes the decoded covers and blocks as the local draft for this type, replacing the
            // rows deleted in fillReleasePictureContent.
            autoSave();
        }

    }

    /**
     * One-shot timer for the first-visit hint; initData schedules it, and onDestroy cancels it and
     * drops the reference.
     */
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    };

    /**
     * Built with the no-argument constructor while the fragment is constructed, so it runs on the
     * Looper of the constructing thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideSwitchable();
            }
            super.handleMessage(msg);
        }

        void hideSwitchable() {
            // The view may be gone by the time the 3 s message arrives, so it is checked before it
            // is hidden.
            if (ivSwitchable != null)
                ivSwitchable.setVisibility(View.GONE);

        }
    };


    /**
     * Rewrites the entire local draft for typeRelease from the current title, covers and blocks.
     */
    private void autoSave() {
        //清除本地草稿
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?", +typeRelease + "");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", +typeRelease + "");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", +typeRelease + "");
        AutoSave autoSave = new AutoSave();
        if (mImages != null && mImages.size() > 0) {
            LogUtils.e("size()>0");
            for (int i = 0; i < mImages.size(); i++) {
                AutoSaveTitleCover pictures = new AutoSaveTitleCover();
                pictures.setPictureUrl(mImages.get(i).getPath());
                pictures.setReleasetype(typeRelease + "");
                // Each child row is saved before it is added to the AutoSave association lists, so
                // it already has a row when the parent is saved.
                pictures.save();
                autoSave.getPictures().add(pictures);
            }
        }
        if (mContents != null && mContents.size() > 0) {
            for (int i = 0; i < mContents.size(); i++) {
                ReleaseContentLocal content = new ReleaseContentLocal();
                content.setHeight(mContents.get(i).height);
                content.setWidth(mContents.get(i).width);
                content.setImagePath(mContents.get(i).imagePath);
                content.setInputStr(mContents.get(i).inputStr);
                content.setReleasetype(typeRelease + "");
                content.save();
                autoSave.getContennt().add(content);
            }
        }
        autoSave.setTitle(mTitleView.getText().toString() + "");
        autoSave.setReleasetype(typeRelease + "");
        // 3 matches the value this fragment passes to the editors, the preview and the presenter.
        // leibie is 2 for type 102 and 1 otherwise, the same last argument given to the photo and
        // article editors.
        autoSave.setMubanType(3);
        if (typeRelease == 102) {
            autoSave.setLeibie(2);
        } else {
            autoSave.setLeibie(1);

        }

        // The rows for this type were deleted at the top, so this lookup normally finds none and
        // save() inserts. updateAll is reached only if a matching row is present again.
        AutoSave findFirst = DataSupport.where("releasetype = ?", +typeRelease + "").findFirst(AutoSave.class);

        if (findFirst == null) {
            if (autoSave.save()) {
                LogUtils.e("保存成功");

            } else {
                LogUtils.e("保存失败");
            }
        } else {
            autoSave.updateAll("releasetype = ? ", +typeRelease + "");
        }

    }

    /**
     * Saves only the title: it inserts a bare AutoSave row when none exists, otherwise it updates
     * the title on every row of this type. Cover and block rows are left untouched.
     */
    private void uploadAutoSave() {
        LogUtils.e("uploadAutoSave");
        AutoSave findFirst = DataSupport.where("releasetype = ?", +typeRelease + "").findFirst(AutoSave.class);

        if (findFirst == null) {
            AutoSave autoSave = new AutoSave();
            autoSave.setTitle(mTitleView.getText().toString() + "");
            autoSave.setReleasetype(typeRelease + "");
            autoSave.setMubanType(3);
            if (typeRelease == 102) {
                autoSave.setLeibie(2);
            } else {
                autoSave.setLeibie(1);

            }
            autoSave.save();
        } else {
            LogUtils.e("本地存储是 更新内容 ");
            //更新标题
            AutoSave autoSave = new AutoSave();
            autoSave.setTitle(mTitleView.getText().toString() + "");
            autoSave.updateAll("releasetype = ? ", +typeRelease + "");
        }
    }

    /**
     * Saves the title when one edit adds more than two characters, and separately whenever the new
     * length leaves remainder 2 modulo 3. For example, typing to length 5 or 8 saves; pasting 5
     * characters into an empty title meets both rules and saves twice.
     */
    private void checkSave(Editable s) {
        LogUtils.e(oldLength + "---" + s.length());

        // Deletions give a negative difference here, so only the modulo rule can save after them.
        if (s.length() - oldLength > 2) {
            uploadAutoSave();
        }
        int temp = s.length() % 3;
        LogUtils.e("余数：" + temp);
        boolean isSave = false;
        if (temp == 2) {
            isSave = true;
            LogUtils.e(" isSave  true");
        } else {
            isSave = false;
            LogUtils.e(" isSave  false");

        }
        if (isSave) {
            LogUtils.e(" saveLocalEventBus()");
            uploadAutoSave();
        }


    }


    /**
     * Type 102 opens the photo content editor, and every other type opens the article editor; both
     * return through onFragmentResult with request code 3.
     */
    @OnClick(R.id.edit_content_layout)
    public void onEditContent(View v) {
        //判断文章还是相机

        if (typeRelease == 102) {
            startForResult(ReleaseEditPhotoContentFragment.newInstance(mContents, mTitleView.getText().toString() + "", mImages, typeRelease, 3, 2), 3);
        } else {
            startForResult(ReleaseEditArticleContentFragment.newInstance(mContents, mTitleView.getText().toString() + "", mImages, typeRelease, 3, 1), 3);
        }
        // The loading dialog stays up until an "eventhideLoading" event reaches hideLoading.
        mReleaseLoading = new ReleaseReleaseLoadingDialog(getContext());
        mReleaseLoading.show();
    }

    @OnClick(R.id.tv_preview)
    public void onPreview(View v) {
        String title = mTitleView.getText().toString() + "";
        // Removes every line break before previewing, so "ab\ncd" is previewed as "abcd"; the
        // stored title keeps its breaks.
        String noHuiche = title.replaceAll("(\r\n|\r|\n|\n\r)", "");
        if (typeRelease == 102) {
            start(ReleasePreviewFragment.newInstanceRelease(mContents, noHuiche + "", mImages, 3, typeRelease, true));

        } else {
            start(ReleasePreviewFragment.newInstanceRelease(mContents, noHuiche + "", mImages, 3, typeRelease, false));

        }

    }

    @OnClick(R.id.iv_cover)
    public void onPicker(View v) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
            return;
        // Opens the EasyPhotos album with the camera entry enabled, limited to one picture; the
        // choice returns to onActivityResult under request code 1.
        EasyPhotos.createAlbum(this, true, ImagePathProvider.getInstance())
                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                .setCount(1)
                .setOriginalMenu(true, true, null)
                .start(1);
    }

    /**
     * Preview is enabled only with at least one cover, at least one block, and a title of at least
     * 5 characters, so "abcd" keeps it disabled.
     */
    private void checkArguments() {

        String title = mTitleView.getText().toString();
        if (mImages == null || mImages.isEmpty()) {
            mPreviewView.setEnabled(false);
        } else if (mContents == null || mContents.isEmpty()) {
            mPreviewView.setEnabled(false);
        } else if (title.length() < 5) {
            mPreviewView.setEnabled(false);
        } else {
            mPreviewView.setEnabled(true);
        }

    }

    @OnClick(R.id.tv_release)
    public void onRelease() {
        // Closes the draft confirmation dialog when this call comes from its button.
        if (twoButtonDialog != null)
            twoButtonDialog.dismiss();
        LogUtils.e("onRelease mImage Size: " + mImages.size());

        LogUtils.e(" 发布mID : " + mID);

        // zip pairs the single JSON string from each observable, content first and picture second,
        // into one "content#picture" string.
        Observable.zip(contentObservable(), pictureObservable(),
                new Func2<String, String, String>() {
                    private String joinResult(String content, String picture) {
                        return content + '#' + picture;
                    }

                    @Override
                    public String call(String s, String s2) {
                        return joinResult(s, s2);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread
                        // that calls onRelease, before any compression starts.
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        submitRelease(result);
                    }

                    private void submitRelease(String result) {
                        // This split assumes the picture JSON contains no '#', so the last '#' is
                        // the separator. Piece 0 is the content list and piece 1 is the picture
                        // list, matching the order given to zip.
                        String mbody = result.substring(0, result.lastIndexOf('#'));
                        String mtext = result.substring(result.lastIndexOf('#') + 1);
                        // Every case except 104 sends six arguments to a type-specific presenter
                        // call: the draft flag, mID or "-1" for a new item, the fixed "3", the
                        // picture JSON, the title and the content JSON. Type 104 only logs, and
                        // unknown types use releaseType101.
                        switch (typeRelease) {
                            case 101:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType101("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);
                                } else {
                                    mPresenter.releaseType101("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);
                                }
                                break;
                            case 102:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releasePicture("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releasePicture("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);
                                }
                                break;
                            case 103:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType103("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType103("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;
                            case 104:
                                LogUtils.e("发布视频");

                                break;
                            case 105:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType105("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType105("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;
                            case 106:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType106("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType106("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;
                            case 107:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType107("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType107("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }

                                break;
                            case 201:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType201("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType201("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }

                                break;
                            case 205:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType205("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType205("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;
                            case 206:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType206("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType206("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;
                            case 207:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType207("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType207("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;
                            default:
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    mPresenter.releaseType101("" + draft, mID, "3", mtext, mTitleView.getText().toString(), mbody);

                                } else {
                                    mPresenter.releaseType101("" + draft, "-1", "3", mtext, mTitleView.getText().toString(), mbody);

                                }
                                break;

                        }

                    }

                });


    }

    @Nullable
    private Observable<String> pictureObservable() {
        LogUtils.e("pictureObservable 进来了吗");
        // maxMemory is in bytes, and sizeOf returns getByteCount, so the cache limit is half the
        // heap in bytes. For example, a 256 MB heap gives 134,217,728. Every call replaces the
        // previous cache.
        int maxMemory = (int) Runtime.getRuntime().maxMemory();
        int cacheSize = maxMemory / 2;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return sizeOfBitmap(key, value);

            }

            protected int sizeOfBitmap(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
        // Collects only successfully encoded pictures; the stream items themselves are discarded
        // at the end, and this list is what becomes the JSON.
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile picture) {
                        return toCompressedFile(picture);
                    }

                    private File toCompressedFile(ImageFile image) {
                        File file = new File(image.getPath());
                        if (file.exists()) {
                            LogUtils.e("file.exists() pictureObservable");
                            try {
                                // The file is compressed by Luban, and Luban's output is
                                // compressed again. get() blocks until the file is written, which
                                // happens on the io scheduler chosen in onRelease.
                                return top.zibin.luban.Luban.with(mActivity)
                                        .load(top.zibin.luban.Luban.with(getContext()).load(file).get()).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                                LogUtils.e("file.exists( )  e :" + e.toString());
                                return null;
                            }

                        }
                        // A cover whose file no longer exists maps to null and is left out of the
                        // picture list.
                        return null;
                    }
                })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        return toPicture(file);
                    }


                    private ReleasePicture toPicture(File file) {
                        ReleasePicture entity = new ReleasePicture();
                        // A null file still yields an empty entity for the stream, but nothing is
                        // added to the pictures list.
                        if (file != null) {
                            entity.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(entity);
                        }
                        return entity;
                    }
                })
                .lastOrDefault(new ReleasePicture())
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture entity) {
                        // lastOrDefault waits for every image and emits exactly once, even when
                        // mImages is empty. The emitted entity is ignored and the collected list
                        // is serialized, so no covers give "[]".
                        return toJson(entity);
                    }

                    private String toJson(ReleasePicture entity) {
                        LogUtils.e("gson.json");
                        return new Gson().toJson(pictures);
                    }
                });
    }

    @Nullable
    private Observable<String> contentObservable() {
        // Builds the block JSON: text blocks whose trimmed text is empty are dropped, and image
        // blocks are kept only when their files exist and compress without an IOException.
        final List<ReleaseContent> contents = new ArrayList<>();
        return Observable.from(mContents)
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent content) {
                        return processContent(content);
                    }

                    private ReleaseContent processContent(ReleaseContent content) {
                        // An entry with an image path takes this branch even if it also carries
                        // text.
                        if (!TextUtils.isEmpty(content.imagePath)) {

                            LogUtils.e("content.imagePath!=null");
                            try {
                                File file = new File(content.imagePath);

                                if (file.exists()) {
                                    LogUtils.e("file.exists() 1");
                                    // Compressed twice with Luban, like the covers; the upload
                                    // carries the compressed copy, not the original.
                                    file = top.zibin.luban.Luban.with(mActivity)
                                            .load(top.zibin.luban.Luban.with(mActivity).load(file).get()).get();
                                    if (file.exists()) {
                                        LogUtils.e("file.exists() 2");
                                        content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                                        // The entry is the same object held in mContents, so
                                        // bitmap, width and height are written back into
                                        // mContents. The decoded bitmap is used only for its size
                                        // and is recycled at once.
                                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                        content.height = bitmap.getHeight();
                                        content.width = bitmap.getWidth();
                                        bitmap.recycle();
                                        contents.add(content);

                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                LogUtils.e("contentObservable e:" + e.toString());
                            }

                        } else if (!TextUtils.isEmpty(content.inputStr.trim())) {
                            // Empty spacer entries added by the loaders disappear here, because
                            // only text with non-blank content is sent.
                            contents.add(content);
                        }
                        return content;
                    }
                })
                .lastOrDefault(new ReleaseContent())
                .map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent content) {
                        return toJson(content);
                    }

                    private String toJson(ReleaseContent content) {
                        // As in pictureObservable, the filtered list is serialized and the last
                        // emitted item is ignored; an empty mContents gives "[]".
                        return new Gson().toJson(contents);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the album picker from onPicker; any successful result replaces all
        // covers.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            mImages.clear();
            // EasyPhotos returns its picks under this extra; only the first photo is used, which
            // matches setCount(1).
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (!resultPhotos.isEmpty()) {
                Glide.with(mActivity).load(resultPhotos.get(0).path).asBitmap().into(mCoverView);

                ImageFile imageFile = new ImageFile();
                imageFile.setPath(resultPhotos.get(0).path);
                mImages.add(imageFile);
            } else {
                // An empty pick clears the cover view and leaves mImages empty, which disables
                // preview.
                mCoverView.setImageResource(0);
            }

            checkArguments();

            // Persists the new cover together with the current blocks and title as the local
            // draft.
            autoSave();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 3 is the content editor opened in onEditContent; its "extra_content" list
        // replaces all blocks.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            mContents = data.getParcelableArrayList("extra_content");
            if (!mContents.isEmpty()) {
                mPreviewView.setEnabled(true);
                mContentView.setText(getResources().getString(R.string.content_edit));
                mContentView.setTextColor(getResources().getColor(R.color.release_text));
                ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);

            }
            // Resets the activity's content-message flag, and the content row is enabled again for
            // further edits.
            mActivity.setIsContentMessageDialog(false);
            checkArguments();
            mEditContent.setEnabled(true);


        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset each time the fragment returns to the foreground.
        mActivity.setIsContentMessageDialog(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The empty string is posted under the "_main_hideDialog" tag for whatever subscriber
        // listens to it.
        EventBus.getDefault().post("", "_main_hideDialog");

    }

    @Override
    public void onDestroy() {
        // Cancels only the hint timer; nulling it makes repeated destroy calls skip the cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Subscriber(tag = "eventhideLoading")
    public void hideLoading(String resId) {
        // Dismisses the dialog that onEditContent created and drops it, so the next edit builds a
        // new one.
        mReleaseLoading.dismiss();
        mReleaseLoading = null;
    }

    @Subscriber(tag = "Release")
    public void ReleaseSecret(String resId) {
        LogUtils.e("发现秘密直接发布");
        // A direct release always goes out with draft "0".
        draft = "0";
        onRelease();
    }

    @Subscriber(tag = "ReleaseDraft")
    public void ReleaseSecretDraft(String resId) {
        LogUtils.e("发现秘密发布草稿");
        twoButtonDialog = new ReleaseTwoButtonDialog.Builder(getActivity())
                .setClickListener(new ReleaseTwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(ReleaseTwoButtonDialog dialog, View view) {
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick())
                            return;
                        // draft is set to "1" before onRelease, and onRelease dismisses this same
                        // dialog first.
                        draft = "1";
                        onRelease();
                    }
                })
                .build();
        twoButtonDialog.show();

    }

    @Subscriber(tag = "onBackPressed")
    public void getBack(String resId) {
        // Lets an event close this screen through the normal activity back handling.
        getActivity().onBackPressed();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_relase_big_image;
    }

    /**
     * Keeps the first bitmap stored for a key; later puts with the same key are ignored while the
     * entry is still cached.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemoryCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    /**
     * Returns null when the key was never stored or has been evicted by the LRU limit.
     */
    public Bitmap getBitmapFromMemoryCache(String key) {
        return mMemoryCache.get(key);
    }

}
