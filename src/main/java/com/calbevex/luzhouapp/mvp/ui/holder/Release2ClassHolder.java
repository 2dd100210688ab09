package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class Release2ClassHolder extends BaseHolder<Release2ClassHolder.ReleaseClassItem> {
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    private Context mContext;

    /**
     * The argument order is view first, then context. This is the reverse of MyBuySaleHolder and
     * MyBlackHolder.
     */
    public Release2ClassHolder(View itemView, Context mContext) {
        super(itemView);
        this.mContext = mContext;
    }

    @Override
    public void setData(ReleaseClassItem data, int position) {

        GlideUtils.loadCategoryIconSecond(mContext, data.imageUrl, ivRelease);
        tvRelease.setText(data.title);
    }

    /**
     * This holder never reads leibie or subitemId; setData uses only imageUrl and title.
     */
    public static class ReleaseClassItem {
        public int leibie;
        public String imageUrl;
        public String title;
        public int subitemId;


        /**
         * Arguments come as imageUrl, title, subitemId, leibie. This differs from the order the
         * fields are declared in.
         */
        public ReleaseClassItem(String imageUrl, String title, int subitemId, int leibie) {
            this.imageUrl = imageUrl;
            this.title = title;
            this.subitemId = subitemId;
            this.leibie = leibie;
        }
    }
}
