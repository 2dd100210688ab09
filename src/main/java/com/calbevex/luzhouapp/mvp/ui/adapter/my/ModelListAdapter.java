package com.calbevex.luzhouapp.mvp.ui.adapter.my;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.mine.ReleaseHolder;

import java.util.List;

/**
 * List of the user's releases: each row a ReleaseHolder (title, column, review status, counts and
 * the edit, delete and share actions) with the first picture as its cover, a third of the row
 * width wide.
 */
public class ModelListAdapter extends BaseQuickAdapter<MyBaseModelResult, BaseImageHolder> {

    private final int itemWidth;
    private ReleaseHolder.ReleaseActionListener actionListener;

    public ModelListAdapter(List<MyBaseModelResult> data, int itemWidth) {
        super(R.layout.layout_item_my_release, data);
        this.itemWidth = itemWidth;
    }

    /** Where the edit, delete and share taps of the rows go. */
    public void setReleaseActionListener(ReleaseHolder.ReleaseActionListener listener) {
        this.actionListener = listener;
        // Rebinds the rows already on screen so that they take the new listener.
        notifyDataSetChanged();
    }

    /** Same as setReleaseActionListener. */
    public void setActionListener(ReleaseHolder.ReleaseActionListener listener) {
        setReleaseActionListener(listener);
    }

    @Override
    protected BaseImageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Always a ReleaseHolder, which the cast in convert relies on.
        return new ReleaseHolder(getItemView(R.layout.layout_item_my_release, parent));
    }

    @Override
    protected void convert(BaseImageHolder helper, MyBaseModelResult item) {
        ReleaseHolder holder = (ReleaseHolder) helper;
        holder.setListener(actionListener);
        ImageView cover = holder.getView(R.id.iv_cover);
        // A null list and an empty list both hide the cover, so the text gets the whole row.
        if (item.getPicture() != null && !item.getPicture().isEmpty()) {
            ViewGroup.LayoutParams lp = cover.getLayoutParams();
            // itemWidth / 3 is integer division, done before the multiply. For itemWidth 1000: 333
            // wide, 333 * 0.6667 = 222.01, so 222 high (about 3:2).
            lp.width = itemWidth / 3;
            lp.height = (int) (itemWidth / 3 * 0.6667);
            cover.setLayoutParams(lp);
            // Made visible again because a recycled row may have been hidden by a release without
            // pictures.
            cover.setVisibility(ImageView.VISIBLE);
            holder.loadRectangleSmall(R.id.iv_cover, item.getPicture().get(0).getPictureUrl());
        } else {
            cover.setVisibility(ImageView.GONE);
        }
        holder.bindData(item, holder.getAdapterPosition());
    }
}
