/*
 * Runs the personal real-name certification screen. It loads the user's saved certification, shows
 * it with a status label, and lets the user edit name, ID number, phone, introduction and one
 * picture before submitting them. Four text watchers and the picture flow all write into shared
 * fields (mName, mIdCard, mPhoneNumber, mIntroduction, pictureJson) and then call checkArguments,
 * which decides whether the submit button is enabled. fillData sets renzhengTag; the toolbar edit
 * action and the submit listener switch on it to choose button text or which confirm dialog to
 * show. A picked picture is compressed and Base64-encoded off the main thread into pictureJson,
 * where "-1" means no picture.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DoubleClickUtil;
import com.jess.arms.utils.PermissionUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.MyApproveComponent;
import com.calbevex.luzhouapp.di.module.CertificationModule;
import com.calbevex.luzhouapp.mvp.contract.CertificationContract;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.model.entity.RenzhengMainClass;
import com.calbevex.luzhouapp.mvp.presenter3.RealNamePresenter;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseWhiteActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.ImageDetailsActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.OneButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.ImageLoader2;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 个人认证
 */
public class MyApproveActivity extends ToolBarBaseWhiteActivity<RealNamePresenter> implements
        CertificationContract.View2 {
    @BindView(R.id.iv_back_content)
    ImageView ivBackContent;
    @BindView(R.id.tv_renzheng_message)
    TextView tvMessage;
    @BindView(R.id.ev_intro)
    EditText editIntro;
    @BindView(R.id.ev_top)
    EditText editTop;
    @BindView(R.id.ev_bottom)
    EditText editBottom;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzhengTag;
    @BindView(R.id.iv_loadimage)
    ImageView ivLoadimage;
    @BindView(R.id.ll_editable)
    LinearLayout llEditable;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.add_layout)
    FrameLayout flAddlayout;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.ev_phonenumber)
    EditText evPhoneNumber;

    /**
     * Created in initData and handed to PermissionUtil.externalStorage each time the picture area
     * is tapped.
     */
    protected com.tbruyelle.rxpermissions.RxPermissions mPermissions;
    /**
     * Certification status, assigned only in fillData. It stays 0 until data arrives, so an early
     * tap on the submit button falls to the default branch and shows configDialog.
     */
    private int renzhengTag;
    /**
     * Confirm dialog used by the submit button for status 1 and for any status outside 1 to 3.
     */
    private TwoButtonDialog configDialog;
    /**
     * Confirm dialog used by the submit button for statuses 2 and 3; its click does the same work
     * as configDialog with a different message.
     */
    private TwoButtonDialog resetDialog;
    /**
     * Paths of the photos from the latest picker result. It is rebuilt on each result and is the
     * input stream of pictureObservable.
     */
    private ArrayList<ImageFile> mCoverFiles = new ArrayList<>();
    /**
     * These four inputs start empty, so checkArguments keeps the submit button disabled until the
     * watchers or fillData supply text.
     */
    private String mIdCard = "";
    private String mName = "";
    private String mIntroduction = "";
    private String mPhoneNumber = "";
    /**
     * "-1" is the no-picture marker tested by checkArguments and the picture-area click. Otherwise
     * it holds either the JSON list built by pictureObservable or the server's getPictureBase64
     * value, and it is passed as the last argument of submitRealName.
     */
    private String pictureJson = "-1";
    private static final int REQUEST_CODE_CHOOSE = 1;
    private ArrayList<ImageFile> mImages = new ArrayList<>(1);
    private InitUser initUser;
    /**
     * Selects the re-edit branch in the submit listener; fillData clears it for status 3.
     */
    private boolean isReset = false;
    /**
     * Picture paths or URLs handed to ImageDetailsActivity under "detailpicture". It is cleared on
     * delete, when the server has no picture, and before a picked path is added.
     */
    private ArrayList<String> requestPicture = new ArrayList<>();
    @Override
    protected int initContentView() {
        return R.layout.activity_approve;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with a CertificationModule bound to this view, then injects
        // this activity's dependencies.
        MyApproveComponent
                .builder()
                .appComponent(appComponent)
                .module(new CertificationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Inputs and the picture area start disabled; every branch of fillData re-enables them
        // once the saved data is applied.
        setEnabledFalse();
        initUser = new InitUser();
        mPermissions = new com.tbruyelle.rxpermissions.RxPermissions(this);
        getToolbar().setVisibility(View.GONE);
        //添加图片区域设为屏幕宽度0.44倍的正方形
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = flAddlayout.getLayoutParams();
        params.width = (int) (width * 0.44);
        params.height = params.width;
        flAddlayout.setLayoutParams(params);
        //监听editText的内容
        RxTextView.textChanges(editTop).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mName = editTop.getText().toString();
                checkArguments();
            }
        });
        // The introduction is stored for submission but is not one of the conditions
        // checkArguments tests.
        RxTextView.textChanges(editIntro).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mIntroduction = editIntro.getText().toString();
                checkArguments();
            }
        });
        RxTextView.textChanges(editBottom).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mIdCard = editBottom.getText().toString();
                checkArguments();
            }
        });
        RxTextView.textChanges(evPhoneNumber).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                mPhoneNumber = evPhoneNumber.getText().toString();
                checkArguments();
            }
        });
        configDialog = new TwoButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_success)
                .setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View view) {
                        // Submits every stored field, with null as the first argument and a fixed
                        // 1, then switches the status view to "正在认证" and tags the local InitUser
                        // with "reset" before dismissing.
                        mPresenter.submitRealName(null, mIdCard, mName,
                               mIntroduction,1, mPhoneNumber, pictureJson );
                        ivLoadimage.setImageResource(R.mipmap.load_blank);
                        tvRenzhengTag.setText("正在认证");
                        initUser.setRenzhengTag("reset");
                        initUser.updateAll();
                        configDialog.dismiss();
                    }
                })
                .setLeftText("修改")
                .setRightText("确认")
                .setMessage("确认以此信息认证").build();
        resetDialog = new TwoButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_success)
                .setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View view) {
                        mPresenter.submitRealName(null, mIdCard, mName,
                                mIntroduction,1, mPhoneNumber, pictureJson );
                        ivLoadimage.setImageResource(R.mipmap.load_blank);
                        tvRenzhengTag.setText("正在认证");
                        initUser.setRenzhengTag("reset");
                        initUser.updateAll();
                        resetDialog.dismiss();
                    }
                })
                .setLeftText("修改")
                .setRightText("确认")
                .setMessage("确认修改认证").build();
        // The toolbar edit action re-enables the inputs and labels the submit button from the
        // status: 1 gives "确认", 2 and 3 give "修改", and any other status keeps the current text. It
        // then shows the send area and hides itself.
        setupActionThree(R.mipmap.button_top_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DoubleClickUtil.isFastDoubleClick() is a guard checked before entering edit mode; when it returns false the
                // tap is ignored.
                if(!DoubleClickUtil.isFastDoubleClick())
                    return;
                setEnabledTrue();
                switch (renzhengTag){
                    case 1:
                        tvRelease.setText("确认");
                        break;
                    case 2:
                        tvRelease.setText("修改");
                        break;
                    case 3:
                        tvRelease.setText("修改");
                        break;
                }
                rlSend.setVisibility(View.VISIBLE);
                getActionThree().setVisibility(View.GONE);
            }
        });
        //设置标题栏
        getTvTitle().setVisibility(View.VISIBLE);
        setTitle("认证");
        //侧滑关闭
        setSwipeBackEnable(true);
        //载入初始化数据
        mPresenter.loadRealNameInfo(1);
        // Installs the submit button's click listener.
        onClick(1);
        ivBackContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApproveActivity.this.finish();
            }
        });
    }
    private void setEnabledTrue(){
        editIntro.setEnabled(true);
        editTop.setEnabled(true);
        editBottom.setEnabled(true);
        evPhoneNumber.setEnabled(true);
        flAddlayout.setEnabled(true);
    }
    private void setEnabledFalse(){
        editIntro.setEnabled(false);
        editTop.setEnabled(false);
        editBottom.setEnabled(false);
        evPhoneNumber.setEnabled(false);
        flAddlayout.setEnabled(false);
    }
    /**
     * Statuses 1 to 3 each either re-enter editing (when isReset is set) or show a confirm dialog.
     * Re-entering editing hides the picture, relabels the button "提交" and disables it until
     * checkArguments passes again.
     */
    private void onClick(int mode){
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (renzhengTag){
                    case 1:
                        if(isReset){
                            setEnabledTrue();
                            isReset = false;
                            tvRelease.setText("提交");
                            tvRelease.setEnabled(false);
                            ivImage.setVisibility(View.GONE);
                            tvRelease.setBackgroundResource(R.drawable.release_btn_blue_selector);
                        }else{
                            configDialog.show();
                        }
                        break;
                    case 2:
                        if(isReset){
                            setEnabledTrue();
                            isReset = false;
                            ivImage.setVisibility(View.GONE);
                            tvRelease.setEnabled(false);
                            tvRelease.setText("提交");
                            tvRelease.setBackgroundResource(R.drawable.release_btn_blue_selector);
                        }else{
                            resetDialog.show();
                        }
                        break;
                    case 3:
                        if(isReset){
                            setEnabledTrue();
                            isReset = false;
                            tvRelease.setText("提交");
                            ivImage.setVisibility(View.GONE);
                            tvRelease.setEnabled(false);
                            tvRelease.setBackgroundResource(R.drawable.release_btn_blue_selector);
                        }else{
                            resetDialog.show();
                        }
                        break;
                    default:
                        configDialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public void fillData(RenzhengMainClass rmc) {
        // String concatenation turns a null server value into the visible text "null" instead of
        // throwing.
        editTop.setText(""+rmc.getData().getName());
        editBottom.setText(""+rmc.getData().getShenfenzhengId());
        editIntro.setText(""+rmc.getData().getMessage());
        evPhoneNumber.setText(""+rmc.getData().getPhone());
        renzhengTag = rmc.getData().getRenzhengTag();
        // The message label shows the same server message that fills the introduction field.
        tvMessage.setText(""+rmc.getData().getMessage());
        LogUtils.e("getPicture  size: "+ rmc.getData().getPicture().size());
        // When the server already has a picture, the first URL is shown and pictureJson takes the
        // server's Base64 value. The form can therefore pass checkArguments without a new pick,
        // and a tap on the picture area opens the viewer instead of the album.
        if(rmc.getData().getPicture().size() > 0){
            LogUtils.e(">0");
            ivImage.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadSquareMedium(this, rmc.getData().getPicture().get(0).getPictureUrl(), ivImage);
            pictureJson = rmc.getData().getPictureBase64();
            requestPicture.add(rmc.getData().getPicture().get(0).getPictureUrl());
        }else{
            pictureJson = "-1";
            requestPicture.clear();
            ivImage.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }
        // Status mapping for the label: 0 or 1 is "未认证", 2 is "正在审核", 3 is "认证完成", 4 is "认证不通过".
        // Only the default branch also sets the draft background.
        switch (renzhengTag){
            case 0 :
            case 1:
                setEnabledTrue();
                ivLoadimage.setImageResource(R.mipmap.load_blank);
                tvRenzhengTag.setText("未认证");
                break;
            case 2:
                ivLoadimage.setImageResource(R.mipmap.load_blank);
                tvRenzhengTag.setText("正在审核");
                setEnabledTrue();
                break;
            case 3:
                ivLoadimage.setImageResource(R.mipmap.load_service);
                setEnabledTrue();
                isReset = false;
                tvRenzhengTag.setText("认证完成");
                break;
            case 4:
                setEnabledTrue();
                ivLoadimage.setImageResource(R.mipmap.load_blank);
                tvRenzhengTag.setText("认证不通过");
                break;
            default: setEnabledTrue();
                ivLoadimage.setImageResource(R.mipmap.load_blank);
                tvRenzhengTag.setText("未认证");
                tvRenzhengTag.setBackgroundResource(R.drawable.shape_draft);
                break;
        }
        // The setText calls above already fired the watchers, but that was before pictureJson was
        // updated, so a final check is needed to reflect the picture.
        checkArguments();
    }

    @Override
    public void showErrorDialog(String s) {
        // Error dialog whose only button dismisses it; the screen stays open.
        new OneButtonDialog.Builder(this)
                .setClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.tab_window_error)
                .setButtonText("知道了")
                .setMessage(s)
                .build()
                .show();
    }

    @OnClick({R.id.add_layout, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_layout:
                // Picking a picture requires login; otherwise the user is sent to
                // LoginLocalActivity. Permission is requested through PermissionUtil.externalStorage before the picker or
                // viewer opens, and a denied request only shows a toast.
                if (UserManager.getInstance().isLoggedIn()) {
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // With no picture, the album opens, limited to one photo at a 1:1
                            // crop, and returns through onActivityResult. With a picture, the
                            // viewer opens at page 0 instead, so a replacement needs the delete
                            // button first.
                            if(pictureJson.equals("-1")) {
                                com.huantansheng.easyphotos.EasyPhotos.createAlbum(MyApproveActivity.this, true, ImagePathProvider.getInstance())
                                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                                        .setCount(1)
                                        .setAspectRatio(new int[]{1, 1})
                                        .setOriginalMenu(true, true, null)
                                        .start(REQUEST_CODE_CHOOSE);

                            }else {
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(MyApproveActivity.this, ImageDetailsActivity.class);
                                bundle.putStringArrayList("detailpicture", requestPicture);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("page", 0);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            MyToast.showError("权限申请失败,请重试");
                        }
                    }, mPermissions);
                } else {
                    LogUtils.e("005");
                    startActivity(new Intent(this, LoginLocalActivity.class));
                }
                break;
            case R.id.iv_delete:
                // Deleting restores the "-1" marker, so the following checkArguments disables
                // submit whatever the text fields hold.
                pictureJson = "-1";
                requestPicture.clear();
                ivDelete.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                checkArguments();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker request is handled; a cancelled pick leaves the
        // current picture state unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra(
                    "keyOfEasyPhotosResult");
            mCoverFiles.clear();
            List<String> paths = new ArrayList<String>();
            for (int i = 0; i < photos.size(); i++) {
                ImageFile imageFile1 = new ImageFile();
                imageFile1.setPath(photos.get(i).path);
                mCoverFiles.add(imageFile1);
            }
            // The first picked path is shown at once, but pictureJson changes only when encoding
            // finishes. After a delete it stays "-1" until then, keeping submit disabled.
            ImageLoader2.loadImage(MyApproveActivity.this, mCoverFiles.get(0).getPath(), ivImage);
            requestPicture.clear();
            requestPicture.add(mCoverFiles.get(0).getPath());
            ivImage.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            // Compression and encoding run on an IO thread; the JSON is assigned and checked on
            // the main thread.
            pictureObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            setPictureJson(s);
                        }

                        public void setPictureJson(String s) {
                            pictureJson = s;
                            checkArguments();
                        }
                    });
        }
    }

    /**
     * 多图压缩操作成一个图片base数组
     */

    @NonNull
    private Observable<String> pictureObservable() {
        // pictureList is filled by the second map as a side effect and serialized whole at the
        // end, so it gathers every encoded picture from the stream.
        final List<ReleasePicture> pictureList = new ArrayList<>();
        return Observable.from(mCoverFiles)
                .map(new Func1<ImageFile, File>() {
                    @Override
                    public File call(ImageFile file) {
                        // A missing file, or an IOException from Luban, yields null for that
                        // entry. The source is compressed, and the compressed output is compressed
                        // again.
                        File sourceFile = new File(file.getPath());
                        if (sourceFile.exists()) {
                            try {
                                return top.zibin.luban.Luban.with(MyApproveActivity.this)
                                        .load(top.zibin.luban.Luban.with(MyApproveActivity.this).load(sourceFile).get()).get();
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
                        // A null file still produces a ReleasePicture for the stream, but only
                        // encoded pictures are added to pictureList.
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
                    public String call(ReleasePicture releasePicture) {
                        // Serializes the collected pictureList rather than the single item
                        // received, giving a JSON array of Base64 pictures.
                        return new Gson().toJson(pictureList);
                    }
                });
    }
    private void checkArguments() {
        // Submit is enabled only when the name is longer than one character, the ID number is
        // exactly 18 characters, the phone is exactly 11, and a picture is present. For example,
        // "张三", an 18-digit ID, "13800000000" and a picked picture enable it, while a
        // one-character name disables it.
        if (mName.length()>1) {
            LogUtils.e("name : "+mName);
            if (mIdCard.length()==18) {
                LogUtils.e("mIdCard length : "+mIdCard.length());
                if (mPhoneNumber.length()==11) {
                    LogUtils.e("mPhoneNumber length : "+mPhoneNumber.length());
                    if (!pictureJson.equals("-1")){
                        tvRelease.setEnabled(true);
                    }else {
                        tvRelease.setEnabled(false);
                    }
                }else {
                    tvRelease.setEnabled(false);
                }
            } else {
                tvRelease.setEnabled(false);
            }
        } else {
            tvRelease.setEnabled(false);
        }
    }
    @Override
    public void showMessage(@NonNull String s) {
        // The passed text is not displayed; the dialog always shows the fixed "提交成功 等待审核" message,
        // and its button closes the activity.
        new OneButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_success)
                .setMessage("提交成功 等待审核")
                .setButtonText("好的")
                .setClickListener(new OneButtonDialog.ButtonClickListener() {
                    @Override
                    public void onClick(OneButtonDialog dialog, View view) {
                        finish();
                    }
                })
                .build()
                .show();
    }

    /**
     * Loading indicators are no-ops on this screen.
     */
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
}
