/*
 * Binds home feed items to one of four card layouts chosen by each item's type. Type 1 is a row of
 * three thumbnails, 2 a single small cover, 3 a full-width large cover, and 4 a video card with a
 * formatted time. The constructor registers the type-to-layout mapping, and convert dispatches on
 * the view type to one binder per layout. Each binder sizes its images from the screen width
 * passed in and sets the title and source name. Types 1 to 3 also show comment and favour counts,
 * but only when they are nonzero.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

import java.util.List;

public class HomeItemAdapter2 extends BaseQuickAdapter<HomeItem, BaseImageHolder> {

    /**
     * Screen width used to size every cover image; it is set once in the constructor.
     */
    private int screenWidth;

    public HomeItemAdapter2(List<HomeItem> data, int screenWidth) {
        super(data);
        this.screenWidth = screenWidth;
        setMultiTypeDelegate(new MultiTypeDelegate<HomeItem>() {
            @Override
            protected int getItemType(HomeItem item) {
                int type = item.getItemType();
                // For example, type 3 stays 3, while type 0 or 7 becomes 2.
                return type >= 1 && type <= 4 ? type : 2;
            }
        });
        // These type numbers must match those returned by getItemType and the cases handled in
        // convert.
        getMultiTypeDelegate().registerItemType(1, R.layout.layout_item_home_one)
                .registerItemType(2, R.layout.layout_item_home_two)
                .registerItemType(3, R.layout.layout_item_home_three)
                .registerItemType(4, R.layout.layout_item_home_four);
    }

    @Override
    protected void convert(BaseImageHolder helper, HomeItem item) {
        // Types other than 1 to 4 are mapped to 2 above, so they use the two-image binder.
        switch (helper.getItemViewType()) {
            case 1:
                bindOneImageItem(helper, item);
                break;
            case 2:
                bindTwoImageItem(helper, item);
                break;
            case 3:
                bindThreeImageItem(helper, item);
                break;
            case 4:
                bindVideoItem(helper, item);
                break;
            default:
                bindTwoImageItem(helper, item);
        }
    }

    /**
     * This binder fills three thumbnails, so item.picture must hold at least three entries or
     * get(2) throws. item.name must be non-null because its length is read directly.
     */
    private void bindOneImageItem(final BaseImageHolder helper, final HomeItem item) {
        List<HomeItem.Picture> images = item.picture;
        ImageView ivOne = (ImageView) helper.getView(R.id.iv_cover_one);
        ImageView ivTwo = (ImageView) helper.getView(R.id.iv_cover_two);
        ImageView ivThree = (ImageView) helper.getView(R.id.iv_cover_three);
        LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        LinearLayout ll_favour = (LinearLayout) helper.getView(R.id.ll_favour);

        // A zero count hides its whole container rather than showing 0.
        if (item.commentCount == 0) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if (item.favour == 0) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }

        // One LayoutParams object is shared by all three thumbnails: each is a third of the screen
        // wide and two thirds of that high. With screenWidth 1080, integer division gives 360, and
        // 360 * 0.666 = 239.76 is cast to 239.
        ViewGroup.LayoutParams params = ivOne.getLayoutParams();
        params.width = screenWidth / 3;
        params.height = (int) ((screenWidth / 3) * 0.666);
        ivOne.setLayoutParams(params);
        ivTwo.setLayoutParams(params);
        ivThree.setLayoutParams(params);
        helper.setText(R.id.tv_title,item.title.trim());
        helper.loadImage(R.id.iv_cover_one, images.get(0).url);
        helper.loadImage(R.id.iv_cover_two, images.get(1).url);
        helper.loadImage(R.id.iv_cover_three, images.get(2).url);
        // An empty source name falls back to a fixed label.
        if(item.name.length() > 0){
            helper.setText(R.id.tv_name, item.name);
        }else{
            helper.setText(R.id.tv_name, "本地资讯");
        }
        // "%s" renders the numeric counts as plain decimal text.
        helper.setText(R.id.tv_comment, String.format("%s", item.commentCount));
        helper.setText(R.id.tv_favour, String.format("%s", item.favour));
    }

    private void bindTwoImageItem(final BaseImageHolder helper, final HomeItem item) {
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        // Only the height changes; the width comes from the layout. With screenWidth 1080, 360 *
        // 0.6667 = 240.012 is cast to 240.
        params.height = (int) ((screenWidth / 3) * 0.6667);
        ivCover.setLayoutParams(params);

        LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        LinearLayout ll_favour = (LinearLayout) helper.getView(R.id.ll_favour);

        if (item.commentCount == 0) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if (item.favour == 0) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }
        helper.loadImage(R.id.iv_cover, item.picture.get(0).url);
        helper.setText(R.id.tv_title,item.title.trim());
        // This is the only binder that checks name for null; when it is null, tv_name is left
        // unchanged.
        if(item.name!=null){
            if(item.name.length() > 0){
                helper.setText(R.id.tv_name, item.name);
            }else{
                helper.setText(R.id.tv_name, "本地资讯");
            }
        }
        helper.setText(R.id.tv_comment, String.format("%s", item.commentCount));
        helper.setText(R.id.tv_favour, String.format("%s", item.favour));
    }

    private void bindThreeImageItem(final BaseImageHolder helper, HomeItem item) {
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        // Full-width 16:9 cover, since 0.5625 is 9/16: a width of 1080 gives 607.5, which is cast
        // to 607.
        params.height = (int) ((screenWidth) * 0.5625);
        ivCover.setLayoutParams(params);

        LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment);
        LinearLayout ll_favour = (LinearLayout) helper.getView(R.id.ll_favour);

        if (item.commentCount == 0) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        if (item.favour == 0) {
            ll_favour.setVisibility(View.GONE);
        } else {
            ll_favour.setVisibility(View.VISIBLE);
        }
        helper.loadLargeImage(R.id.iv_cover, item.picture.get(0).url);
        helper.setText(R.id.tv_title,item.title.trim());
        if(item.name.length() > 0){
            helper.setText(R.id.tv_name, item.name);
        }else{
            helper.setText(R.id.tv_name, "本地资讯");
        }
        helper.setText(R.id.tv_comment, String.format("%s", item.commentCount));
        helper.setText(R.id.tv_favour, String.format("%s", item.favour));

    }

    /**
     * Video cards show no comment or favour counts, and the title is not trimmed. item.time must
     * be a numeric string, because Long.parseLong throws NumberFormatException otherwise.
     */
    private void bindVideoItem(final BaseImageHolder helper, HomeItem item) {
        ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        params.height = (int) ((screenWidth) * 0.5625);
        ivCover.setLayoutParams(params);
        helper.loadLargeImage(R.id.iv_cover, item.picture.get(0).url);

        helper.setText(R.id.tv_time, GlideUtils.formatMonthDayTime(Long.parseLong(item.time)));

        helper.setText(R.id.tv_title, item.title);
        if(item.name.length() > 0){
            helper.setText(R.id.tv_name, item.name);
        }else{
            helper.setText(R.id.tv_name, "本地资讯");
        }
    }
}
