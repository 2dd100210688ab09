/*
 * Shows one release option as an icon resource and a plain text label held in
 * ReleaseStringItemData; ReleaseStringItemHolder_ViewBinding sets the two views.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;

public class ReleaseStringItemHolder extends BaseHolder<ReleaseStringItemHolder.ReleaseStringItemData> {

    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.tv_release)
    TextView  tvRelease;

    public ReleaseStringItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReleaseStringItemData data, int position) {
        ivRelease.setImageResource(data.imageRes);
        tvRelease.setText("" + data.text);
    }

    public static class ReleaseStringItemData {
        public int    imageRes;
        public String text;

        public ReleaseStringItemData(int imageRes, String text) {
            this.imageRes = imageRes;
            // String concatenation turns a null text into the four letters "null", so text is
            // never null after construction.
            this.text = "" + text;
        }

    }
}
