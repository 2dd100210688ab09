/*
 * Binds FindItem cards in one fixed layout: a cover sized from the item width showing the first
 * picture, the releaser's avatar loaded through ImageLoader2, and title, author, comment count and
 * favour count as text. itemWidth and context are filled only by the three-argument constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.ImageLoader2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter<FindItem, BaseImageHolder> {

    private int itemWidth;
    private Context context;

    /**
     * With this constructor itemWidth stays 0, so convert sets the cover height to 0, and context
     * stays null.
     */
    public FindAdapter(List<FindItem> data) {
        super(R.layout.layout_item_find, data);
    }

    public FindAdapter(List<FindItem> data, int itemWidth, Context context) {
        super(R.layout.layout_item_find, data);
        this.itemWidth = itemWidth;
        this.context = context;
    }

    @Override
    protected void convert(BaseImageHolder holder, FindItem findItem) {
        ImageView cover = holder.getView(R.id.iv_cover);
        ViewGroup.LayoutParams layoutParams = cover.getLayoutParams();
        //设置高度 按宽度实现16:9
        layoutParams.height = (int) (itemWidth * 0.5625);
        // For itemWidth 1080 the height becomes (int) 607.5 = 607 before these params are applied
        // to the cover.
        cover.setLayoutParams(layoutParams);
        // Only the first picture is used; with a null or empty list no cover load is started.
        if (findItem.picture != null && !findItem.picture.isEmpty()) {
            holder.loadPortrait(R.id.iv_cover, findItem.picture.get(0).pictureUrl);
        }

        CircleImageView headView = holder.getView(R.id.civ_find_headimage);
        ImageLoader2.loadImage(context, findItem.releaser_touxiang, headView);

        holder.setText(R.id.tv_title, (CharSequence) findItem.title);
        holder.setText(R.id.tv_auther, (CharSequence) findItem.auther);
        // Counts go through %s, so whatever commentCount and favourCount hold is shown through
        // their string form.
        holder.setText(R.id.tv_comment, (CharSequence) String.format("%s", findItem.commentCount));
        holder.setText(R.id.tv_favour, (CharSequence) String.format("%s", findItem.favourCount));
    }
}
