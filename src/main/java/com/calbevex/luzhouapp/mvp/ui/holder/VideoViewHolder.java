/*
 * Binds a video list cell. It loads the cover thumbnail through GlideUtils using the inherited
 * application, then fills in the title, the releaser name and the comment and like counts. Each
 * count has a suffix appended, so 5 comments show as "5评论".
 */
package com.calbevex.luzhouapp.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.VideoResult;
import com.calbevex.luzhouapp.mvp.ui.utils.GlideUtils;

public class VideoViewHolder extends BaseImageHolder<VideoResult> {
    public VideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(VideoResult data, int position) {
        super.bindData(data, position);
        ImageView iv_video = findView(R.id.iv_cover);
        GlideUtils.loadRectangleBig(application, data.getVideoPicture(), iv_video);
        setText(R.id.tv_title, data.getTitle());
        setText(R.id.tv_name, data.getReleaserName());
        setText(R.id.tv_comment, String.format("%s评论", data.getPinglunCount() + ""));
        setText(R.id.tv_favour, String.format("%s赞", data.getDianzanCount() + ""));
    }
}
