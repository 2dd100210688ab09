/*
 * Shows reward users as avatar thumbnails loaded through Glide. A tap on a thumbnail passes that
 * user to OnImageClickListener when a listener is set.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.widget.GlideRoundTransform;

import java.util.List;

public class RewardUserImageAdapter extends BaseQuickAdapter<RewardUser.User, BaseImageHolder> {

    OnImageClickListener clickListener;
    private int imageSize;

    public RewardUserImageAdapter(List data, int imageSize) {
        super(R.layout.layout_item_detail_reward_user_image, data);
        this.imageSize = imageSize;
    }

    public void setClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Shows the given users' avatars in place of the current ones. */
    public void setData(List<RewardUser.User> users) {
        setNewData(users);
    }
    @Override
    protected void convert(BaseImageHolder helper, final RewardUser.User item) {
        ImageView action_icon = helper.getView(R.id.iv_avatar);
        // CenterCrop runs before GlideRoundTransform, so the image is first cropped to the view
        // and then given rounded corners with the value 5; img_portrait shows until the load
        // finishes.
        Glide.with(mContext).load(item.avatar).placeholder(R.mipmap.img_portrait).transform(new CenterCrop(mContext),
                new GlideRoundTransform(mContext, 5)).into(action_icon);
        // The click handler is bound again on every bind, so the captured item always matches the
        // avatar now shown.
        action_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              if(clickListener!=null){
                  clickListener.onImageClick(item);
              }
            }
        });

    }
    public interface OnImageClickListener{
        void onImageClick(RewardUser.User user);
    }
    private int unusedCount;
}
