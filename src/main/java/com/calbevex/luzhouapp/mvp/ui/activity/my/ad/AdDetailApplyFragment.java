/*
 * Form for applying for an in-feed or detail-page ad in one column. The user picks a 16:9 image,
 * types a link URL and a title, and chooses a price on AdPayFragment. Every input event reruns
 * checkArguments: text edits through RxTextView, the image-picker result and the price result.
 * checkArguments enables the toolbar preview button only when an image, URL, title and price are
 * all present. The preview then opens AdvertisingDetailPreviewFragment with everything collected.
 * Images return through onActivityResult (request 1) and prices through onFragmentResult (request
 * 123).
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPriview;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarRightTextViewFragment;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;

import javax.annotation.Nonnull;

import rx.functions.Action1;

public class AdDetailApplyFragment extends ToolBarRightTextViewFragment {

    @BindView(R.id.iv_start_screen)
    ImageView ivStartScreen;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_add_tip)
    ImageView ivTip;
    @BindView(R.id.tv_price_message)
    TextView tvPriceMessage;

    /**
     * Price per display, as text from AdPayFragment. It stays null until a price is chosen, which
     * keeps the preview disabled.
     */
    private String price;

    /**
     * "subId" is the chosen column's subitem id and "id" is the ad id. initData reads "id",
     * "weizhi" and "subId" back.
     */
    public static AdDetailApplyFragment newInstance(int weizhi, String id, String guanggaoId) {
        Bundle bundle = new Bundle();
        AdDetailApplyFragment fragment = new AdDetailApplyFragment();
        bundle.putInt("weizhi", weizhi);
        bundle.putString("subId", id);
        bundle.putString("id", guanggaoId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private  String subId;
    private  String guanggaoId;
    private  int weizhi;
    /**
     * Starts empty and becomes the path of the picked image. It is passed to the preview as is.
     */
    private String imagePath = "";


    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_detail_apply;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initData() {
        super.initData();
        guanggaoId = getArguments().getString("id");
        weizhi = getArguments().getInt("weizhi");
        // Only kinds 2 and 3 set a title here; AdExampleFragment sends kind 1 to
        // AdvertisingStartScreenApplyFragment instead.
        if (weizhi == 2) setTitle("信息流广告申请");
        if (weizhi == 3) setTitle("详情页广告申请");
        subId = getArguments().getString("subId");
        // RxBinding's textChanges emits the current text on subscribe. checkArguments therefore
        // already runs during setup, showing the tip and disabling the preview before any input.
        RxTextView.textChanges(etUrl).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence o) {
                onTextChanged(o);
            }

            public void onTextChanged(CharSequence s) {
                checkArguments();
            }
        });
        RxTextView.textChanges(etTitle).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence o) {
                onTextChanged(o);
            }

            public void onTextChanged(CharSequence s) {
                checkArguments();
            }
        });
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int dpValue = 32;
        int d = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, getActivity().getResources().getDisplayMetrics());
        // The image spans the screen width minus 32dp. For example, at 1080px width and density 3,
        // 32dp is 96px, giving a width of 984 and a height of 984 × 0.5625 = 553.5, truncated to
        // 553.
        width = width - d;
        ViewGroup.LayoutParams layoutParams = ivStartScreen.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.5625); //16:9
        LogUtils.e(wm.getDefaultDisplay().getWidth() + "-----" + layoutParams.width + "----" + layoutParams.height);
        ivStartScreen.setLayoutParams(layoutParams);
        // The preview is made visible here but stays disabled until checkArguments finds every
        // input filled.
        getPreview().setVisibility(View.VISIBLE);
        getPreview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the edit texts at click time, so the preview shows the latest typing.
                // price and allPrice are whatever the last price result set.
                start(AdvertisingDetailPreviewFragment.newInstance(imagePath, guanggaoId, etUrl.getText().toString(), weizhi,
                        etTitle.getText().toString(), price, allPrice));
            }
        });

        tvPriceMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 123 is the one matched in onFragmentResult to take the chosen
                // price.
                startForResult(AdPayFragment.newInstance(), 123);
            }
        });

        ivStartScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picker options: the camera is allowed, at most one image may be picked, and
                // cropping is held to 16:9 to match ivStartScreen's size. The result arrives with
                // request code 1.
                Intent intent = new Intent(getActivity(), ImagePickActivityPriview.class);
                intent.putExtra("IsNeedCamera", true);
                intent.putExtra("MaxNumber", 1);
                int[] aspectRatio = {16, 9};
                intent.putExtra("with_aspect_ratio", aspectRatio);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Images picked so far. Each successful pick appends rather than replaces, so after two picks
     * it holds two; checkArguments only tests whether it is empty.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(1);

    /**
     * Checks run in a fixed order: image, URL, title, price. The first missing input disables the
     * preview and returns. Only the image check toggles the tip, so with an image and URL but an
     * empty title the tip is hidden and the preview stays disabled.
     */
    private void checkArguments() {
        String url = etUrl.getText().toString();
        String title = etTitle.getText().toString();
        if (mImages == null || mImages.isEmpty()) {
            ivTip.setVisibility(View.VISIBLE);
            getPreview().setEnabled(false);
            return;
        }
        ivTip.setVisibility(View.GONE);
        if (TextUtils.isEmpty(url)) {
            getPreview().setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            getPreview().setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(price)) {
            getPreview().setEnabled(false);
            return;
        }
        getPreview().setEnabled(true);
    }

    /**
     * Replaced by the picker's result list on each pick. Only its first entry is read.
     */
    private ArrayList<ImageFile> intentList = new ArrayList<>();

    /**
     * Total price from AdPayFragment. It is not shown here and is passed to the preview unchanged.
     */
    private String allPrice;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            LogUtils.e("onActivityResult");
            if (resultCode == Activity.RESULT_OK) {
                // With MaxNumber set to 1 the list holds a single image, so index 0 is the pick.
                // The same path feeds imagePath, mImages and the Glide load into the preview
                // image.
                intentList = data.getParcelableArrayListExtra("ResultPickImage");
                imagePath = intentList.get(0).getPath();
                mImages.add(intentList.get(0));
                Glide.with(getActivity()).load(intentList.get(0).getPath())
                        .into(ivStartScreen);
                checkArguments();
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // Both values are read as strings. A price of "0.5" shows "每次展示0.5元", and the text
                // turns black to mark that a price is set.
                price = data.getString("price");
                allPrice = data.getString("allPrice");
                tvPriceMessage.setText("每次展示" + price + "元");
                tvPriceMessage.setTextColor(getResources().getColor(R.color.black));
                // The price may be the last missing input, so the preview can become enabled here.
                checkArguments();
            }
        }
    }


    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
}
