/*
 * Shows a HomeItem row with one cover: bindData loads the first picture into the cover, then
 * writes title, author (from name), comment count and favour into views chosen by id.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

public class HomeRecyclerThreeHolder extends BaseImageHolder<HomeItem> {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_auther)
    TextView mAuther;
    @BindView(R.id.tv_comment)
    TextView mComment;
    @BindView(R.id.tv_favour)
    TextView mFavour;

    public HomeRecyclerThreeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HomeItem data, int position) {
        // Runs first and needs a non-null picture list with at least one entry, or it throws and
        // no text is set.
        loadPortrait(R.id.iv_cover, data.picture.get(0).url);
        setText(R.id.tv_title, data.title);
        setText(R.id.tv_auther, data.name);
        setFormattedText(R.id.tv_comment, data.commentCount);
        setFormattedText(R.id.tv_favour, data.favour+"");
    }
}
