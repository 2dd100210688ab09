/*
 * Binds home-feed FindItems into one of four layouts chosen per item: three small covers in a row,
 * one small cover with text, one wide cover with text, or a wide picture alone. Each bind method
 * sizes its cover ImageView from itemWidth before loading the image. The three methods that show
 * text share the same author fallback and hide the comment or favour row when its count is the
 * string "0".
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

/**
 * Home feed adapter whose view type is FindItem.getItemType(), with types 1 to 4 mapped to the
 * layouts below and any other type shown as type 2.
 */
public class HomeItemAdapter extends BaseQuickAdapter<FindItem, BaseImageHolder> {

    /**
     * Row width in pixels, the base for every cover size below; set once by the constructor.
     */
    private int itemWidth ;
    private Context context;

    public HomeItemAdapter(List<FindItem> data, int itemWidth, Context context) {
        super(data);
        this.itemWidth = itemWidth;
        this.context = context;
        // The delegate must be set before registerItemType is called, because
        // getMultiTypeDelegate() returns this same instance.
        setMultiTypeDelegate(new com.chad.library.adapter.base.util.MultiTypeDelegate<FindItem>() {
            @Override
            protected int getItemType(FindItem findItem) {
                int type = findItem.getItemType();
                return type >= 1 && type <= 4 ? type : 2;
            }
        });

        // Every type the delegate can return, 1 to 4, has a layout registered here, so no item is
        // left without one.
        getMultiTypeDelegate().registerItemType(1, R.layout.layout_item_home_one).registerItemType(2, R.layout.layout_item_home_two)
                .registerItemType(3, R.layout.layout_item_home_three).registerItemType(4, R.layout.layout_item_home_four);
    }

    @Override
    protected void convert(BaseImageHolder holder, FindItem findItem) {
        // Unknown types are mapped to type 2 above and use the cover layout binding.
        switch (holder.getItemViewType()) {
            // Case numbers follow the registration above: 1 three covers, 2 one small cover, 3
            // wide cover with text, 4 wide picture only.
            case 1:
                bindThreeCovers(holder, findItem);
                break;
            case 2:
                bindCoverItem(holder, findItem);
                break;
            case 3:
                bindCoverArticle(holder, findItem);
                break;
            case 4:
                bindPictureItem(holder, findItem);
                break;
            default:
                bindCoverItem(holder, findItem);
                break;
        }

    }

    /**
     * Reads pictures at indexes 0, 1 and 2, so a type 1 item must carry at least three pictures.
     */
    private void bindThreeCovers(BaseImageHolder holder, FindItem findItem) {
        List<FindItem.Picture> pictures = findItem.picture;
        ImageView one = holder.getView(R.id.iv_cover_one);
        ImageView two = holder.getView(R.id.iv_cover_two);
        ImageView three = holder.getView(R.id.iv_cover_three);
        // One LayoutParams object taken from the first cover is shared by all three ImageViews, so
        // all three get the same size.
        ViewGroup.LayoutParams layoutParams = one.getLayoutParams();
        // Integer division comes first: for itemWidth 1000 the width is 333 and the height is
        // (int)(333 * 0.666) = 221.
        layoutParams.width = itemWidth / 3;
        layoutParams.height = (int) ((itemWidth / 3) * 0.666);
        // Logs the computed height at error level through LogUtils.
        com.blankj.utilcode.util.LogUtils.e(layoutParams.height);
        one.setLayoutParams(layoutParams);
        two.setLayoutParams(layoutParams);
        three.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_title, (CharSequence) findItem.title);
        holder.loadRectangleSmall(R.id.iv_cover_one, pictures.get(0).pictureUrl);
        holder.loadRectangleSmall(R.id.iv_cover_two, pictures.get(1).pictureUrl);
        holder.loadRectangleSmall(R.id.iv_cover_three, pictures.get(2).pictureUrl);

        // auther must be non-null here; an empty author shows a fixed default name instead.
        if (findItem.auther.length() > 0) {
            holder.setText(R.id.tv_name, (CharSequence) findItem.auther);
        } else {
            holder.setText(R.id.tv_name, (CharSequence) "手机泸州");
        }

        LinearLayout ll_comment = holder.getView(R.id.ll_comment);
        LinearLayout ll_favour = holder.getView(R.id.ll_favour);


        // Hides a row only when its count is exactly the string "0"; any other value, null
        // included, keeps it visible.
        if ("0".equals(findItem.commentCount)) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if ("0".equals(findItem.favourCount)) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }

        // Texts are set whether or not their rows are hidden, so a recycled view never keeps an
        // earlier item's count.
        holder.setText(R.id.tv_comment, (CharSequence) String.format("%s", ""+findItem.commentCount));
        holder.setText(R.id.tv_favour, (CharSequence) String.format("%s", ""+findItem.favourCount));


    }

    /**
     * Type 2 binding, also used by the default branch: one small cover beside the text.
     */
    private void bindCoverItem(BaseImageHolder holder, FindItem findItem) {
        ImageView one = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = one.getLayoutParams();
        // Only the height changes, and the width stays as the layout defines it; for itemWidth
        // 1080 the height is (int)(360 * 0.6667) = 240.
        layoutParams.height = (int) ((itemWidth / 3) * 0.6667);
        one.setLayoutParams(layoutParams);
        // Index 0 is read directly, so the picture list must be non-empty.
        holder.loadRectangleSmall(R.id.iv_cover, findItem.picture.get(0).pictureUrl);

        holder.setText(R.id.tv_title, (CharSequence) findItem.title);
        if (findItem.auther.length() > 0) {
            holder.setText(R.id.tv_name, (CharSequence) findItem.auther);
        } else {
            holder.setText(R.id.tv_name, (CharSequence) "手机泸州");
        }

        LinearLayout ll_comment = holder.getView(R.id.ll_comment);
        LinearLayout ll_favour = holder.getView(R.id.ll_favour);


        if ("0".equals(findItem.commentCount)) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if ("0".equals(findItem.favourCount)) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_comment, (CharSequence) String.format("%s", ""+findItem.commentCount));
        holder.setText(R.id.tv_favour, (CharSequence) String.format("%s", ""+findItem.favourCount));

    }

    /**
     * Type 4 binding shows only the wide picture; no title, author or count views are touched.
     */
    private void bindPictureItem(BaseImageHolder holder, FindItem findItem) {
        ImageView one = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = one.getLayoutParams();
        // 0.5625 of the width, so itemWidth 1080 gives (int) 607.5 = 607.
        layoutParams.height = (int) (itemWidth * 0.5625);
        one.setLayoutParams(layoutParams);
        holder.loadRectangleBigSecond(R.id.iv_cover, findItem.picture.get(0).pictureUrl);

    }

    /**
     * Type 3 binding: the same wide cover as type 4, plus the shared title, author and count
     * logic.
     */
    private void bindCoverArticle(BaseImageHolder holder, FindItem findItem) {
        ImageView one = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = one.getLayoutParams();
        layoutParams.height = (int) (itemWidth * 0.5625);
        one.setLayoutParams(layoutParams);
        holder.loadRectangleBigSecond(R.id.iv_cover, findItem.picture.get(0).pictureUrl);
        holder.setText(R.id.tv_title, (CharSequence) findItem.title);
        if (findItem.auther.length() > 0) {
            holder.setText(R.id.tv_name, (CharSequence) findItem.auther);
        } else {
            holder.setText(R.id.tv_name, (CharSequence) "手机泸州");
        }

        LinearLayout ll_comment = holder.getView(R.id.ll_comment);
        LinearLayout ll_favour = holder.getView(R.id.ll_favour);


        if ("0".equals(findItem.commentCount)) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if ("0".equals(findItem.favourCount)) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }

        holder.setText(R.id.tv_comment, (CharSequence) String.format("%s", ""+findItem.commentCount));
        holder.setText(R.id.tv_favour, (CharSequence) String.format("%s", ""+findItem.favourCount));

    }
}
