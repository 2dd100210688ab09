/*
 * Shows one release option as an icon and a label, both given as resource ids in ReleaseItemData;
 * ReleaseItemHolder_ViewBinding fills the two views from the @BindView ids.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calbevex.luzhouapp.R;

public class ReleaseItemHolder extends BaseHolder<ReleaseItemHolder.ReleaseItemData> {

    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.tv_release)
    TextView  tvRelease;

    public ReleaseItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReleaseItemData data, int position) {
        ivRelease.setImageResource(data.imageRes);
        // textRes goes to setText(int), so it must be a string resource id; any other number fails
        // the resource lookup and throws.
        tvRelease.setText(data.textRes);
    }

    public static class ReleaseItemData {
        public int imageRes;
        public int textRes;

        public ReleaseItemData(int imageRes, int textRes) {
            this.imageRes = imageRes;
            this.textRes = textRes;
        }

    }
}
