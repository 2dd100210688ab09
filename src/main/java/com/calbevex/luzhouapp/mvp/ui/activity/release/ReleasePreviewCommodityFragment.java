/*
 * Previews a commodity release before it is published: rich-text content, a cover card with the
 * user's name and signature, and a price row. The static factories pack the inputs into the
 * argument bundle; initData unpacks them, then topView fills the header and price row and
 * fillContent renders the content blocks. The publish and draft buttons do no work here; they post
 * the "Release" and "ReleaseDraft" EventBus tags for a subscriber elsewhere. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.filepicker.entity.ImageFile;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.contract.ReleaseDetailContract;
import com.calbevex.luzhouapp.mvp.model.entity.ReleaseContent;
import com.calbevex.luzhouapp.mvp.ui.activity.my.MyReleaseActivity;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布预览
 **/
public class ReleasePreviewCommodityFragment extends ReleaseFragment implements
        ReleaseDetailContract.ReleaseDetailView, ReleaseImageHolder.ImageActionListener{

    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the view fields and click listeners.
     */
    Unbinder unbinder;
    @BindView(R.id.rich_text)
    RichTextView mRichTextView;
    @BindView(R.id.iv_return_edit)
    ImageView ivReturnEdit;
    @BindView(R.id.iv_return_hint)
    ImageView ivReturnHint;
    @BindView(R.id.tv_release)
    TextView tvRelease;
    @BindView(R.id.footer_layout)
    RelativeLayout footerLayout;
    @BindView(R.id.iv_cover_type_six)
    ImageView ivCoverTypeSix;
    @BindView(R.id.tv_title_type_six)
    TextView tvTitleTypeSix;
    @BindView(R.id.iv_headimage_type_six)
    CircleImageView ivHeadimageTypeSix;
    @BindView(R.id.tv_name_type_six)
    TextView tvNameTypeSix;
    @BindView(R.id.tv_type_six_introduction)
    TextView tvTypeSixIntroduction;
    @BindView(R.id.tv_six_money)
    TextView tvSixMoney;
    @BindView(R.id.tv_six_unit)
    TextView tvSixUnit;
    @BindView(R.id.tv_six_repertory)
    TextView tvSixRepertory;
    @BindView(R.id.tv_express_money)
    TextView tvExpressMoney;
    @BindView(R.id.ll_type_six)
    LinearLayout llTypeSix;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    private ArrayList<ImageFile> mImages;
    private ArrayList<ReleaseContent> mContents;
    private String moreImage;
    private String title;//标题
    private double price;//价格
    private String unit;//单位
    /**
     * Starts as "" and is overwritten only for type 6, which is also the only case that reads it.
     */
    private String mFreight = "";//运费
    private String mNumber;//库存
    /**
     * Release kind read from the arguments; 6 shows price, unit, stock and freight, 7 shows only
     * price and unit.
     */
    private int type;
    private String typeString;

    @Override
    protected int initContentView() {
        return R.layout.fragment_release_commodity_preview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from initContentView; ButterKnife then binds that
        // view to the annotated fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * type = 6的时候有参数mFreight
     */
    public static ReleasePreviewCommodityFragment newInstanceRelease(ArrayList<ReleaseContent> list, String title, ArrayList<ImageFile> mImages, double price, String unit, String freight, String Number, int type) {
        // Full factory for type 6; only it stores freight and stock, which topView needs to be
        // non-null for that type.
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", list);
        args.putParcelableArrayList("imagehead", mImages);
        args.putString("extra_title", title);
        args.putDouble("extra_price", price);
        args.putString("extra_unit", unit);
        args.putString("extra_freight", freight);
        args.putString("extra_number", Number);
        args.putInt("release_type", type);
        ReleasePreviewCommodityFragment fragment = new ReleasePreviewCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Short factory without freight or stock; with type 6 it would leave mNumber null, and topView
     * would fail on isEmpty.
     */
    public static ReleasePreviewCommodityFragment newInstanceRelease(ArrayList<ReleaseContent> list, String title, ArrayList<ImageFile> mImages, double price, String unit, int type) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_content", list);
        args.putParcelableArrayList("imagehead", mImages);
        args.putString("extra_title", title);
        args.putDouble("extra_price", price);
        args.putString("extra_unit", unit);
        args.putInt("release_type", type);
        ReleasePreviewCommodityFragment fragment = new ReleasePreviewCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Every argument except stock and freight is read whatever the type; those two are read
        // only when type is 6.
        type = getArguments().getInt("release_type");
        mContents = getArguments().getParcelableArrayList("extra_content");
        mImages = getArguments().getParcelableArrayList("imagehead");
        title = getArguments().getString("extra_title");
        price = getArguments().getDouble("extra_price");
        unit = getArguments().getString("extra_unit");
        if (type == 6) {
            mNumber = getArguments().getString("extra_number");
            mFreight = getArguments().getString("extra_freight");
        }
        LogUtils.e("price:" + price + "  unit:" + unit + "  mNumber:" + mNumber + "  mFreight:" + mFreight);
        topView();
        fillContent();
    }


    /**
     * 顶部发布按钮
     */
    private void topView() {
        // Swaps the toolbar back icon and adds a draft action; the draft click only posts an
        // event.
        getImageBack().setImageResource(R.mipmap.button_top_back_release);//返回按钮

        setupActionThree(R.mipmap.button_top_reservation, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draft event is posted only when DoubleClickUtil.isFastDoubleClick() returns
                // true.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                EventBus.getDefault().post("", "ReleaseDraft");
            }
        });
        // The hint image starts visible and hides on its first tap.
        getImageViewHint().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImageViewHint().setVisibility(View.GONE);
            }
        });
        getImageViewHint().setVisibility(View.VISIBLE);
        // The concatenation passes the text "null" rather than null when the name is missing.
        tvNameTypeSix.setText(""+UserInfoHelper.getName());
        tvTitleTypeSix.setText(title);
        tvTypeSixIntroduction.setText(UserInfoHelper.getSignature());
        // Needs at least one image in mImages, since the cover is always the first entry's path.
        Glide.with(getActivity()).load(mImages.get(0).getPath()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivCoverTypeSix);
        GlideUtils.loadPortrait(getActivity(), UserInfoHelper.getIcon(), ivHeadimageTypeSix);
        if (type == 6) {
            // Any price under 0.01, such as 0.0, hides the whole price row; the text below is
            // still set, so the row shows correct values if it is made visible again.
            if (price<0.01){
                rlPrice.setVisibility(View.GONE);
            }
            // The double is appended directly, so 12.5 shows as "¥12.5" and 10 as "¥10.0".
            tvSixMoney.setText("¥" + price);
            if (unit.isEmpty()) {
                tvSixUnit.setText("");
            } else {
                // A unit such as "kg" becomes "kg/" when shown before the stock; an empty unit
                // shows nothing.
                tvSixUnit.setText(unit + "/");
            }
            if (mNumber.isEmpty()) {
                tvSixRepertory.setText("");
            } else {
                // Stock and freight get their prefixes only when non-empty, so a blank field
                // leaves its view empty rather than showing a bare label.
                tvSixRepertory.setText("库存" + mNumber);
            }
            if (mFreight.isEmpty()) {
                tvExpressMoney.setText( "");
            }
            else {
                tvExpressMoney.setText("运费" +mFreight + "/");
            }


        } else if (type == 7) {
            if (price<0.01){
                rlPrice.setVisibility(View.GONE);
            }
            tvSixMoney.setText("¥" + price);
            if (unit.isEmpty()) {
                tvSixUnit.setText( "" );
            } else {
                tvSixUnit.setText("" + unit);
            }
        }
    }


    /**
     * Returns early on null or empty content; otherwise it clears the rich text first so that
     * calling it again does not duplicate blocks.
     */
    private void fillContent() {
        if (mContents == null || mContents.isEmpty())
            return;
        mRichTextView.clearAllLayout();

        // Items are emitted on the io scheduler but handled on the main thread, and each one is
        // appended after the current last block, so on-screen order matches list order.
        Observable.from(mContents).onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        appendContent((ReleaseContent) o);
                    }

                    public void appendContent(ReleaseContent item) {
                        // Text wins when an item has both text and an image; whitespace-only text
                        // falls through to the image, and an item with neither is skipped.
                        if (item.inputStr != null && !TextUtils.isEmpty(item.inputStr.trim())) {
                            mRichTextView.addTextViewAtIndex(mRichTextView.getLastIndex(), item.inputStr);
                        } else if (!TextUtils.isEmpty(item.imagePath)) {
                            mRichTextView.addImageViewAtIndex(mRichTextView.getLastIndex(), item.imagePath);
                        }
                    }
                });
    }

    /**
     * Replaces the base behaviour: no drafts are deleted here, and the host activity is finished
     * instead of going back.
     */
    @Override
    public void releaseSuccess() {
        LogUtils.e("执行了releaseSuccess  finish");
        $startActivity(MyReleaseActivity.class, null);
        getActivity().finish();
    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onDelClick(ImageFile contentItem, int position) {

    }

    @Override
    public void onClick(int position) {

    }

    @OnClick({R.id.iv_return_edit, R.id.tv_release, R.id.iv_return_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_return_edit:
                getActivity().onBackPressed();
                break;
            case R.id.tv_release:
                // The preview does not publish by itself; it posts "Release" and relies on the
                // subscriber to that tag.
                EventBus.getDefault().post("", "Release");//预览发布按钮
                break;
            case R.id.iv_return_hint:
                ivReturnHint.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Unbinding after the base teardown clears the bound fields; it must run only once, as a
     * second unbind throws.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
