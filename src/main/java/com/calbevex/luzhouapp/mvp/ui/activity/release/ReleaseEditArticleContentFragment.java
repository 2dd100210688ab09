/*
 * Edits the body of an article as an ordered series of text and image blocks in a rich-text
 * editor, starting from the fragment arguments and returning the result to the previous screen as
 * a fragment result. initData reads the arguments and calls fullRteLayout to rebuild the editor.
 * Photos picked through EasyPhotos come back through onActivityResult, and the EventBus
 * subscribers keep mContents and mGetText in step with the editor and re-run checkFormat to enable
 * the save view. The return icon and the save view both hand back the editor's current blocks
 * under extra_content with result code -1, and the return icon first writes a draft to the local
 * LitePal database keyed by typeRelease.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.local.ReleaseContentLocal;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseEditActicalFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseImageLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextNewEditor;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 */
public class ReleaseEditArticleContentFragment extends ToolBarBaseEditActicalFragment {

    @BindView(R.id.rte_layout)
    RichTextNewEditor mRteLayout;
    @BindView(R.id.tv_save)
    TextView mSaveView;

    @BindView(R.id.iv_hint_addimage)
    ImageView ivHintAddimage;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    /**
     * Current block list: it starts as the extra_content argument and is replaced by the editor's
     * buildEditData() output after an image is added or deleted.
     */
    private ArrayList<ReleaseContent> mContents;
    private int typeRelease;
    /**
     * Latest text reported from the editor; checkFormat enables saving when this is non-empty and
     * the first block is a text field.
     */
    private String mGetText = "";

    private ArrayList<ImageFile> mTitleImages;
    private String mTitle;
    private ReleaseImageLoadingDialog mLoadingDialog;
    private int mubanTag;
    private int leibie;

    /**
     * The timer task posts message 1 here, so the hint image is hidden on the thread that created
     * the fragment rather than on the timer's background thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hideHintImage();
                    break;

            }

            super.handleMessage(msg);
        }

        void hideHintImage() {
            ivHintAddimage.setVisibility(View.GONE);
        }
    };
    /**
     * One-shot timer: initData schedules task once, 3000 ms after a first-ever visit, to hide the
     * add-image hint.
     */
    private Timer timer = new Timer();
    private TimerTask task = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    /**
     * Preferences store named settings_edit_actical, which holds the is_edit_first flag.
     */
    private SPUtils spUtils;


    private boolean isFirst;

    private ReleaseContainerHomeActivity mActivity;

    /**
     * View销毁时  取消定时任务
     */
    @Override
    public void onDestroyView() {
        // Cancelling in both onDestroyView and onDestroy is harmless, because Timer.cancel and
        // TimerTask.cancel may be called more than once.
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
     * Only the content list is set here. initData then reads a null title and null images, and 0
     * for type, mubanTag and leibie, because Bundle.getInt defaults to 0.
     */
    public static ReleaseEditArticleContentFragment newInstance(ArrayList<ReleaseContent> contents) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", contents);
        ReleaseEditArticleContentFragment fragment = new ReleaseEditArticleContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys written here must match the keys initData reads back.
     */
    public static ReleaseEditArticleContentFragment newInstance(ArrayList<ReleaseContent> contents, String title, ArrayList<ImageFile> images, int type, int mubanTag, int leibie) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", contents);
        args.putString("extra_title", title);
        args.putParcelableArrayList("extra_images", images);
        args.putInt("extra_type", type);
        args.putInt("extra_images_muban_tag", mubanTag);
        args.putInt("extra_images_leibie", leibie);
        ReleaseEditArticleContentFragment fragment = new ReleaseEditArticleContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_edit_content;
    }

    @Override
    protected void initData() {
        super.initData();
        //禁止滑动返回
        setSwipeBackEnable(false);
        // Casts the host activity, so a host of any other type throws ClassCastException here.
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        mActivity.setIsReturnDialogShow(true);

        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft is saved before the result is built, so leaving through the return
                // icon keeps a local copy as well as returning the blocks.
                saveLocal();
                mActivity.setIsContentMessageDialog(false);
                ArrayList<ReleaseContent> contents = new ArrayList<>(mRteLayout.buildEditData());
                Bundle args = new Bundle();
                args.putParcelableArrayList("extra_content", contents);
                setFragmentResult(-1, args);
                getActivity().onBackPressed();
            }
        });
        getToolbar().setVisibility(View.GONE);
        mLoadingDialog = new ReleaseImageLoadingDialog(getContext());
        //第一次进入添加编辑
        spUtils = new SPUtils("settings_edit_actical");
        // Defaults to true, so the hint shows only on the first visit; the next line writes false
        // whichever branch ran.
        isFirst = spUtils.getBoolean("is_edit_first", true);
        if (isFirst) {
            //第一次
            ivHintAddimage.setVisibility(View.VISIBLE);
            timer.schedule(task, 3000);
        } else {
            //不是第一次
            ivHintAddimage.setVisibility(View.GONE);
        }
        spUtils.put("is_edit_first", false);
        ivHintAddimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivHintAddimage.setVisibility(View.GONE);
            }
        });
        mContents = getArguments().getParcelableArrayList("extra_content");
        mTitleImages = getArguments().getParcelableArrayList("extra_images");
        mTitle = getArguments().getString("extra_title");
        // getInt yields 0 when the key is absent, as happens with the single-argument newInstance.
        typeRelease = getArguments().getInt("extra_type");
        mubanTag = getArguments().getInt("extra_images_muban_tag");
        leibie = getArguments().getInt("extra_images_leibie");
        LogUtils.e("mubanTag:" + mubanTag);
        LogUtils.e("typeRelease" + typeRelease);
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
     * Rebuilds the editor from mContents. A block with a non-empty imagePath becomes an image view
     * and any other block becomes a text field, each appended at getLastIndex() so the list order
     * is kept. It posts eventhideLoading when the blocks are done, or at once when the list is
     * empty.
     */
    private void fullRteLayout() {


        for (int i = 0; i < mContents.size(); i++) {
            LogUtils.e(i + "  imagePath : " + mContents.get(i).imagePath);
            LogUtils.e(i + "inputStr : " + mContents.get(i).inputStr);
        }

        if (mContents != null && !mContents.isEmpty()) {
            mSaveView.setEnabled(true);
            mRteLayout.clearAllLayout();
            // After the loop, mGetText holds the first block's text, which checkFormat uses when
            // deciding whether to enable save.
            for (int i = 0; i < mContents.size(); i++) {
                mGetText = mContents.get(0).inputStr;
            }
            // trampoline runs the emission on the calling thread and observeOn delivers each block
            // on the main thread, where views can be added; doAfterTerminate posts
            // eventhideLoading after completion or an error.
            Observable.from(mContents)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            EventBus.getDefault().post("", "eventhideLoading");
                        }
                    })
                    .subscribe(new Action1<ReleaseContent>() {
                        @Override
                        public void call(ReleaseContent content) {
                            LogUtils.e("content***" + content.imagePath);
                            LogUtils.e("content***" + content.inputStr);
                            if (!TextUtils.isEmpty(content.imagePath)) {
                                mRteLayout.addImageViewAtIndex(mRteLayout.getLastIndex(), content.imagePath);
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
        ArrayList<ReleaseContent> contents = new ArrayList<>(mRteLayout.buildEditData());
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", contents);
        setFragmentResult(-1, args);
        getActivity().onBackPressed();
    }

    /**
     * 重新获取编辑内容并显示编辑区域
     *
     * @param text  文字
     */
    @Subscriber(tag = "addpicture")
    public void showGoneFirstPicture(String text) {
        if (mContents != null) {
            mContents.clear();
        }

        // The editor is the source of truth here: its rebuilt block list replaces mContents before
        // the save state is checked.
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
        boolean permission = com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick();
        // Goes on only when isFastDoubleClick returns true; a false result drops the tap.
        if (!permission) {
            return;
        }
        LogUtils.e("1,1");

        // Request code 1 must match the check in onActivityResult; up to 3 images may be picked
        // per call.
        EasyPhotos.createAlbum(ReleaseEditArticleContentFragment.this,
                true, ImagePathProvider.getInstance())
                .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                .setCount(3)
                .setOriginalMenu(true, true, null)
                .start(1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK is handled, so a cancelled picker leaves the editor
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 获取选择或拍摄后的返回
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            ArrayList<ImageFile> imageFiles = new ArrayList<>();
            // Each picked Photo's path is copied into an ImageFile; for example, two photos give a
            // two-item list inserted in a single insertArrayImage call.
            for (int i = 0; i < resultPhotos.size(); i++) {
                ImageFile imageFile = new ImageFile();
                imageFile.setPath(resultPhotos.get(i).path);
                imageFiles.add(imageFile);
            }
            mRteLayout.insertArrayImage(imageFiles);
            mSaveView.setEnabled(true);
            // Posting hideDialog triggers the hideDialog subscriber below, which closes the
            // loading dialog and re-runs checkFormat.
            EventBus.getDefault().post("", "hideDialog");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume :  文章编辑");
        // Hides the loading dialog each time the fragment comes back to the front, for example
        // after the album screen closes.
        mLoadingDialog.hide();
        mActivity.setIsContentMessageDialog(true);
    }

    /**
     * 图片删除后刷新内容
     */
    @Subscriber(tag = "onImageDelete")
    public void onCloseClick(String str) {
        // Re-reads the blocks after an image is removed, so that mContents and the save state
        // follow the editor.
        mContents = (ArrayList<ReleaseContent>) mRteLayout.buildEditData();
        checkFormat();
    }

    /**
     * 得到edittext的string
     *
     * @param text input text
     */
    @Subscriber(tag = "getText")
    public void getText(String text) {
        mGetText = text;
        LogUtils.e("mGetText : " + mGetText);
        checkFormat();
    }


    @Subscriber(tag = "hideDialog")
    public void hideDialog(String str) {
        if (mLoadingDialog != null) {
            mLoadingDialog.hide();
        }
        checkFormat();
    }

    @Subscriber(tag = "deletetext")
    public void deletetext(String str) {
        // The posted string becomes the current text after a deletion, then the save state is
        // re-checked.
        mGetText = str;
        checkFormat();
    }

    @Subscriber(tag = "saveLocalArticle")
    public void saveLocal(String str) {
        // Lets other code trigger a draft save by posting the saveLocalArticle tag.
        saveLocal();
    }

    /**
     * Acts only when the editor's first block is an EditText. Save becomes enabled when mGetText
     * is non-empty or when the second child is an ImageView; for example, an empty first text
     * field followed by an image still enables save.
     */
    private void checkFormat() {
        LogUtils.e("checkFormat");
        if (mRteLayout.getFirstLayout() instanceof EditText) {
            if (mGetText.length() > 0) {
                LogUtils.e("mSaveView.setEnabled(true)");
                mSaveView.setEnabled(true);
            } else {
                LogUtils.e("mSaveView.setEnabled(false)");
            }

            //第一个是输入框 第二个都添加图片
            if (mRteLayout.getChildAt(1) != null) {
                if (mRteLayout.getChildAt(1) instanceof ImageView) {
                    mSaveView.setEnabled(true);
                    LogUtils.e("mSaveView.setEnabled(true)  1");
                }
            }
            if (mRteLayout.getChildAt(0) != null) {
                if (mRteLayout.getChildAt(0) instanceof ImageView) {
                    mSaveView.setEnabled(true);
                    LogUtils.e("mSaveView.setEnabled(true)  2");
                }
            }
        }

    }

    /**
     * 本地保存草稿
     */
    private void saveLocal() {
        //  保存草稿前  先进行删除
        DataSupport.deleteAll(ReleaseContentLocal.class, "releasetype = ?", "" + typeRelease);
        // Each block becomes a ReleaseContentLocal row tagged with typeRelease; deleting by
        // releasetype first keeps only the latest draft's rows for that type.
        AutoSave autoSave = new AutoSave();
        ArrayList<ReleaseContent> contents = new ArrayList<>(mRteLayout.buildEditData());
        for (int i = 0; i < contents.size(); i++) {
            ReleaseContentLocal releaseContentLocal = new ReleaseContentLocal();
            releaseContentLocal.setHeight(contents.get(i).height);
            releaseContentLocal.setWidth(contents.get(i).width);
            releaseContentLocal.setImagePath(contents.get(i).imagePath);
            releaseContentLocal.setInputStr(contents.get(i).inputStr);
            releaseContentLocal.setReleasetype("" + typeRelease);
            releaseContentLocal.save();
            autoSave.getContennt().add(releaseContentLocal);
        }
        // mTitle is joined to an empty string, so a null title is stored as the text "null".
        autoSave.setTitle("" + mTitle);
        autoSave.setReleasetype("" + typeRelease);
        autoSave.setMubanType(mubanTag);
        autoSave.setLeibie(leibie);
        // If an AutoSave already exists for this type, updateAll changes it in place; save() runs
        // only when none exists, so there is one row per type.
        AutoSave autoSave1 = DataSupport.where("releasetype = ?", "" + typeRelease).findFirst(AutoSave.class);
        if (autoSave1 == null) {
            if (autoSave.save()) {
                LogUtils.e("保存成功");
            } else {
                LogUtils.e("保存失败");
            }
        } else {
            // updateAll returns the number of rows changed, and 0 is logged as a failure.
            int updated = autoSave.updateAll("releasetype = ? ", "" + typeRelease);
            if (updated > 0) {
                LogUtils.e("保存成功");
            } else {
                LogUtils.e("保存失败");
            }
        }
    }
}
