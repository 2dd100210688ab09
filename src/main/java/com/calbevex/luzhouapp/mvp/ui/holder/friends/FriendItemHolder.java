/*
 * Binds one post entity from a list query into a feed row. It sets name, getQianming text, content
 * and a month-day hour:minute time, and gathers the picture URLs into a NewsImageAdapter with a
 * three-column grid layout manager. It then shows or hides the like layout from the entity's like
 * count. All view fields come from FriendItemHolder_ViewBinding, which must run before setData.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.friends;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.app.LuzhouApplication;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.ui.activity.shuoshuo.NewsImageAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FriendItemHolder extends BaseHolder<InquireShuoshuoResult> {

    @BindView(R.id.tv_name)
    TextView tvName;
    private ArrayList<String> mPictureList;
    private Context context;
    private NewsImageAdapter selectAdapter;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_content)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Kept as a field, so it holds the previous row's seconds value between binds; it starts at 0.
     */
    private int timestamp;
    @BindView(R.id.relativelayout_dianzan)
    RelativeLayout dianzanLayout;

    public FriendItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;

    }

    @Override
    public void setData(InquireShuoshuoResult itemEntity, int position) {
        // A new list per bind keeps URLs from a recycled row out of this one; with no pictures it
        // stays empty.
        mPictureList = new ArrayList<>();
        if (itemEntity.getPicture().size() > 0) {
            for (int i = 0; i < itemEntity.getPicture().size(); i++) {
                mPictureList.add("" + itemEntity.getPicture().get(i).getPictureUrl());
            }
        }

        selectAdapter = new NewsImageAdapter(mContext, mPictureList);
        // The grid has 3 columns and uses the application context rather than the holder's
        // context.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(LuzhouApplication.getContext(), 3);
        tvName.setText("" + itemEntity.getReleaserName());
        try {
            // The time is narrowed to int seconds here and widened to long only when the Date is
            // built.
            timestamp = Integer.valueOf((int) itemEntity.getTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // There is no year in the pattern, and the time zone is the device default. The 1000L
        // factor keeps the millisecond product in long, since 1,600,000,000 × 1000 exceeds the int
        // range.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // timestamp is in seconds
        String sd = sdf.format(new Date(timestamp * 1000L));
        tvTime.setText("" + sd);
        tvIntroduction.setText("" + itemEntity.getQianming());
        tvComment.setText("" + itemEntity.getContent());
        // Both branches set visibility, because a recycled holder would otherwise keep the last
        // row's state. A count of 0 or below hides the layout; 1 or more shows it. A null
        // getDianzanCount object would throw here.
        if (itemEntity.getDianzanCount().getDianzanCount() > 0) {

            dianzanLayout.setVisibility(View.VISIBLE);

        } else {

            dianzanLayout.setVisibility(View.GONE);

        }

    }
}
