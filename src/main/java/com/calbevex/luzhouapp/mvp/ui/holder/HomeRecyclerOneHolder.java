/*
 * Shows a HomeItem row with three covers: bindData logs the title, writes it, loads the first
 * three pictures into the three covers in order, and fills name, comment and favour texts by view
 * id, without calling the base bindData.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.HomeItem;

import java.util.List;

public class HomeRecyclerOneHolder extends BaseImageHolder<HomeItem> {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_cover_one)
    ImageView mCoverOne;
    @BindView(R.id.iv_cover_two)
    ImageView mCoverTwo;
    @BindView(R.id.iv_cover_three)
    ImageView mCoverThree;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_comment)
    TextView mComment;
    @BindView(R.id.tv_favour)
    TextView mFavour;

    public HomeRecyclerOneHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(HomeItem data, int position) {
        LogUtils.e( data.title+ "************************");
        setText(R.id.tv_title, data.title);
        List<HomeItem.Picture> picture = data.picture;
        // picture must be non-null with at least three entries; with fewer, one of these get calls
        // throws IndexOutOfBoundsException before the name and counts are set.
        loadPortrait(R.id.iv_cover_one, picture.get(0).url);
        loadPortrait(R.id.iv_cover_two, picture.get(1).url);
        loadPortrait(R.id.iv_cover_three, picture.get(2).url);
        setFormattedText(R.id.tv_name, data.name);
        setFormattedText(R.id.tv_comment, data.commentCount);
        setFormattedText(R.id.tv_favour, data.favour+"");
    }
}
