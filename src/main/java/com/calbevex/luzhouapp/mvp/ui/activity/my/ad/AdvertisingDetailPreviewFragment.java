/*
 * Shows how a chosen image will look as an information-flow or detail-page ad, then submits it
 * after the user confirms. initData reads every launch argument into fields, fills the mock card,
 * sizes the image 16:9 and builds the confirm dialog. The submit view opens the dialog, and the
 * dialog's click calls onRelease. onRelease compresses the image on an IO thread, Base64-encodes
 * it into a one-element JSON list and posts it through AdvertisingService. On success it pops back
 * to MyAdListFragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.service.AdvertisingService;
import com.calbevex.luzhouapp.mvp.model.entity.BaseMainClass;
import com.calbevex.luzhouapp.mvp.model.entity.ReleasePicture;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarRightTextViewFragment;
import com.calbevex.luzhouapp.mvp.ui.dialog.ReleaseTwoButtonDialog;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * 信息流/详情页广告预览
 */
public class AdvertisingDetailPreviewFragment extends ToolBarRightTextViewFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_start_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Placement code read from the "weizhi" argument and sent unchanged to addAd; 2 and 3 select
     * the information-flow labels, 4 the detail-page labels.
     */
    private int weizhi;
    private String mImagePath;
    /**
     * Built once in initData; onRelease dismisses it before starting the upload.
     */
    private ReleaseTwoButtonDialog twoButtonDialog;
    private ArrayList<ImageFile> mImages = new ArrayList<>(1);
    private AdvertisingService mService;
    private Retrofit mRetrofit;
    private String guanggaoId;
    private String mUrl;
    /**
     * Label sent with the ad; it stays null when weizhi is not 2, 3 or 4.
     */
    private String adName;
    private String title;
    private String price;
    private String allPrice;

    /**
     * Every value is packed into the arguments Bundle under the keys that initData reads back, so
     * those keys must match on both sides.
     */
    public static AdvertisingDetailPreviewFragment newInstance(String imagePath, String guanggaoId, String url, int weizhi,String title,String price,String allPrice) {
        Bundle args = new Bundle();
        args.putString("imagepath", imagePath);
        args.putString("guanggaoId", guanggaoId);
        args.putString("url", url);
        args.putInt("weizhi", weizhi);
        args.putString("title", title);
        args.putString("price", price);
        args.putString("allPrice", allPrice);
        AdvertisingDetailPreviewFragment fragment = new AdvertisingDetailPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        mImagePath = getArguments().getString("imagepath");
        guanggaoId = getArguments().getString("guanggaoId");
        price = getArguments().getString("price");
        allPrice = getArguments().getString("allPrice");
        // A missing "weizhi" key reads as 0, which matches neither placement branch below, so the
        // title and adName are left unset.
        weizhi = getArguments().getInt("weizhi");
        mUrl = getArguments().getString("url");
        title = getArguments().getString("title");
        tvTitle.setText(title);
        // Appending "" turns a null name or time into the text "null" instead of passing null to
        // setText.
        tvName.setText(UserInfoHelper.getName() + "");
        tvTime.setText(GlideUtils.currentTimeText() + "");
        mRetrofit = RetrofitHelper.getRetrofit();
        // Both branches are separate ifs, so at most one of them matches for a given weizhi.
        if (weizhi == 2 || weizhi == 3) {
            setTitle("信息流广告预览");
            adName = "信息流广告";
        }
        if (weizhi == 4) {
            setTitle("详情页广告预览");
            adName = "详情页广告";
        }
        // The view from getPreview() becomes the submit button and is always enabled, because the
        // apply screen has already checked the inputs.
        getPreview().setVisibility(View.VISIBLE);
        getPreview().setText("提交");
        getPreview().setEnabled(true);
        // 屏幕宽度减去两侧 32dp，高度按 16:9 计算
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Resources resources = getActivity().getResources();
        // Example: a 1080px-wide display at density 3 gives 32dp = 96px, so realWidth = 984 and
        // the height is (int)(984 × 0.5625) = 553.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, resources.getDisplayMetrics());
        int realWidth = width - px;
        ViewGroup.LayoutParams layoutParams = ivScreen.getLayoutParams();
        layoutParams.width = realWidth;
        layoutParams.height = (int) (realWidth * 0.5625);
        ivScreen.setLayoutParams(layoutParams);
        // An empty path skips loading, so the card keeps its default image.
        if (!TextUtils.isEmpty(mImagePath)){
            Glide.with(getActivity()).load(mImagePath).into(ivScreen);
        }


        twoButtonDialog = new ReleaseTwoButtonDialog.Builder(getActivity())
                .setMessage("确认发布广告?")
                .setCancelText("取消")
                .setConfirmText("确认")
                .setClickListener(new ReleaseTwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(ReleaseTwoButtonDialog dialog, View v) {
                        onRelease();
                    }
                }).build();

        // Submitting always goes through the confirm dialog, and only its confirm click reaches
        // onRelease.
        getPreview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoButtonDialog.show();
            }
        });
    }

    private void showLoading() {
        MyToast.showSuccess("请稍后...");
    }

    /**
     * Runs in this order: compress, encode, collect into pictures, serialize to JSON, then upload.
     * Each step waits for the one before it. A failure before the upload only reaches the error
     * action, which prints the stack trace and shows no message.
     */
    public void onRelease() {   //提交
        if (twoButtonDialog != null) {
            twoButtonDialog.dismiss();
        }
        // Every picture built by the second map lands in this list, and the whole list is
        // serialized rather than the single item. With one path the JSON is a one-element array.
        List<ReleasePicture> pictures = new ArrayList<>();
        Observable.just(mImagePath)
                .map(new Func1<String, File>() {
                    @Override
                    public File call(String s) {
                        // A null mImagePath makes this constructor throw. The error goes to the
                        // error action, so nothing is uploaded.
                        File f = new File(s);
                        if (f.exists()) {
                            try {
                                // The file is compressed twice: the inner Luban call's output
                                // becomes the input of the outer one. A path that does not exist,
                                // or an IOException, yields null instead.
                                File outFile = Luban.with(mActivity)
                                        .load(Luban.with(getContext()).load(f).get())
                                        .get();
                                return outFile;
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
                        // A null file still adds a ReleasePicture, just without base64Picture, so
                        // the upload goes ahead with an empty picture entry.
                        if (file != null) {
                            byte[] bytesByFile = FileIOUtils.readFile2BytesByStream(file);
                            String s = EncodeUtils.base64Encode2String(bytesByFile);
                            releasePicture.base64Picture = s;
                        }
                        pictures.add(releasePicture);
                        return releasePicture;
                    }
                })
                .last()
                .map(new Func1<ReleasePicture, String>() {
                    @Override
                    public String call(ReleasePicture releasePicture) {
                        LogUtils.e("*************" + new Gson().toJson(pictures));
                        return new Gson().toJson(pictures);
                    }
                })
                .subscribeOn(Schedulers.io())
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
                        uploadAd(s);
                    }

                    private void uploadAd(String s) {
                        mService = mRetrofit.create(AdvertisingService.class);
                        // Sends uid, the picture JSON, the ad id, the placement, the label, the
                        // link and the per-display price; allPrice is read in initData but not
                        // sent.
                        mService.addAd(UserInfoHelper.getUid(), s, guanggaoId, weizhi, adName, mUrl, price)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<BaseMainClass>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        MyToast.showError("发布失败,请重试");
                                    }

                                    @Override
                                    public void onNext(BaseMainClass baseMainClass) {
                                        handleResult(baseMainClass);
                                    }

                                    private void handleResult(BaseMainClass result) {
                                        // false passed to popTo keeps MyAdListFragment on the
                                        // stack and removes every fragment above it, including
                                        // this preview.
                                        popTo(MyAdListFragment.class, false);
                                        MyToast.showSuccess(result.getMsg());
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_start_screen_apply_preview;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }
}
