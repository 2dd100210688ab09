/*
 * Edits an article-style release made of a title, up to three cover images in a three-column grid,
 * and an ordered list of body blocks, each either text or an image file. On start it reads its
 * arguments, then fills that state from the LitePal tables keyed by release type, or asks the
 * presenter for a stored detail when an id is present and not yet loaded. The detail callbacks
 * clear those tables and rebuild them from the server data. Body editing runs in a child fragment
 * that returns request 3, and cover picking runs through EasyPhotos with request 1. Title edits,
 * cover changes and loaded content are mirrored back to the tables. Publishing zips two RxJava
 * streams that compress images and Base64-encode them into JSON, then calls one presenter method
 * chosen by release type.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSaveTitleCover;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.model.entity.DetailPicture;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.local.ReleaseContentLocal;
import com.calbevex.luzhouapp.mvp.presenter.ReleasePresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditArticleContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseEditPhotoContentFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseFragment;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleasePreviewFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseImagesAdapter;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseTwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.ByteArrayFileWriter;
import com.calbevex.luzhouapp.mvp.ui.utils.DividerDecoration;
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

public class ReleaseArticleFragment extends ReleaseFragment implements ReleaseDetailContract.ReleaseDetailView, ReleaseImageHolder.ImageActionListener {
    /**
     * Title length captured in beforeTextChanged; checkSave subtracts it from the new length to
     * detect pastes or bulk inserts.
     */
    private int oldLength = 0;
    /**
     * Read from preferences in initData; it is true only until the first initData, because the
     * flag is written as false right after being read.
     */
    private boolean isFirst;
    /**
     * Cover images, at most three by the picker limit; the same list instance is handed to the
     * adapter, so any change here must be followed by a notify call to show in the grid.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(3); //最多三张
    private ReleaseImagesAdapter mAdapter;
    /**
     * Ordered body blocks, where a block with imagePath is a picture and one with inputStr is
     * text; loaders and onFragmentResult replace the list instance rather than clearing it.
     */
    private ArrayList<ReleaseContent> mContents = new ArrayList<>();    //正文内容
    /**
     * Host activity; initRecycler needs it, so it must be assigned before the grid is built.
     */
    private ReleaseContainerHomeActivity mActivity;
    /**
     * Set from the RELEASE_LOAD_CAOGAO argument; with an id present, true means the content was
     * already loaded once and is read from the local tables instead of the presenter.
     */
    private boolean isCaogao = false;

    @BindView(R.id.tv_title)
    EditText mTitleView;                        //标题
    @BindView(R.id.tv_content)
    TextView mContentView;                        //正文
    @BindView(R.id.iv_release_edit)
    ImageView ivReleaseEdit;
    @BindView(R.id.tv_preview)
    TextView mPreviewView;                        //预览
    @BindView(R.id.edit_content_layout)
    RelativeLayout mEditContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_switchable)
    ImageView ivSwitchable;
    private SPUtils spUtils;
    private Detail mDetail;
    /**
     * Release id, taken from RELEASE_DRAFT or RELEASE_ID, the latter winning when both exist; when
     * empty, publish sends "-1" as the id.
     */
    private String mID;
    /**
     * Id of the loaded detail; forwarded to ReleaseBigImageFragment when switching layouts.
     */
    private String tiaomuId;
    /**
     * Draft confirmation dialog built by the ReleaseDraft event; onRelease dismisses it before
     * publishing.
     */
    private ReleaseTwoButtonDialog twoButtonDialog;
    /**
     * Loading dialog shown when the body editor is opened and dismissed by the eventhideLoading
     * event, which then clears the field to null.
     */
    protected ReleaseReleaseLoadingDialog mReleaseLoading;


    /**
     * Sent to the presenter as a string: 0 for a direct release, 1 after confirming the draft
     * dialog; it starts at 0.
     */
    private int draft;

    /**
     * "1" when exactly three covers are attached, otherwise "2"; recomputed in every publish
     * branch that calls the presenter.
     */
    private String moreImage;


    /**
     * Creates the fragment with only a release type, so initData finds no id and restores from the
     * local tables.
     */
    public static ReleaseArticleFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("RELEASE_TYPE", type);
        ReleaseArticleFragment pictureFragment = new ReleaseArticleFragment();
        pictureFragment.setArguments(bundle);
        return pictureFragment;
    }

    /**
     * Carries the full edit state (covers, title, body, draft id) when switching from another
     * layout; isCaogao true keeps initData from reloading the detail from the presenter.
     */
    public static ReleaseArticleFragment newInstance(int type, ArrayList<ImageFile> images, String title, ArrayList<ReleaseContent> contents, String draft, boolean isCaogao) {
        Bundle bundle = new Bundle();
        bundle.putInt("RELEASE_TYPE", type);
        bundle.putParcelableArrayList("RELEASE_IMAGES", images);
        bundle.putString("RELEASE_TITLE", title);
        bundle.putParcelableArrayList("RELEASE_CONTENTS", contents);
        bundle.putString("RELEASE_DRAFT", draft);
        bundle.putBoolean("RELEASE_LOAD_CAOGAO", isCaogao);

        ReleaseArticleFragment articleFragment = new ReleaseArticleFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    /**
     * Same as the six-argument factory but also stores RELEASE_ID, which overrides the draft id in
     * initData.
     */
    public static ReleaseArticleFragment newInstance(int type, ArrayList<ImageFile> images, String title, ArrayList<ReleaseContent> contents, String draft, boolean isCaogao, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("RELEASE_TYPE", type);
        bundle.putParcelableArrayList("RELEASE_IMAGES", images);
        bundle.putString("RELEASE_TITLE", title);
        bundle.putParcelableArrayList("RELEASE_CONTENTS", contents);
        bundle.putString("RELEASE_DRAFT", draft);
        bundle.putBoolean("RELEASE_LOAD_CAOGAO", isCaogao);
        bundle.putString("RELEASE_ID", id);

        ReleaseArticleFragment articleFragment = new ReleaseArticleFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    /**
     * Opens an existing release by id; isCaogao is absent and reads as false, so initData asks the
     * presenter for the detail.
     */
    public static ReleaseArticleFragment newInstance(int type, String eventId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RELEASE_TYPE", type);
        bundle.putString("RELEASE_ID", eventId);

        ReleaseArticleFragment articleFragment = new ReleaseArticleFragment();
        articleFragment.setArguments(bundle);
        return articleFragment;
    }

    @Override
    protected int initContentView() {
        // Layout holding the title field, body entry row, preview button and cover grid bound
        // below.
        return R.layout.fragment_release_article;
    }


    @Override
    protected void initData() {
        super.initData();

        setSwipeBackEnable(false);//禁用滑动


        // Handler field inherited from the base class; on message 1 it redraws the whole cover
        // grid.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                final int FLAG_NOTIFY = 1;
                if (msg.what == FLAG_NOTIFY) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        };


        // Preference store for the one-time layout-switch hint.
        spUtils = new SPUtils("settings_more_actical");
        isFirst = spUtils.getBoolean("is_more_first", true);

        // The hint shows only while the stored flag is still true; writing false right after means
        // the next initData hides it.
        if (isFirst) {
            ivSwitchable.setVisibility(View.VISIBLE);
        } else {
            ivSwitchable.setVisibility(View.GONE);
        }

        spUtils.put("is_more_first", false);

        // The host must be ReleaseContainerHomeActivity or this cast fails; initRecycler below
        // depends on this value.
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        // 初始化界面
        initRecycler();

        ivSwitchable.setImageResource(R.mipmap.prompt_switch_large);

        ivSwitchable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the hint only when isFastDoubleClick returns true; otherwise the tap is
                // ignored.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                ivSwitchable.setVisibility(View.GONE);
            }
        });
        getPreview().setVisibility(View.VISIBLE);

        getTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                mAdapter.notifyDataSetChanged();
            }
        });


        // After 3000 ms the shared task posts message 1 to handler, which hides the hint on the
        // main thread, since the Timer thread cannot touch views.
        Timer timer = new Timer();
        timer.schedule(task, 3000);

        Bundle bundle = getArguments();
        if (bundle != null) {
            typeRelease = bundle.getInt("RELEASE_TYPE");
            // A draft id is read first, so a RELEASE_ID present in the same bundle replaces it
            // just below.
            if (bundle.getString("RELEASE_DRAFT") != null) {
                mID = bundle.getString("RELEASE_DRAFT");
                LogUtils.e("(RELEASE_DRAFT)!=null" + bundle.getString("RELEASE_DRAFT"));
            }

            if (bundle.getString("RELEASE_ID") != null) {
                mID = bundle.getString("RELEASE_ID");
                LogUtils.e("(RELEASE_ID)!=null" + bundle.getString("RELEASE_ID"));
            }
            isCaogao = bundle.getBoolean("RELEASE_LOAD_CAOGAO", false);
            LogUtils.e("mID : " + mID);

            ArrayList<ReleaseContent> contents = bundle.getParcelableArrayList("RELEASE_CONTENTS");
            if (contents != null) {
                // The list read from the arguments replaces the empty default; a non-empty one
                // enables preview and marks the body row as edited.
                mContents = bundle.getParcelableArrayList("RELEASE_CONTENTS");

                if (!mContents.isEmpty()) {
                    mPreviewView.setEnabled(true);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                }
            }

            // Restores the title passed from another layout; setText here fires no listener
            // because the watchers are added later in this method.
            String title = bundle.getString("RELEASE_TITLE");
            if (title != null) {
                mTitleView.setText(title);
            }


        }


        // With an id not yet loaded the presenter fetches the detail by id; in every other case
        // the content comes from the local tables for this release type.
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


        // Wires the top switch button to the big-image layout; the argument is not read inside.
        More2Big(101);


        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        //宽度值
        int width = wm.getDefaultDisplay().getWidth();

        // Hides the base class title view after its click listener was set above.
        getTitle().setVisibility(View.GONE);


        // RxTextView emits the current text on subscribe and then every change, so the preview
        // state is rechecked at once and on each edit.
        RxTextView.textChanges(mTitleView).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTitleChanged(charSequence);
            }

            public void onTitleChanged(CharSequence s) {
                checkArguments();
            }
        });

        // Pairs beforeTextChanged and afterTextChanged so checkSave can compare lengths across one
        // edit.
        mTitleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtils.e("-beforeTextChanged--");
                //s改变之前的长度
                oldLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //s改变之后的长度
                checkSave(s);
            }
        });

    }


    /**
     * Restores the title and, except for type 102, covers and body from the three tables filtered
     * by the release type string; with no AutoSave row nothing is restored. Example: typeRelease
     * 101 queries releasetype = "101".
     */
    private void loadLocal() {
        AutoSave autoSave = DataSupport.where("releasetype = ?", typeRelease + "").findFirst(AutoSave.class);
        //数据库里保存的文章图片url
        List<AutoSaveTitleCover> titleCovers = DataSupport.where("releasetype = ?", typeRelease + "").find(AutoSaveTitleCover.class);
        //数据库里保存的图文
        List<ReleaseContentLocal> localContents = DataSupport.where("releasetype = ?", typeRelease + "").find(ReleaseContentLocal.class);

        LogUtils.e("mArticleContents size +" + localContents.size());
        if (autoSave != null) {

            // Takes the type back from the stored string, which matched the query, so it keeps the
            // same value for a plain integer string.
            typeRelease = Integer.parseInt(autoSave.getReleasetype());
            mTitleView.setText("" + autoSave.getTitle());

            if (typeRelease != 102) {
                localReleaseContent(titleCovers, localContents);
            }
        }
    }

    //草稿
    @Override
    public void fillReleaseContent(Detail detail) {
        super.fillReleaseContent(detail);
        tiaomuId = detail.id;//抽条id
        mTitleView.setText(detail.title);//标题
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?", typeRelease + "");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", typeRelease + "");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", typeRelease + "");

        loadArticleContent(detail.pictures, detail.text);

    }

    @Override
    public void fillReleasePictureContent(DetailPicture detailPicture) {
        super.fillReleasePictureContent(detailPicture);
        tiaomuId = detailPicture.id;//抽条id
        mTitleView.setText(detailPicture.title);//标题
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?", typeRelease + "");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", typeRelease + "");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", typeRelease + "");

        localReleasePictureContent(detailPicture.picture_text, detailPicture.text);


    }

    /**
     * Main-thread handler bound to the looper of the thread that builds the fragment; message 1
     * hides the switch hint if the view is still bound, and other message codes get no handling
     * here.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideSwitchable();
            }
            super.handleMessage(msg);
        }

        void hideSwitchable() {
            if (ivSwitchable != null) {
                ivSwitchable.setVisibility(View.GONE);
            }
        }
    };


    /**
     * One-shot task scheduled in initData; a TimerTask can be scheduled only once, so a second
     * schedule of the same instance throws IllegalStateException.
     */
    TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            ReleaseArticleFragment.this.handler.sendMessage(message);
        }
    };

    /**
     * Bitmap cache sized in bytes through sizeOf; it is rebuilt in loadArticleContentTest and
     * pictureObservable and is null until one of them runs.
     */
    private LruCache<String, Bitmap> mMemoryCache;

    /**
     * Builds covers from picture URLs used as file paths, then builds body blocks from parts that
     * may carry both an image path and text; each image is decoded, cached, rewritten to a new
     * file and given a fixed 1000 by 1000 size.
     */
    public void loadArticleContentTest(List<Detail.Picture> pictures, List<Detail.Picture> parts) {
        //初始化存储器
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory());
        // Cache limit is half the maximum heap in bytes; for example, a 256 MB heap gives a 128 MB
        // cache.
        final int cacheSize = maxMemory / 2;
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmapToString(key, bitmap);
            }

            protected int bitmapToString(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };

        mImages.clear();
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(pictures.get(i).pictureUrl);
                mImages.add(imageFile);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Fewer than one part means no body, so the user sees an error and leaves the screen.
        if (parts.size() < 1) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();
            return;
        }

        // Starting true makes a leading image get an empty text block before it; an image after
        // another image also gets one, while an image after text does not. Example: [image A, text
        // x, image B] becomes ["", A, "x", B, ""].
        boolean isLastImage = true;
        mContents = new ArrayList<>();

        if (parts != null && parts.size() > 0) {
            for (int i = 0; i < parts.size(); i++) {
                if (!TextUtils.isEmpty(parts.get(i).pictureUrl)) {
                    if (isLastImage) {
                        ReleaseContent content = new ReleaseContent();
                        content.inputStr = "";//图片前面默认插入一个空白的内容
                        mContents.add(content);
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(parts.get(i).pictureUrl);
                    // Keyed by path, so a second part with the same path reuses the first bitmap;
                    // the cache must exist before this call.
                    addBitmapToMemoryCache(parts.get(i).pictureUrl, bitmap);

                    File file = ByteArrayFileWriter.saveToFile(getBitmapFromMemoryCache(parts.get(i).pictureUrl));

                    ReleaseContent content = new ReleaseContent();
                    content.imagePath = file.getPath();
                    content.width = 1000;
                    content.height = 1000;

                    mContents.add(content);

                    if ((i == parts.size() - 1) && TextUtils.isEmpty(parts.get(i).str)) {
                        ReleaseContent content2 = new ReleaseContent();
                        content2.inputStr = "";
                        mContents.add(content2);//如果没有后续文本，那自动添加一个文本内容
                    }
                    isLastImage = true;
                }
                if (!TextUtils.isEmpty(parts.get(i).str)) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = parts.get(i).str;//内容
                    mContents.add(content);
                    LogUtils.e("添加了文字" + parts.get(i).str);
                    isLastImage = false;
                }
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 2;
                ReleaseArticleFragment.this.handler.sendMessage(message);
            }
        }, 500);

        checkArguments();

    }


    /**
     * Rebuilds state from a stored release: each cover URL is turned into a local path by
     * imageLoadingThread, and text is a JSON array of ReleaseContent whose image entries carry
     * Base64 in bitmap.
     */
    public void loadArticleContent(List<Detail.Picture> pictures, String text) {
        LogUtils.e("用于已经发布的，再次编辑时 从网络获取图片内容。");
        Gson gson = new Gson();
        //将json数组转化为对象数组
        Type type = new TypeToken<List<ReleaseContent>>() {
        }.getType();

        mImages.clear();
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                String url = pictures.get(i).pictureUrl;

                String mPath = imageLoadingThread(url);

                LogUtils.e("mPath:" + mPath);
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(mPath);
                mImages.add(imageFile);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Text shorter than two characters cannot be a JSON array, so the screen is left before
        // anything is saved; "[]" passes and yields an empty body.
        if (text.length() < 2) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();
            return;
        }

        List<ReleaseContent> articleContents = gson.fromJson(text, type);

        boolean isLastImage = true;
        mContents = new ArrayList<>();
        if (articleContents != null && articleContents.size() > 0) {
            for (int i = 0; i < articleContents.size(); i++) {
                // Image entries are detected by a non-empty Base64 string, decoded into a new
                // file; their width and height are read from the file rather than taken from the
                // JSON.
                if (!TextUtils.isEmpty(articleContents.get(i).bitmap)) {
                    if (isLastImage) {
                        ReleaseContent content = new ReleaseContent();
                        content.inputStr = "";//图片前面默认插入一个空白的内容
                        mContents.add(content);
                    }
                    File mFile = ByteArrayFileWriter.saveToFile(EncodeUtils.base64Decode(articleContents.get(i).bitmap));
                    BitmapFactory.Options options = new BitmapFactory.Options();//获取这个图片的宽和高
                    options.inSampleSize = 1;
                    // Full decode with sample size 1, after which outWidth and outHeight hold the
                    // image's real pixel size.
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);

                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;

                    ReleaseContent content = new ReleaseContent();
                    content.imagePath = mFile.getAbsolutePath();
                    content.width = mWidth;
                    content.height = mHeight;

                    mContents.add(content);

                    LogUtils.e("添加了图片  mWidth  mWidth: " + mWidth + " ---- " + mHeight + content.imagePath);


                    // An image in the last entry with no text of its own gets a trailing empty
                    // text block, so the body ends with a place to type.
                    if ((i == articleContents.size() - 1) && TextUtils.isEmpty(articleContents.get(i).inputStr)) {
                        ReleaseContent content2 = new ReleaseContent();
                        content2.inputStr = "";
                        mContents.add(content2);//如果没有后续文本，那自动添加一个文本内容
                    }
                    isLastImage = true;
                }
                if (!TextUtils.isEmpty(articleContents.get(i).inputStr)) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = articleContents.get(i).inputStr;//内容
                    // Text entries keep the width and height sent with them.
                    content.height = articleContents.get(i).height;
                    content.width = articleContents.get(i).width;
                    mContents.add(content);
                    LogUtils.e("添加了文字" + articleContents.get(i).inputStr);
                    isLastImage = false;
                }
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 2;
                ReleaseArticleFragment.this.handler.sendMessage(message);
            }
        }, 500);
        checkArguments();
        // Writes the rebuilt covers, body and title back to the local tables that
        // fillReleaseContent cleared.
        autoSave();
    }

    //加载本地保存的内容
    public void localReleaseContent(List<AutoSaveTitleCover> titleCovers, List<ReleaseContentLocal> localContents) {

        LogUtils.e("从本地获取编辑内容加载");


        mImages.clear();
        if (titleCovers != null && titleCovers.size() > 0) {
            for (int i = 0; i < titleCovers.size(); i++) {
                ImageFile imageFile = new ImageFile();

                imageFile.setPath(titleCovers.get(i).getPictureUrl());
                mImages.add(imageFile);
                mAdapter.notifyDataSetChanged();
            }
        }

        boolean isLastImage = true;
        mContents = new ArrayList<>();
        if (localContents != null && localContents.size() > 0) {
            for (int i = 0; i < localContents.size(); i++) {
                if (!TextUtils.isEmpty(localContents.get(i).getImagePath())) {
                    if (isLastImage) {
                        ReleaseContent content = new ReleaseContent();
                        content.inputStr = "";//图片前面默认插入一个空白的内容
                        mContents.add(content);
                    }
                    // The stored path is used as is; dimensions come from decoding that file
                    // again.
                    File mFile = new File((localContents.get(i).getImagePath()));


                    BitmapFactory.Options options = new BitmapFactory.Options();//获取这个图片的宽和高
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);

                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;

                    ReleaseContent content = new ReleaseContent();
                    content.imagePath = mFile.getAbsolutePath();
                    content.width = mWidth;
                    content.height = mHeight;

                    mContents.add(content);


                    if ((i == localContents.size() - 1) && TextUtils.isEmpty(localContents.get(i).getInputStr())) {
                        ReleaseContent content2 = new ReleaseContent();
                        content2.inputStr = "";
                        mContents.add(content2);//如果没有后续文本，那自动添加一个文本内容
                    }
                    isLastImage = true;
                }
                if (!TextUtils.isEmpty(localContents.get(i).getInputStr())) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = localContents.get(i).getInputStr();//内容
                    content.height = localContents.get(i).getHeight();
                    content.width = localContents.get(i).getWidth();
                    mContents.add(content);
                    isLastImage = false;
                }
                // Runs for the last row whenever it has no text, so an image row with no text gets
                // two trailing blanks. Round trip: saved ["", A, "x", B, ""] skips the blank rows
                // and loads back as ["", A, "x", B, ""].
                if ((i == localContents.size() - 1) && TextUtils.isEmpty(localContents.get(i).getInputStr())) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = "";
                    mContents.add(content);
                }
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 2;
                ReleaseArticleFragment.this.handler.sendMessage(message);
            }
        }, 500);
        checkArguments();
    }


    /**
     * Rebuilds a picture release from server JSON: picture_text is a list of ReleasePicture whose
     * Base64 data is written to new files for the covers, then text is parsed as body blocks.
     */
    public void localReleasePictureContent(String picture_text, String text) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<ReleasePicture>>() {
        }.getType();
        Type type1 = new TypeToken<List<ReleaseContent>>() {
        }.getType();

        List<ReleasePicture> pictureContents = gson.fromJson(picture_text, type);
        mImages.clear();
        if (pictureContents != null && pictureContents.size() > 0) {
            for (int i = 0; i < pictureContents.size(); i++) {
                ReleasePicture picture = new ReleasePicture();

                File file = ByteArrayFileWriter.saveToFile(EncodeUtils.base64Decode(pictureContents.get(i).base64Picture));

                String path = file.getAbsolutePath();

                ImageFile imageFile = new ImageFile();
                imageFile.setPath(path);
                mImages.add(imageFile);
                mAdapter.notifyDataSetChanged();
            }
        }

        if (text.length() < 2) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();
            return;
        }

        // Starting false means a leading image gets no empty block before it, while consecutive
        // images still do. Example: [A, B] becomes [A, "", B, ""].
        boolean isLastImage = false;

        List<ReleaseContent> articleContents = gson.fromJson(text, type1);
        mContents = new ArrayList<>();
        if (articleContents != null && articleContents.size() > 0) {
            for (int i = 0; i < articleContents.size(); i++) {
                if (!TextUtils.isEmpty(articleContents.get(i).bitmap)) {
                    if (isLastImage) {
                        ReleaseContent content = new ReleaseContent();
                        content.inputStr = "";//连续的图片之间插入一个空白的内容
                        mContents.add(content);
                    }
                    File mFile = ByteArrayFileWriter.saveToFile(EncodeUtils.base64Decode(articleContents.get(i).bitmap));
                    BitmapFactory.Options options = new BitmapFactory.Options();//获取这个图片的宽和高
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);

                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;

                    ReleaseContent content = new ReleaseContent();
                    content.imagePath = mFile.getAbsolutePath();
                    content.width = mWidth;
                    content.height = mHeight;

                    mContents.add(content);

                    LogUtils.e("添加了图片  mWidth  mWidth: " + mWidth + " ---- " + mHeight + content.imagePath);


                    if ((i == articleContents.size() - 1) && TextUtils.isEmpty(articleContents.get(i).inputStr)) {
                        ReleaseContent content2 = new ReleaseContent();
                        content2.inputStr = "";
                        mContents.add(content2);//如果没有后续文本，那自动添加一个文本内容
                    }
                    isLastImage = true;
                }
                if (!TextUtils.isEmpty(articleContents.get(i).inputStr)) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = articleContents.get(i).inputStr;//内容
                    content.height = articleContents.get(i).height;
                    content.width = articleContents.get(i).width;
                    mContents.add(content);
                    LogUtils.e("添加了文字" + articleContents.get(i).inputStr);
                    isLastImage = false;
                }
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 2;
                ReleaseArticleFragment.this.handler.sendMessage(message);
            }
        }, 500);
        checkArguments();


        // Logs every block's text and path for inspection before the state is saved.
        for (int i = 0; i < mContents.size(); i++) {
            LogUtils.e(i + "^^inputStr^^" + mContents.get(i).inputStr);
            LogUtils.e(i + "^^imagePath^^" + mContents.get(i).imagePath);
        }
        autoSave();

    }

    //加载本地保存的封面和网络返回的正文
    public void localReleasePictureContent(List<AutoSaveTitleCover> titleCovers, String text) {
        Gson gson = new Gson();
        Type type1 = new TypeToken<List<ReleaseContent>>() {
        }.getType();

        mImages.clear();
        if (titleCovers != null && titleCovers.size() > 0) {
            for (int i = 0; i < titleCovers.size(); i++) {
                ImageFile imageFile = new ImageFile();

                imageFile.setPath(titleCovers.get(i).getPictureUrl());
                mImages.add(imageFile);
                mAdapter.notifyDataSetChanged();
            }
        }

        // Same guard as the other JSON loaders: fewer than two characters leaves the screen before
        // parsing.
        if (text.length() < 2) {
            MyToast.showError("text字段无内容");
            getActivity().onBackPressed();
            return;
        }

        boolean isLastImage = false;

        List<ReleaseContent> articleContents = gson.fromJson(text, type1);
        mContents = new ArrayList<>();
        if (articleContents != null && articleContents.size() > 0) {
            for (int i = 0; i < articleContents.size(); i++) {
                if (!TextUtils.isEmpty(articleContents.get(i).bitmap)) {
                    if (isLastImage) {
                        ReleaseContent content = new ReleaseContent();
                        content.inputStr = "";//连续的图片之间插入一个空白的内容
                        mContents.add(content);
                    }
                    File mFile = ByteArrayFileWriter.saveToFile(EncodeUtils.base64Decode(articleContents.get(i).bitmap));
                    BitmapFactory.Options options = new BitmapFactory.Options();//获取这个图片的宽和高
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);

                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;

                    ReleaseContent content = new ReleaseContent();
                    content.imagePath = mFile.getAbsolutePath();
                    content.width = mWidth;
                    content.height = mHeight;

                    mContents.add(content);

                    LogUtils.e("添加了图片  mWidth  mWidth: " + mWidth + " ---- " + mHeight + content.imagePath);


                    if ((i == articleContents.size() - 1) && TextUtils.isEmpty(articleContents.get(i).inputStr)) {
                        ReleaseContent content2 = new ReleaseContent();
                        content2.inputStr = "";
                        mContents.add(content2);//如果没有后续文本，那自动添加一个文本内容
                    }
                    isLastImage = true;
                }
                if (!TextUtils.isEmpty(articleContents.get(i).inputStr)) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = articleContents.get(i).inputStr;//内容
                    content.height = articleContents.get(i).height;
                    content.width = articleContents.get(i).width;
                    mContents.add(content);
                    LogUtils.e("添加了文字" + articleContents.get(i).inputStr);
                    isLastImage = false;
                }
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 2;
                ReleaseArticleFragment.this.handler.sendMessage(message);
            }
        }, 500);
        checkArguments();


        for (int i = 0; i < mContents.size(); i++) {
            LogUtils.e(i + "^^inputStr^^" + mContents.get(i).inputStr);
            LogUtils.e(i + "^^imagePath^^" + mContents.get(i).imagePath);
        }
        autoSave();
    }


    /**
     * Stores only when the key is absent, so the first bitmap for a path wins; mMemoryCache must
     * have been created first.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemoryCache(key) == null) {
            mMemoryCache.put(key, bitmap);
        }
    }

    /**
     * Returns null when the key was never stored or has been evicted by the byte limit.
     */
    public Bitmap getBitmapFromMemoryCache(String key) {
        return mMemoryCache.get(key);
    }


    /**
     * Variant of localReleaseContent that treats each stored imagePath as Base64 data and writes
     * it to a new file before reading the size.
     */
    public void localReleaseContentBeifen(List<AutoSaveTitleCover> titleCovers, List<ReleaseContentLocal> localContents) {
        LogUtils.e("localReleaseContent ");

        mImages.clear();
        if (titleCovers != null && titleCovers.size() > 0) {
            for (int i = 0; i < titleCovers.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(titleCovers.get(i).getPictureUrl());
                mImages.add(imageFile);
                mAdapter.notifyDataSetChanged();
                LogUtils.e("添加了封面图片 : " + mImages.get(i).getPath());
            }
        }


        boolean isLastImage = true;
        mContents = new ArrayList<>();
        if (localContents != null && localContents.size() > 0) {
            for (int i = 0; i < localContents.size(); i++) {
                if (!TextUtils.isEmpty(localContents.get(i).getImagePath())) {
                    if (isLastImage) {
                        ReleaseContent content = new ReleaseContent();
                        content.inputStr = "";//图片前面默认插入一个空白的内容
                        mContents.add(content);
                    }
                    //加载图片
                    File file = ByteArrayFileWriter.saveToFile(EncodeUtils.base64Decode(localContents.get(i).getImagePath()));
                    BitmapFactory.Options options = new BitmapFactory.Options();//获取这个图片的宽和高
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;

                    ReleaseContent content = new ReleaseContent();
                    content.imagePath = file.getAbsolutePath();
                    content.width = mWidth;
                    content.height = mHeight;

                    mContents.add(content);

                    LogUtils.e("添加了图片  mWidth  mWidth: " + mWidth + " ---- " + mHeight + content.imagePath);

                    if ((i == localContents.size() - 1) && TextUtils.isEmpty(localContents.get(i).getInputStr())) {
                        ReleaseContent content2 = new ReleaseContent();
                        content2.inputStr = "";
                        mContents.add(content2);//如果没有后续文本，那自动添加一个文本内容
                    }
                    isLastImage = true;
                }
                if (!TextUtils.isEmpty(localContents.get(i).getInputStr())) {
                    ReleaseContent content = new ReleaseContent();
                    content.inputStr = localContents.get(i).getInputStr();//内容
                    content.height = localContents.get(i).getHeight();
                    content.width = localContents.get(i).getWidth();
                    mContents.add(content);
                    LogUtils.e("添加了文字" + localContents.get(i).getInputStr());
                    isLastImage = false;
                }
                if (!mContents.isEmpty()) {
                    ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
                    mContentView.setText(getResources().getString(R.string.content_edit));
                    mContentView.setTextColor(getResources().getColor(R.color.release_text));
                }
            }
        }

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 2;
                ReleaseArticleFragment.this.handler.sendMessage(message);
            }
        }, 500);
        checkArguments();
    }

    /**
     * Saves the title when one edit adds more than two characters, or when the new length leaves
     * remainder 2 after division by 3. Example: typing from 4 to 5 characters saves because 5 % 3
     * = 2; pasting 5 characters into 4 gives 9, which saves once by the first rule only.
     */
    private void checkSave(Editable s) {
        //如果一次增加的字数大于2，则触发自动保存
        if (s.length() - oldLength > 2) {
            uploadAutoSave();
        }
        // Also true after deletions, so shrinking from 9 to 8 characters saves too; both checks
        // can fire on one edit, giving two writes.
        boolean isMe = s.length() % 3 == 2;

        //长度除以3余2时，触发自动保存
        if (isMe) {
            uploadAutoSave();
        }

    }

    /**
     * Writes only the title: inserts a header row for this type when none exists, otherwise sets
     * the title on every matching row.
     */
    private void uploadAutoSave() {
        AutoSave autoSave = DataSupport.where("releasetype = ?", typeRelease + "").findFirst(AutoSave.class);
        if (autoSave == null) {
            AutoSave saveTitle = new AutoSave();
            saveTitle.setTitle("" + mTitleView.getText().toString());
            saveTitle.setReleasetype(typeRelease + "");
            saveTitle.setMubanType(1);
            // Category 2 is used for type 102 and 1 for every other type, matching autoSave.
            if (typeRelease == 102) {
                saveTitle.setLeibie(2);
            } else {
                saveTitle.setLeibie(1);
            }
            //保存默认一个
            saveTitle.save();

        } else {
            LogUtils.e("本地存储是 更新内容 ");
            AutoSave saveTitle = new AutoSave();
            saveTitle.setTitle("" + mTitleView.getText().toString());
            saveTitle.updateAll("releasetype = ? ", typeRelease + "");

        }


    }

    /**
     * Full rewrite of this type's saved state: deletes the three tables' rows, saves one row per
     * cover and per body block, then saves the header with the title.
     */
    private void autoSave() {
        DataSupport.deleteAll(AutoSaveTitleCover.class, "releasetype = ?", typeRelease + "");
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", typeRelease + "");
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", typeRelease + "");

        AutoSave autoSave = new AutoSave();


        //存储标题图片
        if (mImages != null && mImages.size() > 0) {
            LogUtils.e("size()>0");
            for (int i = 0; i < mImages.size(); i++) {

                AutoSaveTitleCover saveTitleCover = new AutoSaveTitleCover();
                saveTitleCover.setPictureUrl(mImages.get(i).getPath());
                saveTitleCover.setReleasetype(typeRelease + "");
                // Each row is saved first so it already exists in its table when added to the
                // header's list.
                saveTitleCover.save();//先保存
                autoSave.getPictures().add(saveTitleCover);

            }
        }

        //保存 文章内容
        if (mContents != null && mContents.size() > 0) {
            for (int i = 0; i < mContents.size(); i++) {

                // Blank spacer blocks are saved too, keeping block order for localReleaseContent.
                ReleaseContentLocal saveTitleCover = new ReleaseContentLocal();
                saveTitleCover.setHeight(mContents.get(i).height);
                saveTitleCover.setWidth(mContents.get(i).width);
                saveTitleCover.setImagePath(mContents.get(i).imagePath);
                saveTitleCover.setInputStr(mContents.get(i).inputStr);

                saveTitleCover.setReleasetype(typeRelease + "");
                saveTitleCover.save();
                autoSave.getContennt().add(saveTitleCover);
            }
        }

        autoSave.setTitle("" + mTitleView.getText().toString());
        autoSave.setReleasetype(typeRelease + "");
        autoSave.setMubanType(1);
        if (typeRelease == 102) {
            autoSave.setLeibie(2);
        } else {
            autoSave.setLeibie(1);
        }


        // The deletes above leave no header for this type, so the insert branch is the one
        // normally taken; the update branch covers a row that is still present.
        AutoSave mAutoSave = DataSupport.where("releasetype = ?", typeRelease + "").findFirst(AutoSave.class);


        if (mAutoSave == null) {
            if (autoSave.save()) {
                LogUtils.e("保存成功");
            } else {
                LogUtils.e("保存失败");
            }
        } else {
            autoSave.updateAll("releasetype = ? ", typeRelease + "");
        }

    }


    /**
     * 处理编辑正文和预览的点击
     */
    @OnClick({R.id.edit_content_layout, R.id.tv_preview, 2131296827})
    public void onEditContent(View view) {
        switch (view.getId()) {
            case R.id.tv_preview: {
                // Line breaks of any form are removed from the title before preview. Example:
                // "ab\r\ncd" becomes "abcd".
                String str = "" + mTitleView.getText().toString();
                String test = str.replaceAll("(\r\n|\r|\n|\n\r)", "");
                String title = test;
                int type;
                // Exactly three covers selects preview layout 2; zero to two selects layout 1.
                if (mImages.size() == 3) {
                    type = 2;
                } else {
                    type = 1;
                }

                // The last argument is true only for type 102, the picture release.
                if (typeRelease == 102) {
                    start(ReleasePreviewFragment.newInstanceRelease(mContents, title, mImages, type, typeRelease, true));
                } else {
                    start(ReleasePreviewFragment.newInstanceRelease(mContents, title, mImages, type, typeRelease, false));
                }
            }
            break;

            case R.id.edit_content_layout: {
                if (typeRelease == 102) {
                    // Both editors start with request code 3, whose result onFragmentResult reads;
                    // type 102 opens the photo editor and all others open the article editor.
                    startForResult(ReleaseEditPhotoContentFragment.newInstance(mContents, "" + mTitleView.getText().toString(), mImages, typeRelease, 1, 2), 3);
                } else {
                    startForResult(ReleaseEditArticleContentFragment.newInstance(mContents, "" + mTitleView.getText().toString(), mImages, typeRelease, 1, 1), 3);
                }

                // Shown after the editor is started and closed by the eventhideLoading event.
                mReleaseLoading = new ReleaseReleaseLoadingDialog(getContext());
                mReleaseLoading.show();
            }
            break;
        }
    }


    /**
     * 弹出选择
     */
    @Override
    public void onAddClick() {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
        // Remaining slots are three minus the current count. Example: one cover allows two more
        // picks.
        int mAlbumSelectCount = 3;//最大选择数量
        if (!mImages.isEmpty()) {
            mAlbumSelectCount = 3 - mImages.size();
        }

        EasyPhotos.createAlbum(this, true, ImagePathProvider.getInstance()).setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")        // AndroidManifest.xml 里的 provider 的 authorities 值
                .setCount(mAlbumSelectCount)
                .setOriginalMenu(true, true, null)
                .start(1);                                // requestCode
    }

    /**
     * 删除单张图片
     */
    @Override
    public void onDelClick(ImageFile img, int position) {
        // Removes the cover by equality and refreshes the grid and preview state; autoSave then
        // runs whether or not the image was found.
        LogUtils.e(position + "  onDelClick  :" + img.getPath());
        if (mImages.contains(img)) {
            LogUtils.e("成功了？？？？");
            int index = mImages.indexOf(img);
            mImages.remove(img);
            // The item removal and a full data refresh are both sent, so positions after the
            // removed index are redrawn.
            mAdapter.notifyItemRemoved(index);
            mAdapter.notifyDataSetChanged();
            LogUtils.e("  mAdapter.size  :" + mAdapter.getImages().size());
            checkArguments();
        }
        autoSave();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult");
        if (requestCode == 1) {
            LogUtils.e("onActivityResult");
            if (resultCode == Activity.RESULT_OK) {
                // Key under which the picker returns its chosen photos.
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ImageFile imageFile = new ImageFile();
                    imageFile.setPath(resultPhotos.get(i).path);
                    mImages.add(imageFile);
                }

                mAdapter.notifyDataSetChanged();

                LogUtils.e("mImages:" + mImages.size());
                LogUtils.e("mAdapter:" + mAdapter.getImages().size());

                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        Message message = new Message();
                        message.what = 2;
                        ReleaseArticleFragment.this.handler.sendMessage(message);
                    }
                }, 500);
                checkArguments();
                autoSave();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Replaces the list instance, so any earlier reference to the old list no longer sees
            // changes.
            mContents = data.getParcelableArrayList("extra_content");
            if (!mContents.isEmpty()) {
                mPreviewView.setEnabled(true);
                mContentView.setText(getResources().getString(R.string.content_edit));
                mContentView.setTextColor(getResources().getColor(R.color.release_text));
                ivReleaseEdit.setImageResource(R.mipmap.release_edit_finish);
            }

            mActivity.setIsContentMessageDialog(false);

            checkArguments(); // 检查预览按钮是否可以使用状态
            mEditContent.setEnabled(true);
        }
    }


    /**
     * 检查相关参数: 标题、内容、图片等
     */
    private void checkArguments() {
        String title = mTitleView.getText().toString();
        if (!(mImages == null || mImages.isEmpty())) {
            if (mContents != null && !mContents.isEmpty()) {
                if (title.length() >= 5) {
                    mPreviewView.setEnabled(true);
                } else {
                    mPreviewView.setEnabled(false);
                }
            } else {
                mPreviewView.setEnabled(false);
            }
        } else {
            mPreviewView.setEnabled(false);
        }

        // Refreshes the adapter on every check, including each title change.
        mAdapter.refresh();
    }

    //发布文章
    @OnClick(R.id.tv_release)
    public void onRelease() {

        if (twoButtonDialog != null) {
            twoButtonDialog.dismiss();
        }
        LogUtils.e("onRelease mImage Size: " + mImages.size());


        // Both observables must emit before zip fires; each ends in lastOrDefault(), so an empty
        // mImages or mContents still emits once and its part is sent as an empty JSON list.
        Observable.zip(contentObservable(), pictureObservable(), new Func2<String, String, String>() {
            @Override
            public String call(String s, String s2) {
                return combine(s, s2);
            }

            // Joins the two JSON strings with "#" so one value can cross the zip.
            public String combine(String s, String s1) {
                LogUtils.e("sssss:" + s);
                LogUtils.e("s2s2s2s2s2" + s1);
                String result = s + "#" + s1;
                return result;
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
                        submit(s);
                    }

                    public void submit(String s) {
                        // The zipped result is content JSON, then "#", then picture JSON; the
                        // picture JSON holds only Base64 text, so the last "#" is the separator.
                        String contentJson = s.substring(0, s.lastIndexOf('#'));
                        String pictureJson = s.substring(s.lastIndexOf('#') + 1);
                        // Line breaks of any form are removed from the title, as in preview.
                        String test = mTitleView.getText().toString().replaceAll("(\r\n|\r|\n|\n\r)", "");
                        String title = test;


                        // Type 101 and any type without its own case share the first branch; 104
                        // only logs and calls no presenter method.
                        switch (typeRelease) {
                            case 101:
                            default:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                // An empty id means a new release, sent as "-1"; otherwise the
                                // stored id is sent so the same release is updated.
                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType101(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType101(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }


                                break;
                            case 102:
                                LogUtils.e("发布图片");

                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releasePicture(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releasePicture(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 104://视频
                                LogUtils.e("发布视频");
                                break;
                            case 103:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType103(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType103(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 105:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType105(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType105(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 106:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType106(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType106(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 107:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType107(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType107(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 201:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType201(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType201(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 205:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType205(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType205(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 206:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType206(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType206(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                            case 207:
                                if (mImages.size() == 3) {
                                    moreImage = "1";
                                } else {
                                    moreImage = "2";
                                }

                                if (!TextUtils.isEmpty(mID)) {
                                    LogUtils.e("mID : " + mID);
                                    ((ReleasePresenter) mPresenter).releaseType207(draft + "", mID, moreImage, pictureJson, title, contentJson);
                                } else {
                                    ((ReleasePresenter) mPresenter).releaseType207(draft + "", -1 + "", moreImage, pictureJson, title, contentJson);

                                }
                                break;
                        }
                    }
                });

    }

    @NonNull
    private Observable<String> pictureObservable() {
        final List<ReleasePicture> pictures = new ArrayList<>();
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory());
        final int cacheSize = maxMemory / 2;
        // A new cache is built on every call; the stream below does not read it.
        mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {

            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmapToString(key, bitmap);
            }

            protected int bitmapToString(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };

        LogUtils.e("pictureObservable 进来了吗");
        // Iterates the live mImages list; subscription happens on the io thread after onRelease
        // returns.
        return Observable.from(mImages).map(new Func1<ImageFile, File>() {

            @Override
            public File call(ImageFile imageFile) {
                return compress(imageFile);
            }

            public File compress(ImageFile img) {
                File file = new File(img.getPath());
                File fo;
                if (file.exists()) {
                    LogUtils.e("file.exists() pictureObservable");
                    try {
                        // The inner call compresses the original file and the outer call
                        // compresses that result again.
                        fo = top.zibin.luban.Luban.with(mActivity)
                                .load(top.zibin.luban.Luban.with(getContext()).load(file).get())
                                .get();

                    } catch (IOException e) {
                        e.printStackTrace();
                        fo = null;
                        LogUtils.e("file.exists( )  e :" + e.toString());
                    }
                    return fo;
                }
                return null;
            }
        })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        return toReleasePicture(file);
                    }

                    public ReleasePicture toReleasePicture(File file) {
                        ReleasePicture pic = new ReleasePicture();

                        if (file != null) {
                            pic.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            // Entries are collected in this list as they arrive; the item passed
                            // downstream is not what gets serialized.
                            pictures.add(pic);
                        }

                        return pic;
                    }
                })
                .lastOrDefault(null)
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        return toJson(releasePicture);
                    }

                    public String toJson(ReleasePicture releasePictures) {
                        LogUtils.e("gson.json");
                        Gson gson = new Gson();
                        // Serializes the whole collected list, so no covers gives "[]" and skipped
                        // files leave fewer entries than covers.
                        String json = gson.toJson(pictures);
                        return json;
                    }
                });
    }

    @NonNull
    private Observable<String> contentObservable() {
        final List<ReleaseContent> contents = new ArrayList<>();

        return Observable.from(mContents)
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent releaseContent) {
                        return process(releaseContent);
                    }

                    // Mutates the blocks in mContents by setting bitmap, width and height on image
                    // blocks.
                    public ReleaseContent process(ReleaseContent content) {
                        if (!TextUtils.isEmpty(content.imagePath)) {
                            LogUtils.e("content.imagePath!=null");
                            try {
                                File file = new File(content.imagePath);

                                if (file.exists()) {
                                    LogUtils.e("file.exists() 1");
                                    // Same double Luban compression as for covers; an IOException
                                    // drops the block from the output.
                                    File mFile = top.zibin.luban.Luban.with(mActivity)
                                            .load(top.zibin.luban.Luban.with(mActivity).load(file).get())
                                            .get();
                                    if (mFile.exists()) {
                                        LogUtils.e("file.exists() 2");
                                        String str = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(mFile));//正文图片在此处
                                        content.bitmap = str;
                                        Bitmap bitmap1 = BitmapFactory.decodeFile(mFile.getPath());
                                        // Size is read from the compressed file, so it can differ
                                        // from the size recorded when the block was loaded.
                                        content.height = bitmap1.getHeight();
                                        content.width = bitmap1.getWidth();
                                        // The decoded bitmap is only used for its size and is
                                        // recycled at once.
                                        bitmap1.recycle();
                                        contents.add(content);
                                    }
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                                LogUtils.e("contentObservable e:" + e.toString());
                            }

                        } else if (!TextUtils.isEmpty(content.inputStr.trim())) {
                            contents.add(content);
                        }
                        return content;
                    }

                }).lastOrDefault(null).map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent releaseContent) {
                        return toJson(releaseContent);
                    }

                    public String toJson(ReleaseContent content) {
                        Gson gson = new Gson();
                        String json = gson.toJson(contents);
                        return json;
                    }
                });

    }

    @Subscriber(tag = "Release")
    public void ReleaseSecret(String s) {
        LogUtils.e("发现秘密直接发布");
        draft = 0;
        onRelease();
    }

    @Subscriber(tag = "ReleaseDraft")
    public void ReleaseSecretDraft(String s) {
        LogUtils.e("发现秘密发布草稿");
        twoButtonDialog = new ReleaseTwoButtonDialog.Builder(getActivity())
                .setClickListener(new ReleaseTwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(ReleaseTwoButtonDialog dialog, View view) {
                        // Publishes only when isFastDoubleClick returns true, like the other
                        // guarded taps here.
                        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;
                        draft = 1;
                        onRelease();
                    }
                }).build();

        twoButtonDialog.show();
    }

    @Subscriber(tag = "onBackPressed")
    public void getBack(String s) {
        getActivity().onBackPressed();
    }


    @Subscriber(tag = "eventhideLoading")
    public void hideLoading(String string) {
        mReleaseLoading.dismiss();
        mReleaseLoading = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        mActivity.setIsReturnDialogShow(true);
        mActivity.setIsContentMessageDialog(false);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("onPase");
        // Posts an empty string on tag "_main_hideDialog" whenever the fragment pauses.
        EventBus.getDefault().post("", "_main_hideDialog");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.e("onStop");


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the top switch button; a click disables it and replaces this fragment with
     * ReleaseBigImageFragment carrying the current covers, title, body and detail id.
     */
    private void More2Big(int type) {
        getReplace().setVisibility(View.VISIBLE);
        LogUtils.e("getReplace()");

        getReplace().setImageResource(R.mipmap.button_top_switch_large);
        getReplace().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) return;

                // Disabled at once so a second tap cannot start the switch twice.
                getReplace().setEnabled(false);


                // Checks for null rather than empty, so an empty id string still takes the branch
                // that passes it on.
                if (mID != null) {
                    startWithPop(ReleaseBigImageFragment.newInstance(typeRelease, mImages, mTitleView.getText().toString(), mContents, tiaomuId, true, mID));
                } else {
                    startWithPop(ReleaseBigImageFragment.newInstance(typeRelease, mImages, mTitleView.getText().toString(), mContents, tiaomuId, false));
                }
            }
        });
    }

    /**
     * Fragment的横向入栈动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Horizontal slide animation for this fragment's transitions.
        return new DefaultHorizontalAnimator();
    }

    /**
     * Three-column grid whose adapter shares mImages and is given a limit of 3, with this fragment
     * as its add and delete listener.
     */
    private void initRecycler() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        new DividerDecoration(mActivity, R.drawable.release_image_divider_shape);

        mAdapter = new ReleaseImagesAdapter(getContext(), mImages, 3);
        mAdapter.setItemListener(this);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(int position) {
    }

}
