/*
 * Hosts a rich text editor where the user arranges text paragraphs and images for a release. It
 * fills the editor from a ReleaseContent list in the arguments and returns the edited list as a
 * fragment result when the user saves or goes back. Event bus subscribers, keyed by tag, re-read
 * the editor and re-run checkFormat, which can enable the save view. Picked images arrive in
 * onActivityResult: request 1 inserts up to three, and request 6 inserts one at index 1 followed
 * by an empty text field. saveLocal replaces the AutoSave row for the current release type and
 * serializes the editor items and title images to JSON with Base64 image data.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.AutoSave;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseEditActicalFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseLoadingDialog;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichPictureTextEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * initData casts getActivity() to ReleaseContainerHomeActivity, so the fragment must be attached
 * to that activity.
 */
public class ReleaseEditPictureContentFragment extends ToolBarBaseEditActicalFragment {

    @BindView(R.id.rte_layout)
    RichPictureTextEditor mRteLayout;
    @BindView(R.id.iv_hint_addimage)
    ImageView ivHintAddimage;
    @BindView(R.id.tv_save)
    TextView mSaveView;
    @BindView(R.id.iv_return)
    ImageView ivReturn;


    /**
     * Holds the text from the getText and deletetext events, or the first item's inputStr after
     * fullRteLayout; here it is only written and logged.
     */
    private String mGetText = "";
    /**
     * Starts as the list from the arguments; the addpicture and onImageDelete events replace it
     * with a fresh snapshot of the editor.
     */
    private ArrayList<ReleaseContent> mContents;
    /**
     * Null when the one-argument factory was used; saveLocal checks for null and empty before
     * reading it.
     */
    private ArrayList<ImageFile> mTitleImages;
    private ReleaseLoadingDialog mLoadingDialog;
    private String mTitle;
    /**
     * leibie and mubanTag default to 0 when the arguments lack them, because Bundle.getInt returns
     * 0 for a missing key.
     */
    private int leibie;
    private int mubanTag;

    private SPUtils spUtils;
    private boolean isFirst;
    /**
     * Used as the releasetype key of AutoSave rows, stored as a string, so type 3 is matched as
     * "3".
     */
    private int typeRelease;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment,
     * normally the main thread, so handleMessage can touch views even though the message comes
     * from the Timer thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message code 1 is the only code handled; the TimerTask below sends it.
            if (msg.what == 1) {
                hideAddHint();
            }
            super.handleMessage(msg);
        }

        void hideAddHint() {
            ivHintAddimage.setVisibility(View.GONE);
        }
    };

    /**
     * A Timer runs its tasks on its own background thread, so the task posts a message instead of
     * changing the view directly.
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
     * Cancelling here stops a pending hint task from posting after the views are gone;
     * Timer.cancel may be called again in onDestroy without harm.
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
     * Only the content key is set, so initData later reads a null title and images and 0 for the
     * three ints.
     */
    public static ReleaseEditPictureContentFragment newInstance(ArrayList<ReleaseContent> contents) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", contents);
        ReleaseEditPictureContentFragment fragment = new ReleaseEditPictureContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each key written here is read back under the same name in initData.
     */
    public static ReleaseEditPictureContentFragment newInstance(ArrayList<ReleaseContent> mContents, String title,
                                                                ArrayList<ImageFile> titleImages, int type ,int mubanTag ,int leibie
                                 ) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", mContents);
        args.putString("extra_title", title);
        args.putParcelableArrayList("extra_images", titleImages);
        args.putInt("extra_type", type);
        args.putInt("extra_images_muban_tag",mubanTag);
        args.putInt("extra_images_leibie",leibie);
        ReleaseEditPictureContentFragment fragment = new ReleaseEditPictureContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_edit_content1;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }


    private ReleaseContainerHomeActivity mActivity;

    /**
     * The order matters: the activity is cast first because the return listener uses it, and the
     * arguments are read before fullRteLayout, which needs mContents.
     */
    @Override
    protected void initData() {
        super.initData();
        mActivity = (ReleaseContainerHomeActivity) getActivity();
        mActivity.setIsReturnDialogShow(true);
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back saves a local draft first and then returns the same result as onSave.
                saveLocal();
                mActivity.setIsContentMessageDialog(false);
                // Copied into an ArrayList because putParcelableArrayList only accepts an
                // ArrayList.
                final ArrayList<ReleaseContent> data = new ArrayList<>(mRteLayout.buildEditData());
                Bundle args = new Bundle();
                args.putParcelableArrayList("extra_content",data);
                setFragmentResult(Activity.RESULT_OK, args);
                getActivity().onBackPressed();
            }
        });
        getToolbar().setVisibility(View.GONE);
        mLoadingDialog = new ReleaseLoadingDialog(getContext());
        spUtils = new SPUtils("settings_edit_actical");
        isFirst = spUtils.getBoolean("is_edit_first", true);
        if (isFirst) {
            ivHintAddimage.setVisibility(View.VISIBLE);
            // Runs once, 3000 ms later, and the handler then hides the hint.
            timer.schedule(task, 3000);
        }else{
            ivHintAddimage.setVisibility(View.GONE);
        }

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
        fullRteLayout();
        LogUtils.e("mubanTag:"+mubanTag);
    }

    /**
     * Sets or clears only the FLAG_TRANSLUCENT_STATUS bit: OR sets it, AND with its complement
     * clears it, and the other window flags are left as they were.
     */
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
     * Rebuilds the editor from mContents. A null or empty list returns early and leaves the editor
     * and the save view untouched.
     */
    private void fullRteLayout() {
        for (int i = 0; mContents != null && i < mContents.size(); i++) {
            LogUtils.e(i + "  imagePath : " + mContents.get(i).imagePath);
            LogUtils.e(i + "inputStr : " + mContents.get(i).inputStr);

        }
        if (mContents == null || mContents.isEmpty()) {
            return;
        }
        mSaveView.setEnabled(true);
        mRteLayout.clearAllLayout();

        // Leaves mGetText equal to the first item's inputStr.
        for (int i = 0; i < mContents.size(); i++) {
            ReleaseContent content = mContents.get(0);
            mGetText = content.inputStr;
        }
        int count = mContents.size();
        // Trampoline subscribes on the calling thread, but observeOn the main thread posts each
        // item. The editor is therefore filled in list order after this method returns, and
        // onBackpressureBuffer keeps every item while observeOn requests them in batches.
        Observable.from(mContents)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.trampoline())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        addContent((ReleaseContent) o);
                    }

                    public void addContent(ReleaseContent content) {

                        // An item with a non-empty imagePath becomes an image even if it also has
                        // text; otherwise its inputStr becomes a text field. Each item is appended
                        // at the editor's last index.
                        if (!TextUtils.isEmpty(content.imagePath)) {
                            mRteLayout.addImageViewAtIndex(mRteLayout.getLastIndex(), content.imagePath);
                        } else {
                            mRteLayout.addEditTextAtIndex(mRteLayout.getLastIndex(), content.inputStr);
                        }
                        checkFormat();
                    }
                });


    }


    /**
     * Returns the editor's current items to the caller without writing a local draft, unlike the
     * return button.
     */
    @OnClick(R.id.tv_save)
    public void onSave(View view) {
        final ArrayList<ReleaseContent> data = new ArrayList<>(mRteLayout.buildEditData());
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content",data);
        setFragmentResult(Activity.RESULT_OK, args);
        getActivity().onBackPressed();

    }

    /**
     * Re-snapshots the editor after a picture is added and makes it visible, then re-checks
     * whether saving can be enabled.
     */
    @Subscriber(tag = "addpicture")
    public void showGoneFirstPicture(String addtag) {

        if (mContents != null) {
            mContents.clear();
        }
        // The cast succeeds only if buildEditData returns an ArrayList.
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

    /**
     * Opens the picker for one image under request code 6. The loading dialog shown here is hidden
     * in onResume when the picker closes.
     */
    @Subscriber(tag = "insetImageZero")
    public void insetImageZero(String tag) {
        mLoadingDialog.show();
        Intent intent = new Intent(getContext(), ImagePickActivityPicker.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 1);
        startActivityForResult(intent, 6);
    }

    /**
     * Continues only when DoubleClickUtil.isFastDoubleClick() returns true, then opens the picker
     * for up to three images under request code 1.
     */
    @OnClick(R.id.iv_add)
    public void onAdd(View view) {
        if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
            return;
        }
        mLoadingDialog.show();
        Intent intent = new Intent(getContext(), ImagePickActivityPicker.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 3);
        startActivityForResult(intent, 1);
    }

    /**
     * Hides the loading dialog shown before a picker was launched and sets the content-dialog flag
     * that the return button clears.
     */
    @Override
    public void onResume() {
        super.onResume();
        mLoadingDialog.hide();
        mActivity.setIsContentMessageDialog(true);
    }

    @Subscriber(tag = "onImageDelete")
    public void onCloseClick(String deletetag) {
        mContents = (ArrayList<ReleaseContent>) mRteLayout.buildEditData();
        checkFormat();
    }

    @Subscriber(tag = "getText")
    public void getText(String gettext) {
        mGetText = gettext;
        LogUtils.e("mGetText : " + mGetText);
        checkFormat();
    }

    /**
     * Hides the loading dialog when the event arrives, then re-checks whether the save view can be
     * enabled.
     */
    @Subscriber(tag = "hideDialog")
    public void hideDialog(String tag) {
        mLoadingDialog.hide();
        checkFormat();
    }

    @Subscriber(tag = "deletetext")
    public void deletetext(String getGexttag) {
        mGetText = getGexttag;
        checkFormat();

    }

    /**
     * Results that are not RESULT_OK fall through both cases and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ImageFile> pick =
                            data.getParcelableArrayListExtra("ResultPickImage");

                    // The whole picked list is inserted by the editor itself; the save view is
                    // enabled even if the list is empty.
                    mRteLayout.insertArrayImage(pick);
                    mSaveView.setEnabled(true);
                    break;
                }
                break;
            case 6:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ImageFile> pick =
                            data.getParcelableArrayListExtra("ResultPickImage");
                    // An empty pick adds nothing. Otherwise the image goes at child index 1 and a
                    // blank text field at index 2, so the user can type after the image.
                    if (pick.size() > 0) {
                        String ImagePath = (pick.get(0)).getPath();
                        mRteLayout.addImageViewAtIndex(1, ImagePath);
                        mRteLayout.addEditTextAtIndex(2, "");
                        mSaveView.setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * Can only enable the save view, never disable it. With the first child a text field, layouts
     * [text, image] and [image, …] enable it, while [text, text] leaves it as it was.
     */
    private void checkFormat() {
        if (mRteLayout.getFirstLayout() instanceof EditText) {
            if (mRteLayout.getChildAt(1) != null && mRteLayout.getChildAt(1) instanceof ImageView) {
                mSaveView.setEnabled(true);
            }
            if (mRteLayout.getChildAt(0) != null && mRteLayout.getChildAt(0) instanceof ImageView) {
                mSaveView.setEnabled(true);
            }
        }
    }

    /**
     * Each title image becomes its file, or null if the file is missing; existing files are
     * Base64-encoded into ReleasePicture entries collected in the shared list. last() waits for
     * completion and emits once, and the final map serializes the whole collected list rather than
     * the single emitted item. An empty mTitleImages makes last() fail with
     * NoSuchElementException.
     */
    @NonNull
    private Observable<String> pictureObservable() {
        final List<ReleasePicture> pictures = new ArrayList<>();
        return Observable.from(mTitleImages)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile imageFile) {
                        return toExistingFile(imageFile);
                    }

                    public File toExistingFile(ImageFile imageFile) {
                        File file = new File(imageFile.getPath());
                        if (file.exists()) {
                            return file;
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
                        ReleasePicture picture = new ReleasePicture();
                        if (file != null) {
                            picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                            pictures.add(picture);
                        }
                        return picture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        return toJson(releasePicture);
                    }

                    public String toJson(ReleasePicture releasePicture) {
                        LogUtils.e("***" + new Gson().toJson(releasePicture));
                        return new Gson().toJson(pictures);
                    }
                });

    }

    /**
     * Keeps image items whose file exists, with the Base64 bytes stored in bitmap, and text items
     * whose trimmed text is non-empty. For example [text "  ", existing image, text "hi"]
     * serializes to a JSON array of two items. As above, last() emits once after all items are
     * filtered, and an empty editor makes it fail.
     */
    @NonNull
    private Observable<String> contentObservable() {
        final List<ReleaseContent> contents = new ArrayList<>();
        // Works on a copy of the editor snapshot, so the stream does not iterate the editor's own
        // list.
        return Observable.from(new ArrayList<>(mRteLayout.buildEditData()))
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent content) {
                        return filterContent(content);
                    }

                    public ReleaseContent filterContent(ReleaseContent content) {
                        if (!TextUtils.isEmpty(content.imagePath)) {
                            File content_picture = new File(content.imagePath);
                            if (content_picture.exists()) {
                                content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(content_picture));
                                contents.add(content);
                            }
                        } else {
                            if (!TextUtils.isEmpty(content.inputStr.trim())) {
                                contents.add(content);
                            }
                        }
                        return content;
                    }
                })
                .last()
                .map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent releaseContent) {
                        return toJson(releaseContent);
                    }

                    public String toJson(ReleaseContent releaseContent) {
                        return new Gson().toJson(contents);
                    }
                });
    }


    /**
     * Event bus entry point that triggers the same local save as the return button.
     */
    @Subscriber(tag = "saveLocalPicture")
    public void saveLocal(String saveTag) {
        saveLocal();
    }

    /**
     * No scheduler is set on these streams, so both subscriptions run synchronously on the calling
     * thread. content and picture are therefore assigned before the AutoSave row is built.
     */
    private void saveLocal() {
        LogUtils.e("saveLocal 方法");
        //本地自动保存
        content = "";
        picture = "";

        // Drops every earlier draft of this release type before saving, so this method leaves one
        // row per type.
        DataSupport.deleteAll(AutoSave.class, "releasetype = ?", typeRelease + "");
        final List<ReleaseContent> contents = new ArrayList<>();
        Observable.from(new ArrayList<>(mRteLayout.buildEditData()))
                .map(new Func1<ReleaseContent, ReleaseContent>() {
                    @Override
                    public ReleaseContent call(ReleaseContent content) {
                        return filterContent(content);
                    }

                    public ReleaseContent filterContent(ReleaseContent content) {
                        if (!TextUtils.isEmpty(content.imagePath)) {
                            File content_picture = new File(content.imagePath);
                            if (content_picture.exists()) {
                                content.bitmap = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(content_picture));
                                contents.add(content);
                            }
                        } else {
                            if (!TextUtils.isEmpty(content.inputStr.trim())) {
                                contents.add(content);
                            }
                        }
                        return content;
                    }
                })
                .last()
                .map(new Func1<ReleaseContent, String>() {
                    @Override
                    public String call(ReleaseContent releaseContent) {
                        return toJson(releaseContent);
                    }

                    public String toJson(ReleaseContent releaseContent) {
                        return new Gson().toJson(contents);
                    }
                }).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                setContent((String) o);
            }

            public void setContent(String content) {
                ReleaseEditPictureContentFragment.this.content = content;
            }
        });
        // The guard means the picture stream below always has at least one item for last() to
        // emit.
        final List<ReleasePicture> pictures = new ArrayList<>();


        if (mTitleImages != null && mTitleImages.size() > 0) {
            Observable.from(mTitleImages)
                    .map(new Func1<ImageFile, File>() {
                        @Override
                        public File call(ImageFile imageFile) {
                            return toExistingFile(imageFile);
                        }

                        public File toExistingFile(ImageFile imageFile) {
                            File file = new File(imageFile.getPath());
                            if (file.exists()) {
                                return file;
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
                            ReleasePicture picture = new ReleasePicture();
                            if (file != null) {
                                picture.base64Picture = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                                pictures.add(picture);
                            }
                            return picture;
                        }
                    })
                    .last()
                    .map(new Func1<ReleasePicture, String>() {
                        @Override
                        public String call(ReleasePicture releasePicture) {
                            return toJson(releasePicture);
                        }

                        public String toJson(ReleasePicture releasePicture) {
                            LogUtils.e("***" + new Gson().toJson(releasePicture));
                            return new Gson().toJson(pictures);
                        }
                    }).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    setPicture((String) o);
                }

                public void setPicture(String picture) {
                    ReleaseEditPictureContentFragment.this.picture = picture;

                }
            });
        }
        AutoSave autoSave = new AutoSave();
        // String concatenation turns a null title into the text "null".
        autoSave.setTitle(mTitle + "");
        // Written in the same string form that the delete filter above matches.
        autoSave.setReleasetype(typeRelease + "");
        int size = mTitleImages != null ? mTitleImages.size() : 0;
        autoSave.setLeibie(leibie);
        autoSave.setMubanType(mubanTag);
        autoSave.save();
    }

    /**
     * Hold the JSON from the most recent saveLocal call; they are reset to empty at its start.
     */
    private String content = "";
    private String picture = "";

}
