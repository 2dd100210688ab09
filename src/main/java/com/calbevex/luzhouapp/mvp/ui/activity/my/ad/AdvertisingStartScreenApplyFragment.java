/*
 * Collects a launch-screen ad: one image from a picker, a link URL typed by the user, and a price
 * chosen on AdPayFragment. The URL text watcher, the image result and the price result all call
 * checkArguments. That method enables the preview button only when all three inputs are present.
 * The preview button passes the collected values to AdvertisingStartScreenPreviewFragment.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

/**
 * 开屏广告申请
 */
public class AdvertisingStartScreenApplyFragment extends ToolBarRightTextViewFragment {
    @BindView(R.id.iv_start_screen)
    ImageView ivStartScreen;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.iv_add_tip)
    ImageView ivTip;

    @BindView(R.id.tv_price_message)
    TextView tvPriceMessage;
    /**
     * Path of the most recently picked image; it starts as "" so the preview screen never receives
     * null from this field.
     */
    private String imagePath = "";
    /**
     * Gets one entry per successful pick and is never cleared, so once any image is chosen
     * checkArguments treats the image as present.
     */
    private ArrayList<ImageFile> mImages = new ArrayList<>(1);
    private ArrayList<ImageFile> intentList = new ArrayList<>();
    private String guanggaoId;
    /**
     * Stays null until AdPayFragment returns a result, which keeps the preview button disabled
     * until then.
     */
    private String price;
    private String allPrice;

    public static AdvertisingStartScreenApplyFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        AdvertisingStartScreenApplyFragment fragment = new AdvertisingStartScreenApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        getBackLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        guanggaoId = getArguments().getString("id");

        // textChanges also emits the current text when it subscribes, so checkArguments runs once
        // at startup. That first run shows the tip and disables the preview.
        RxTextView.textChanges(etUrl).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onInputChanged(charSequence);
            }

            public void onInputChanged(CharSequence s) {
                checkArguments();
            }
        });

        setTitle("开屏广告申请");
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        Resources resources = getActivity().getResources();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, resources.getDisplayMetrics());
        int realWidth = width - px;
        ViewGroup.LayoutParams layoutParams = ivStartScreen.getLayoutParams();
        layoutParams.width = realWidth;
        // The 1.34 factor makes the box taller than wide, close to the 3:4 crop asked from the
        // picker. For example, 984px wide gives (int)(984 × 1.34) = 1318px high.
        layoutParams.height = (int) (realWidth * 1.34);
        LogUtils.e(width + "-----" + layoutParams.width + "----" + layoutParams.height);
        ivStartScreen.setLayoutParams(layoutParams);
        getPreview().setVisibility(View.VISIBLE);

        getPreview().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read at click time, while price and allPrice are whatever the last
                // price result set.
                start(AdvertisingStartScreenPreviewFragment.newInstance(imagePath, guanggaoId, etUrl.getText().toString(),price,allPrice));
            }
        });
        ivStartScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ImagePickActivityPriview.class);
                intent.putExtra("IsNeedCamera", true);
                intent.putExtra("MaxNumber", 1);
                // Requests a single image, with the camera allowed, cropped at 3:4. Request code 1
                // ties this launch to the branch in onActivityResult.
                intent.putExtra("with_aspect_ratio", new int[]{3, 4});
                startActivityForResult(intent, 1);
            }
        });
        tvPriceMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 123 links this call to onFragmentResult, which reads "price" and
                // "allPrice" from the returned Bundle.
                startForResult(AdPayFragment.newInstance(), 123);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is used, and only the first returned image is taken;
        // a cancelled pick leaves the earlier image in place.
        if (requestCode == 1) {
            LogUtils.e("onActivityResult");
            if (resultCode == Activity.RESULT_OK) {
                intentList = data.getParcelableArrayListExtra("ResultPickImage");
                imagePath = intentList.get(0).getPath();
                mImages.add(intentList.get(0));
                Glide.with(getActivity()).load(intentList.get(0).getPath()).into(ivStartScreen);
                checkArguments();
            }
        }
    }

    /**
     * Outcomes: no image means the tip is shown and preview is disabled. With an image the tip is
     * hidden, and preview is enabled only if both the URL and the price are non-empty; a missing
     * one keeps it disabled.
     */
    private void checkArguments() {
        String url = etUrl.getText().toString();
        if (mImages == null || mImages.isEmpty()) {
            ivTip.setVisibility(View.VISIBLE);
            getPreview().setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(price)) {
                    getPreview().setEnabled(true);
                } else {
                    getPreview().setEnabled(false);
                }
            } else {
                getPreview().setEnabled(false);
            }
            ivTip.setVisibility(View.GONE);

        }


    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a price result with RESULT_OK updates the label ("X yuan per display") and turns
        // the text black.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            price = data.getString("price");
            allPrice = data.getString("allPrice");
            tvPriceMessage.setText("每次展示"+price+"元");
            tvPriceMessage.setTextColor(getResources().getColor(R.color.black));
            checkArguments();
        }

    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_ad_start_screen_apply;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }
}
