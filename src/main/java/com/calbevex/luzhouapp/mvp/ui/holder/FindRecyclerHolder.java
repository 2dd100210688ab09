/*
 * Shows one FindItem in a list row: bindData first runs the base binding, then loads the first
 * picture into the cover and writes title, author, comment and favour counts into views chosen by
 * id.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.FindItem;

public class FindRecyclerHolder extends BaseImageHolder<FindItem> {

    @BindView(R.id.tv_title)
    TextView mTitleView;

    @BindView(R.id.iv_cover)
    ImageView mCoverView;

    public FindRecyclerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(FindItem data, int position) {
        super.bindData(data, position);
        // A null or empty picture list skips the cover load and leaves the cover view untouched,
        // while the text fields are still set.
        if (data.picture != null && !data.picture.isEmpty()) {
            loadPortrait(R.id.iv_cover, data.picture.get(0).pictureUrl);
        }
        setText(R.id.tv_title, data.title);
        setText(R.id.tv_auther, data.auther);
        setFormattedText(R.id.tv_comment, data.commentCount);
        setFormattedText(R.id.tv_favour, data.favourCount);

    }
}
