/*
 * Shows one release option as an icon and a label. The context given to the constructor is kept
 * for image loading; setData loads imageUrl through GlideUtils and sets the text.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class DynamicItemHolder extends BaseHolder<DynamicItemHolder.ReleaseItem> {
    @BindView(R.id.iv_release) ImageView ivRelease;
    @BindView(R.id.tv_release) TextView tvRelease;
    private Context mContext;

    /**
     * The context comes from the caller rather than from the item view, and must still be usable
     * for loading when setData runs.
     */
    public DynamicItemHolder(View itemView,Context mContext) {
        super(itemView);
        this.mContext=mContext;
    }

    @Override
    public void setData(ReleaseItem bean, int position) {
        GlideUtils.loadPositionIcon(mContext,bean.imageUrl,ivRelease);
        tvRelease.setText(bean.text);
    }

    /**
     * Plain value for one option; setData here reads only imageUrl and text.
     */
    public static class ReleaseItem{
        public String imageUrl;
        public String text;
        public int imageResId;
        public int textResId;

        public ReleaseItem(String imageUrl, String text, int imageResId, int textResId) {
            this.imageUrl = imageUrl;
            this.text = text;
            this.imageResId = imageResId;
            this.textResId = textResId;
        }
    }
}
