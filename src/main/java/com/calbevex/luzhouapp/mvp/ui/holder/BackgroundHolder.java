/*
 * Shows a background picture in a list row: on each bind it sets the cover image's height to 16:9
 * of the screen width, then loads the picture's URL into that view through GlideUtils, using the
 * application set up by BaseImageHolder.
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.BackgroundResult;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class BackgroundHolder extends BaseImageHolder<BackgroundResult> {

    private Context context;

    public BackgroundHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void bindData(BackgroundResult data, int position) {
        super.bindData(data, position);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        ImageView cover = getView(R.id.iv_cover);

        ViewGroup.LayoutParams params = cover.getLayoutParams();
        // Nine sixteenths of the width, multiplied before dividing so only the final fraction is
        // dropped: a 1080 px width gives 9720 / 16 = 607 px.
        params.height = 9*width / 16;

        LogUtils.e("width params : " + width);
        LogUtils.e("height params : "+params.height);
        cover.setLayoutParams(params);

        GlideUtils.loadRectangleBig(application, data.getPictureUrl(), cover);
    }
}
