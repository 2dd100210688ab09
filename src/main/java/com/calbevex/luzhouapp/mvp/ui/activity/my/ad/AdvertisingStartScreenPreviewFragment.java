/*
 * Previews a start-screen ad image and submits it. initData reads the five string arguments stored
 * by newInstance, sizes the image view from the screen width, loads the image with Glide, and
 * makes the toolbar's right text button open a confirm dialog. Confirming runs onRelease. On an IO
 * thread it compresses the image, Base64-encodes it and serializes it into a one-element JSON
 * list. Back on the main thread it posts that list with the ad id, link and price through
 * AdvertisingService.addAd. A response pops back to MyAdListFragment, and an error only shows a
 * toast.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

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

public class AdvertisingStartScreenPreviewFragment extends ToolBarRightTextViewFragment {

    @BindView(R.id.iv_start_screen)
    ImageView ivScreen;
    private ArrayList<ImageFile> mImages = new ArrayList<>(1);
    private Retrofit mRetrofit;
    private AdvertisingService mService;
    private String guanggaoId;
    private ReleaseTwoButtonDialog twoButtonDialog;
    private String mUrl;
    private String price;
    private String allPrice;
    private String mImagePath;

    /**
     * Stores the values under the keys imagepath, guanggaoId, url, price and allPrice, which
     * initData reads back. The fragment must be created here, or getArguments() is null in
     * initData.
     */
    public static AdvertisingStartScreenPreviewFragment newInstance(String path,String guanggaoId,String url,String price , String allPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("imagepath", path);
        bundle.putString("guanggaoId",guanggaoId);
        bundle.putString("url",url);
        bundle.putString("price",price);
        bundle.putString("allPrice",allPrice);
        AdvertisingStartScreenPreviewFragment fragment = new AdvertisingStartScreenPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_start_screen_apply_preview;
    }

    @Override
    protected void initData() {
        super.initData();
        mRetrofit = RetrofitHelper.getRetrofit();
        setTitle("开屏广告预览");
        getPreview().setVisibility(View.VISIBLE);
        getPreview().setText("提交");
        getPreview().setEnabled(true);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int width = display.getWidth();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getActivity().getResources().getDisplayMetrics());
        ViewGroup.LayoutParams params = ivScreen.getLayoutParams();
        // The image box is 32dp narrower than the screen and 1.34 times as tall as it is wide.
        // Example: a 1080 px screen at density 3 gives a padding of 96 px, a width of 984 px and a
        // height of (int)(984 × 1.34) = 1318 px.
        params.width = width - padding;
        params.height = (int) ((width - padding) * 1.34);
        ivScreen.setLayoutParams(params);
        // The fields are only filled here, so onRelease relies on initData having run first.
        mImagePath = getArguments().getString("imagepath");
        guanggaoId = getArguments().getString("guanggaoId");
        mUrl = getArguments().getString("url");
        price = getArguments().getString("price");
        allPrice = getArguments().getString("allPrice");
        // With an empty or missing path, nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(mImagePath)) {
            Glide.with(getActivity())
                    .load(mImagePath)
                    .into(ivScreen);
        }

        // The dialog's click listener calls onRelease, and onRelease dismisses the dialog before
        // it starts the upload.
        twoButtonDialog = new ReleaseTwoButtonDialog.Builder(getActivity())
                .setMessage("确认发布广告?")
                .setNegativeText("取消")
                .setPositiveText("确认")
                .setClickListener(new ReleaseTwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(ReleaseTwoButtonDialog dialog, View view) {
                        onRelease();
                    }
                }).build();

        // The right toolbar text, relabelled 提交, only opens the confirm dialog. Submission waits
        // for the dialog's listener.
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

    public void onRelease() {
        if (twoButtonDialog !=null){
            twoButtonDialog.dismiss();
        }
        // Every ReleasePicture built in the chain is added here. Observable.just emits one path,
        // so the list ends with one entry, and the whole list is what gets serialized and sent.
        final List<ReleasePicture> pictures = new ArrayList<>();
        Observable.just(mImagePath)
                .map(new Func1<String,File>() {
                    @Override
                    public File call(String s) {
                        File file = new File(s);
                        // A path with no existing file yields null, and so does an IOException
                        // during compression. The next step still adds a ReleasePicture for it,
                        // only without Base64 data.
                        if (file.exists()){
                            try {
                                // Luban compresses the file, and its output is passed to Luban
                                // again, so the image is compressed twice before it is read.
                                return top.zibin.luban.Luban.with(mActivity).load(top.zibin.luban.Luban.with(getContext()).load(file).get()).get();
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                        return null;
                    }
                }).map(new Func1<File, ReleasePicture>() {
            @Override
            public ReleasePicture call(File file) {
                ReleasePicture picture = new ReleasePicture();
                if (file !=null){
                    // The whole compressed file is read into memory and turned into a Base64
                    // string.
                    String pathToBase64 = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(file));
                    picture.base64Picture = pathToBase64;
                }
                pictures.add(picture);
                return picture;
            }
        }).last().map(new Func1<ReleasePicture, String>() {
            @Override
            public String call(ReleasePicture releasePicture) {
                LogUtils.e("*************"+new Gson().toJson(pictures));
                return new Gson().toJson(pictures);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                }).subscribe(new Action1<String>() {
            @Override
            public void call(String releasePicture) {
                // The service is created anew from the Retrofit instance taken in initData on
                // every submission.
                mService = mRetrofit.create(AdvertisingService.class);
                // Sends the user id, the picture JSON and the ad id, then a fixed 1 and the label
                // 开屏广告, then the link and the price.
                mService.addAd(UserInfoHelper.getUid(),releasePicture,guanggaoId,1,"开屏广告",mUrl,price)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseMainClass>() {
                            @Override
                            public void onCompleted() {

                            }

                            // Request errors show a failure message and leave the user on the
                            // preview.
                            @Override
                            public void onError(Throwable e) {
                                MyToast.showError("发布失败,请重试");
                            }

                            @Override
                            public void onNext(BaseMainClass baseMainClass) {
                                handleResult(baseMainClass);
                            }
                            // popTo with false keeps MyAdListFragment on the stack and removes the
                            // fragments above it. The server's message is shown afterwards.
                            public void handleResult(BaseMainClass baseMainClass){
                                popTo(MyAdListFragment.class,false);
                                MyToast.showSuccess(baseMainClass.getMsg());
                            }
                        });
            }
        });
    }


    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

}
