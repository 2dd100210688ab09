/*
 * Hosts a rich-text editor where the user mixes text blocks and photos for a release, then hands
 * the edited blocks back to the host activity as a fragment result. initData reads the arguments,
 * shows a first-use hint that a Timer hides after three seconds through a main-thread Handler, and
 * calls fullRteLayout to rebuild the editor from the passed blocks. EventBus tags keep mContents
 * and mGetText in step with the editor and call checkFormat, which can enable the save button.
 * Photos picked in EasyPhotos come back through onActivityResult and are inserted into the editor.
 * The return button and the "saveLocal" event both run saveLocal, which replaces the stored draft
 * row for the current release type.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseEditActicalFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseImageLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextPhotoEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ReleaseEditPhotoContentFragment extends ToolBarBaseEditActicalFragment {

    /**
     * Editor that holds the ordered text and image blocks; buildEditData reads them back as a list
     * of ReleaseContent.
     */
    @BindView(R.id.rte_layout) RichTextPhotoEditor mRteLayout;
    private ReleaseContainerHomeActivity mActivity;
    /**
     * Starts as the list from the arguments, then is replaced by a fresh editor snapshot on the
     * "addpicture" and "onImageDelete" events.
     */
    private ArrayList<ReleaseContent> mContents;
    private ReleaseImageLoadingDialog mLoadingDialog;
    /**
     * Last text reported by the "getText" or "deletetext" events; checkFormat reads its length, so
     * it must not be null when that runs.
     */
    private String mGetText = "";
    private String mTitle;
    /**
     * typeRelease keys the draft rows that saveLocal deletes and saves; mubanTag and leibie are
     * only copied into the draft.
     */
    private int typeRelease;
    private int mubanTag;
    private int leibie;
    /**
     * Cover images from the arguments; saveLocal encodes each one that still exists on disk to
     * base64.
     */
    private ArrayList<ImageFile> mTitleImages;
    @BindView(R.id.tv_save)
    TextView mSaveView;//保存

    @BindView(R.id.iv_hint_addimage)
    ImageView ivHintAddimage; //添加小提示
    private SPUtils spUtils;//持久存储类
    /**
     * Read from the "is_edit_first" preference, which defaults to true, so the hint shows on the
     * very first open.
     */
    private boolean isFirst;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    /**
     * Cancels the timer and its task so the pending hide message does not reach ivHintAddimage
     * after the bindings have cleared it.
     */
    @Override
    public void onDestroyView() {

        if (timer != null) {
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(null);
        }

        super.onDestroyView();
    }

    /**
     * Repeats the cleanup in case onDestroyView did not run; cancelling a Timer or TimerTask a
     * second time has no further effect.
     */
    @Override
    public void onDestroy() {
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


    /**
     * Only the content is supplied, so in initData the int arguments read as 0 and the title and
     * images read as null.
     */
    public static ReleaseEditPhotoContentFragment newInstance(ArrayList<ReleaseContent> content) {
        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("extra_content", content);
        ReleaseEditPhotoContentFragment fragment = new ReleaseEditPhotoContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each key written here must match the one read back in initData.
     */
    public static ReleaseEditPhotoContentFragment newInstance(ArrayList<ReleaseContent> content, String mTitle,
                                                         ArrayList<ImageFile> titleImages, int typeRelease,int mubanTag,int leibie) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_content", content);
        bundle.putString("extra_title",mTitle);
        bundle.putParcelableArrayList("extra_images",titleImages);
        bundle.putInt("extra_type",typeRelease);
        bundle.putInt("extra_images_muban_tag",mubanTag);
        bundle.putInt("extra_images_leibie",leibie);
        ReleaseEditPhotoContentFragment fragment = new ReleaseEditPhotoContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The host must be a ReleaseContainerHomeActivity, or this cast throws.
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        mActivity.setIsReturnDialogShow(true);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft is written before the result is set and the fragment pops, so the back
                // arrow never leaves without saving; result code -1 is the value of
                // Activity.RESULT_OK.
                saveLocal();
                mActivity.setIsContentMessageDialog(false);
                List<ReleaseContent> content = mRteLayout.buildEditData();
                ArrayList<ReleaseContent> arrayContent = new ArrayList<>(content);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("extra_content", arrayContent);
                setFragmentResult(-1, bundle);
                getActivity().onBackPressed();
            }
        });
        getToolbar().setVisibility(View.GONE);
        mLoadingDialog = new ReleaseImageLoadingDialog(getContext());
        spUtils = new SPUtils("settings_edit_actical");
        isFirst = spUtils.getBoolean("is_edit_first", true);
        if (isFirst) {
            ivHintAddimage.setVisibility(View.VISIBLE);
            // Runs the task once, 3000 ms from now, on the Timer's own thread; the task only posts
            // a message, so the view change happens on the handler's thread.
            timer.schedule(task, 3000);
        } else {
            ivHintAddimage.setVisibility(View.GONE);
        }
        // Written unconditionally, so every later open sees false and skips the hint.
        spUtils.put("is_edit_first",false);
        ivHintAddimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivHintAddimage.setVisibility(View.GONE);
            }
        });
        mContents = getArguments().getParcelableArrayList("extra_content");
        mTitleImages = getArguments().getParcelableArrayList("extra_images");
        mTitle = getArguments().getString("extra_title");
        typeRelease = getArguments().getInt("extra_type");
        mubanTag = getArguments().getInt("extra_images_muban_tag");
        leibie = getArguments().getInt("extra_images_leibie");
        LogUtils.e("mubanTag:"+mubanTag);
        LogUtils.e("typeRelease"+typeRelease);
        // Called last because it needs mContents, which is read just above.
        fullRteLayout();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getActivity().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    /**
     * Clears the editor and appends one view per block in list order, an image view when imagePath
     * is non-empty and a text field otherwise; with a null or empty list it only posts
     * "eventhideLoading".
     */
    private void fullRteLayout() {
        for (int i = 0; i < mContents.size(); i++){
            LogUtils.e(i+"  imagePath : "+mContents.get(i).imagePath);
            LogUtils.e(i+"inputStr : "+mContents.get(i).inputStr);
        }
        if (mContents != null && !mContents.isEmpty()) {
            mSaveView.setEnabled(true);
            mRteLayout.clearAllLayout();
            for (int i = 0; i < mContents.size(); i++) {
                // Each pass reads index 0, so mGetText ends up holding the first block's text
                // whatever the list size.
                mGetText = mContents.get(0).inputStr;
            }

            // trampoline keeps the subscription on the calling thread, and observeOn(mainThread)
            // delivers each block on the main thread, where the editor views may be touched; items
            // arrive in the same order as mContents.
            Observable.from(mContents)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            // Runs after completion or error, so the loading indicator is hidden
                            // either way.
                            EventBus.getDefault().post("", "eventhideLoading");
                        }
                    })
                    .subscribe(new Action1<ReleaseContent>() {
                        @Override
                        public void call(ReleaseContent content) {
                            LogUtils.e("content***"+content.imagePath);
                            LogUtils.e("content***"+content.inputStr);
                            if (!TextUtils.isEmpty(content.imagePath)) {
                                // Inserting at getLastIndex appends, so a list of [text, image,
                                // text] yields the same three views in that order.
                                mRteLayout.addImageViewAtIndex(mRteLayout.getLastIndex(), (content.imagePath));
                            } else {
                                mRteLayout.addEditTextAtIndex(mRteLayout.getLastIndex(), content.inputStr);
                            }

                            checkFormat();
                        }
                    });
        } else {
            EventBus.getDefault().post("", "eventhideLoading");
        }
    }


    @OnClick(R.id.tv_save)
    public void onSave(View view) {
        // Same result bundle as the return button, but no draft is written.
        List<ReleaseContent> content = mRteLayout.buildEditData();
        ArrayList<ReleaseContent> arrayContent = new ArrayList<>(content);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extra_content", arrayContent);
        setFragmentResult(-1, bundle);
        getActivity().onBackPressed();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * hideImageHint runs there even though the TimerTask fires on the Timer's background thread.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) { //发送什么消息，就隐藏什么东西。
                hideImageHint(); //隐藏3秒 发送一个延迟的消息，
            }
            super.handleMessage(msg);
        }

        void hideImageHint() {
            ivHintAddimage.setVisibility(View.GONE);
        }
    };
    private Timer timer = new Timer();
    /**
     * A TimerTask can be scheduled only once, which matches the single schedule call in initData.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Subscriber(tag = "addpicture")
    public void showGoneFirstPicture(String s) {
        // mContents is replaced by a fresh snapshot of the editor; the cast assumes buildEditData
        // returns an ArrayList and throws otherwise.
        if (mContents != null) {
            mContents.clear();
        }
        mContents = (ArrayList<ReleaseContent>) mRteLayout.buildEditData();

        mRteLayout.setVisibility(View.VISIBLE);
        if (mContents != null) {
            for (int i = 0; i < mContents.size(); i++) {

                LogUtils.e(mContents.toString());
            }
        }
        LogUtils.e("addpicture");
        checkFormat();
    }

    @OnClick(R.id.iv_add)
    public void onAdd(View view) {
        // Returns early when the check in com.jess.arms.utils.DoubleClickUtil fails.
        if(!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()){
            return;
        }

        // Opens the album with the camera button shown, a limit of 3 photos, and request code 1,
        // which onActivityResult checks for.
        EasyPhotos.createAlbum(this, true, ImagePathProvider.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                .setCount(3)
        .setOriginalMenu(true,true,null)
                .start(1);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume :  文章编辑");
        // The return button sets this flag to false just before leaving; each time the fragment
        // comes back into view it is set back to true.
        mActivity.setIsContentMessageDialog(true);
    }

    @Subscriber(tag = "onImageDelete")
    public void onCloseClick(String s) {
        // Re-reads the editor after an image is removed so mContents matches what is on screen.
        mContents = (ArrayList<ReleaseContent>) mRteLayout.buildEditData();
        checkFormat();
    }

    @Subscriber(tag = "getText")
    public void getText(String s) {
        mGetText = s;
        LogUtils.e("mGetText : "+mGetText);
        checkFormat();
    }

    /**
     * onActivityResult posts this tag after inserting photos, so the loading dialog closes once
     * the new images are in the editor.
     */
    @Subscriber(tag = "hideDialog")
    public void hideDialog(String s) {
        if (mLoadingDialog != null) {
            mLoadingDialog.hide();
        }
        checkFormat();
    }

    @Subscriber(tag = "deletetext")
    public void deletetext(String s) {
        mGetText = s;
        checkFormat();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 1 with RESULT_OK; for example, 3 picked photos become 3 ImageFile
        // entries in pick order, inserted together.
        if (requestCode == 1 && resultCode == -1) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ArrayList<ImageFile> list =new ArrayList<>();

            for (int i = 0; i < photos.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(photos.get(i).path);
                list.add(imageFile);
            }


            mRteLayout.insertArrayImage(list);
            mSaveView.setEnabled(true);
            EventBus.getDefault().post("", "hideDialog");
        }

    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_release_edit_content_photo;
    }


    /**
     * 保存本地草稿
     */
    @Subscriber(tag = "saveLocalArticle")
    public void saveLocal(String s){
        // Lets other screens trigger the same draft save through the "saveLocalArticle" event.
        saveLocal();
    }

    /**
     * Hold the JSON that the synchronous subscriptions in saveLocal assign; both are reset to
     * empty strings at the start of each call.
     */
    private String content="";
    private String picture="";
    /**
     * No scheduler is applied to these observables, so every subscription runs to completion on
     * the calling thread before the next statement.
     */
    private void saveLocal(){
        content="";
        picture="";
        LogUtils.e("typeRelease : "+typeRelease);
        // Removes every existing draft for this release type before saving a new one, so this path
        // leaves at most one row per type.
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", typeRelease + "");
        List<ReleaseContent> contents = new ArrayList<>();
        final List<ReleasePicture> pictureList = new ArrayList<>();
        // Iterates over a copy of the editor snapshot, so later changes to the editor do not
        // affect this pass.
        Observable<String> stringObservable = Observable.from(new ArrayList<>(mRteLayout.buildEditData()))
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override public ReleaseContent call(ReleaseContent content) {
                        // Images are kept only if the file still exists, with its bytes as base64
                        // in bitmap; text is kept only if it is non-blank after trim, so [" ",
                        // missing image, "hi"] leaves just "hi".
                        if (!TextUtils.isEmpty(content.imagePath)) {//图片文件转base64
                            File file = new File(content.imagePath);
                            if (file.exists()) {
                                content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                                contents.add(content);
                            }
                        } else if(!TextUtils.isEmpty(content.inputStr.trim())){//非空文本
                            contents.add(content);
                        }
                        return content;
                    }
                })
                .lastOrDefault(null)
                .map(new Func1<ReleaseContent, String>() {
                    @Override public String call(ReleaseContent content) {
                        return new Gson().toJson(contents);
                    }
                });
        stringObservable.subscribe(new Action1<String>() {
            @Override public void call(String value) {
                content = value;
            }
        });

        // last() signals an error on an empty source, so the cover pipeline runs only when there
        // is at least one image.
        if(mTitleImages!=null&&mTitleImages.size()>0) {
            LogUtils.e("size()>0");
            Observable<String> ImagesObservable = Observable.from(mTitleImages)
                    .map(new Func1<ImageFile, File>() {
                        @Override
                        public File call(ImageFile uri) {
                            File file = new File(uri.getPath());
                            // A missing file maps to null, which the next step turns into an empty
                            // placeholder that is not added to pictureList, so last() still gets
                            // an item.
                            return file.exists() ? file : null;
                        }
                    })
                    .map(new Func1<File, ReleasePicture>() {//文件转base64
                        @Override
                        public ReleasePicture call(File file) {
                            ReleasePicture picture =new ReleasePicture();
                            if (file != null) {
                                picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                                pictureList.add(picture);
                            }
                            return picture;
                        }
                    }).

                            last().map(new Func1<ReleasePicture, String>() {
                                @Override
                                public String call(ReleasePicture s) {
                                    return new Gson().toJson(pictureList);
                                }
                            });
            ImagesObservable.subscribe(new Action1<String>() {
                @Override
                public void call(String value) {
                    picture = value;
                }
            });

        }

            // 草稿缓存
            AutoSave releaseInfo = new AutoSave();
            // Concatenation turns a null title into the text "null".
            releaseInfo.setTitle(mTitle + "");
            releaseInfo.setReleasetype(typeRelease + "");
        int size=0;
        if (mTitleImages!=null){
            size = mTitleImages.size();
        }
        releaseInfo.setMubanType(mubanTag);
        releaseInfo.setLeibie(leibie);

            // save returns whether the row was stored; the outcome is only logged.
            if (releaseInfo.save()) {
                LogUtils.e("保存成功");
            } else {
                LogUtils.e("保存失败");
            }
    }




    /**
     * Acts only when the editor's first child is an EditText; it enables save for non-empty
     * mGetText or an ImageView at child 0 or 1, and it never disables the button.
     */
    private void checkFormat() {
        if (mRteLayout.getFirstLayout() instanceof EditText) {
            String text = mGetText;
            if (text.length() > 0) {
                mSaveView.setEnabled(true);
            }
            if (mRteLayout.getChildAt(1) != null) {
                if (mRteLayout.getChildAt(1) instanceof ImageView) {
                    mSaveView.setEnabled(true);
                }
            }
            if (mRteLayout.getChildAt(0) != null) {
                if (mRteLayout.getChildAt(0) instanceof ImageView) {
                    mSaveView.setEnabled(true);
                }
            }
        }
    }

    /**
     * 封面图片转base64后序列化为JSON
     */
    @NonNull
    private Observable<String> pictureObservable() {
        // Same cover pipeline as in saveLocal, but cold: nothing is read until it is subscribed.
        // pictureList is created once per call, so subscribing twice to one returned observable
        // appends to the same list.
        final List<ReleasePicture> pictureList = new ArrayList<>();
        return Observable.from(mTitleImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile uri) {
                        File file = new File(uri.getPath());
                        return file.exists() ? file : null;
                    }
                })
                .map(new Func1<File, ReleasePicture>() {
                    @Override
                    public ReleasePicture call(File file) {
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictureList.add(picture);
                        }
                        return picture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture s) {
                        return new Gson().toJson(pictureList);
                    }
                });
    }

    /**
     * 正文内容（图片转base64）序列化为JSON
     */
    @NonNull
    private Observable<String> contentObservable() {
        // Same content pipeline as in saveLocal, except last() signals an error when the editor
        // has no blocks, where lastOrDefault would emit once.
        final List<ReleaseContent> contents = new ArrayList<>();
        return Observable.from(new ArrayList<>(mRteLayout.buildEditData()))
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override public ReleaseContent call(ReleaseContent content) {
                        if (!TextUtils.isEmpty(content.imagePath)) {//图片文件转base64
                            File file = new File(content.imagePath);
                            if (file.exists()) {
                                content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                                contents.add(content);
                            }
                        } else if(!TextUtils.isEmpty(content.inputStr.trim())){//非空文本
                            contents.add(content);
                        }
                        return content;
                    }
                })
                .last()
                .map(new Func1<ReleaseContent, String>() {
                    @Override public String call(ReleaseContent content) {
                        return new Gson().toJson(contents);
                    }
                });
    }




}
