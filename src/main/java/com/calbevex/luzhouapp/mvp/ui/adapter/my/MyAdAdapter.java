/*
 * Shows a list of ads whose view type is each item's getFenleiTag(). Each row gets an AdListHolder
 * on one of two layouts, and its cover is sized from itemWidth. onCreateDefViewHolder builds the
 * holder and hands it the current AdActionListener. convert then passes the item to the holder's
 * bindData, applies the per-type sizing, and shows the delete button only for the logged-in user's
 * own ads.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.AdListHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserInfoHelper;

import java.util.List;

public class MyAdAdapter extends BaseQuickAdapter {

    /**
     * Copied into each holder when it is created, so setAdClickListener must run before the first
     * rows are laid out; holders made earlier keep the value they were given.
     */
    private AdListHolder.AdActionListener adClickListener;
    /**
     * Pixel width used as the base for cover heights. It stays 0 when the one-argument constructor
     * is used.
     */
    private int itemWidth;

    public MyAdAdapter(@Nullable List<MyAdListData> data, int itemWidth) {
        super(data);
        this.itemWidth = itemWidth;
        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<MyAdListData>() {
            @Override
            protected int getItemType(MyAdListData object) {
                // The tag is used directly as the view type; createItemHolder handles tags 1, 2
                // and 3.
                return object.getFenleiTag();
            }
        });
    }

    /**
     * Sets neither itemWidth nor a multi-type delegate.
     */
    public MyAdAdapter(@Nullable List data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Overriding this replaces the library's own holder creation, so each row's holder comes
        // from createItemHolder.
        return createItemHolder(parent, viewType);
    }

    //显示item内容
    @Override
    protected void convert(BaseViewHolder helper, Object data) {
        bindAd((BaseImageHolder) helper, (MyAdListData) data);
    }

    protected BaseImageHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseImageHolder result = null;
        View view;
        switch (viewType) {
            // Tag 1 uses the full layout; tags 2 and 3 share the detail layout and are bound
            // alike.
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_ad_full, parent, false);
                result = new AdListHolder(view);
                ((AdListHolder) result).setListener(adClickListener);
                break;
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_ad_detail, parent, false);
                result = new AdListHolder(view);
                ((AdListHolder) result).setListener(adClickListener);
                break;
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_ad_detail, parent, false);
                result = new AdListHolder(view);
                ((AdListHolder) result).setListener(adClickListener);
                break;
        }
        return result;
    }

    /**
     * 根据每一个不同的item type 绑定相应的数
     *
     * @param holder
     * @param item
     */
    protected void bindAd(BaseImageHolder holder, MyAdListData item) {
        // The holder's own bindData runs first, with the current adapter position; the sizing,
        // title and delete-button state below are applied after it.
        holder.bindData(item, holder.getAdapterPosition());
        switch (holder.getItemViewType()) {
            case 1:
                // Tag 1 is sized as a tall cover: height is 1.333 × itemWidth, e.g. 300 px wide
                // gives (int)399.9 = 399.
                bindDetailAd(holder, item);
                break;
            case 3:
            case 2:
                // Tags 2 and 3 keep the layout's width and set height to 0.5625 × itemWidth, e.g.
                // 300 gives (int)168.75 = 168. The title is also forced visible.
                bindTitleAd(holder, item);
                break;
            default:
                break;

        }
        ImageView deleteBtn = holder.getView(R.id.btn_delete);
        // With no logged-in uid the delete button's visibility is left as it is. Otherwise the
        // button shows only when the ad's getMyId() equals the uid.
        if (UserInfoHelper.getUid() != null) {
            if (item.getMyId().equals(UserInfoHelper.getUid())) {
                deleteBtn.setVisibility(View.VISIBLE);
            } else {
                deleteBtn.setVisibility(View.GONE);
            }
        }
    }

    private void bindFullAd(BaseImageHolder holder, MyAdListData item) {

        ImageView imageView = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = itemWidth;
        params.height = (int) (0.5625 * itemWidth);
        imageView.setLayoutParams(params);
        holder.setText(R.id.tv_title, (CharSequence) item.getDescription());
        holder.loadRectangleSmall(R.id.iv_cover, item.getPicture());
    }

    private void bindDetailAd(BaseImageHolder holder, MyAdListData item) {
        ImageView detailImg = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = detailImg.getLayoutParams();
        params.width = itemWidth;
        params.height = (int) (1.333 * itemWidth);
        detailImg.setLayoutParams(params);
        holder.setText(R.id.tv_title, (CharSequence) item.getDescription());
        holder.loadRectangleSmall(R.id.iv_cover, item.getPicture());
    }

    private void bindTitleAd(BaseImageHolder holder, MyAdListData item) {
        TextView title = holder.getView(R.id.tv_title);
        title.setText(item.getDescription());
        ImageView imageView = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = (int) (0.5625 * itemWidth);
        imageView.setLayoutParams(params);
        holder.loadRectangleSmall(R.id.iv_cover, item.getPicture());
        holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
    }

    public void setAdClickListener(AdListHolder.AdActionListener listener) {
        adClickListener = listener;
    }
}
