/*
 * Binds a MyFootCollectResult row: an optional cover, the author name, title, comment count, like
 * count and formatted time. It also keeps the check box image view in a public field.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.view.View;
import android.widget.ImageView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelPicture;
import com.calbevex.luzhouapp.mvp.model.entity.MyFootCollectResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class FootCollectHolder extends BaseImageHolder<MyFootCollectResult> {
    /**
     * Public, and reassigned on every bind; null until bindData has run once.
     */
    public ImageView checkBox;


    public FootCollectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(MyFootCollectResult info, int position) {
        super.bindData(info, position);
        // Unlike the other cover holders, this one accepts a null or empty picture list. The cover
        // is then left untouched, so a recycled row may still show the previous item's image.
        if (info.getPicture() != null && !info.getPicture().isEmpty()) {
            setImageUrl(R.id.iv_cover, ((MyBaseModelPicture) info.getPicture().get(0)).getPictureUrl());
        }
        checkBox = (ImageView) getView(R.id.check_box);
        setText(R.id.tv_auther, "" + info.getName());
        setText(R.id.tv_title, "" + info.getTitle());
        // The counts are joined with an empty string to turn the numbers into text for setText.
        setText(R.id.tv_comment, info.getPinglunCount() + "");
        setText(R.id.tv_zan, info.getDianzanCount() + "");
        setText(R.id.tv_time, "" + GlideUtils.formatMonthDayTime(info.getTime()));
    }
}
