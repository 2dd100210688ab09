/*
 * Profile editing screen. It first fills name, sex and signature from the last InitUser stored
 * locally, then fetches the user's personal data through Retrofit. When that stream completes, it
 * overwrites name, signature, sex and WeChat with the fetched values. Tapping the sex field opens
 * a two-choice dialog. Tapping the avatar opens an album whose single pick comes back to
 * onActivityResult, where the image is shown and its base64 bytes are wrapped into pictureJson.
 * onNext writes the network fields and onCompleted reads them, both on the main thread.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.InitUser;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.ImagePathProvider;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.SexDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更改个人资料信息
 */
public class MySetMydataActivity extends ToolBarBaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    TextView tvSex;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_qianming)
    EditText etQianming;
    private InitUser user;
    /**
     * Caps the album at one pick, and onActivityResult reads only the first result.
     */
    private static final int IMAGE_MAX_COUNT = 1;
    private ArrayList<ImageFile> mCoverFiles;
    private String mImage;
    private ReleasePicture picture;
    /**
     * JSON of picture, built in onActivityResult; it stays null until a pick comes back.
     */
    private String pictureJson;
    private PrivateData data;
    /**
     * These four fields are filled by onNext from the server data and copied into the views in
     * onCompleted.
     */
    private String sex;
    private String name;
    private String introduction;
    private String wechat;
    @BindView(R.id.iv_headimage)
    CircleImageView imageView;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_set_mydata;
    }

    @Override
    protected void initData() {
        IMy my = RetrofitHelper.getInstance()
                .create(IMy.class);
        // Needs at least one InitUser row saved locally; findLast returns the most recently saved
        // one.
        user = DataSupport.findLast(InitUser.class);
        etName.setText(user.getName());
        tvSex.setText(user.getGender());
        etQianming.setText(user.getQianMing());
        LogUtils.e("签名:" + etQianming);
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SexDialog.Builder(MySetMydataActivity.this)
                        .setConfirmListener(new SexDialog.ConfirmListener() {
                            @Override
                            public void onClick(SexDialog dialog, View view) {
                                // Confirm stands for 女 and cancel for 男, so the dialog's two
                                // buttons are the two choices.
                                tvSex.setText("女");
                                dialog.dismiss();
                            }
                        })
                        .setCancelListener(new SexDialog.CancelListener() {
                            @Override
                            public void onClick(SexDialog dialog, View view) {
                                tvSex.setText("男");
                                dialog.dismiss();
                            }
                        })
                        .setContent("请选择性别")
                        .setLogo(R.mipmap.picture_loading)
                        .create().show();
            }
        });
        // Shows the third toolbar action with an icon; this screen sets no click listener on it.
        getActionThree().setVisibility(View.VISIBLE);
        getActionThree().setImageResource(R.mipmap.tab_window_error);
        setTitle(getString(R.string.my_my_data));
        getTvTitle().setVisibility(View.VISIBLE);
        // Shows a fallback image when the stored icon cannot be loaded.
        Glide.with(this).load(UserInfoHelper.getIcon())
                .error(R.mipmap.tab_complete)
                .into(imageView);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true turns on the camera option in the album. Request code 1 is matched in
                // onActivityResult.
                EasyPhotos.createAlbum(MySetMydataActivity.this, true, ImagePathProvider.getInstance())
                        .setFileProviderAuthority("com.calbevex.luzhouapp.fileProvider")
                        .setCount(IMAGE_MAX_COUNT)
                        .setOriginalMenu(true, true, null)
                        .start(1);
            }
        });
        LogUtils.e("uid :" + UserManager.getInstance().getUserId());
        my.requestGetPersonalData(UserManager.getInstance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber(){
                    @Override
                    public void onCompleted() {
                        // Runs after onNext. Any value onNext never set is null, and a TextView
                        // shows null text as empty.
                        LogUtils.e("获取个人资料成功");
                        etName.setText(name);
                        etQianming.setText(introduction);
                        tvSex.setText(sex);
                        etWechat.setText(wechat);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only logged, so the locally stored values stay on screen.
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the API emits a PrivateMainClass; any other type throws
                        // ClassCastException.
                        PrivateMainClass privateMainClass = (PrivateMainClass) o;
                        bindPersonalData(privateMainClass);
                    }
                    public void bindPersonalData(PrivateMainClass privateMainClass){
                        data = privateMainClass.getData();
                        sex = data.getSex();
                        name = data.getName();
                        introduction = data.getQianming();
                        wechat = data.getWeichat();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 matches the start(1) call, and cancelled picks are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (!resultPhotos.isEmpty()) {
                // Only the first photo is used, in line with IMAGE_MAX_COUNT of 1.
                mImage = ((Photo) resultPhotos.get(0)).path;
                LogUtils.e("image path " + mImage);
                Glide.with(this)
                        .load(mImage)
                        .asBitmap()
                        .into(imageView);
                picture = new ReleasePicture();

                // Reads the whole file into memory and base64-encodes it into the picture for the
                // JSON below.
                byte[] bytes = FileIOUtils.readFile2BytesByStream(mImage);
                picture.base64Picture = EncodeUtils.base64Encode2String(bytes);
            }
            // Also runs when the result list is empty. picture then keeps its earlier value, and
            // Gson turns a null picture into the text null.
            pictureJson = new Gson().toJson(picture);

            LogUtils.e(pictureJson);
        }

    }
}
