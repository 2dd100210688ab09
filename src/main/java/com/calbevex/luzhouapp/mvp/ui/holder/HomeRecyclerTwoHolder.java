/*
 * Shows a HomeItem row with one cover image: bindData loads the first picture, then fills title,
 * name, comment count and favour into views chosen by id.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

public class HomeRecyclerTwoHolder extends BaseImageHolder<HomeItem> {

    @BindView(R.id.iv_cover)
    ImageView mCover;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_comment)
    TextView mComment;
    @BindView(R.id.tv_favour)
    TextView mFavour;

    public HomeRecyclerTwoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HomeItem data, int position) {
        // Runs first and throws on a null or empty picture list, leaving the texts of this row
        // unset.
        loadPortrait(R.id.iv_cover, data.picture.get(0).url);
        setText(R.id.tv_title, data.title);
        setFormattedText(R.id.tv_name, data.name);
        setFormattedText(R.id.tv_comment, data.commentCount);
        setFormattedText(R.id.tv_favour, data.favour+"");

    }
}
