/*
 * Lists users who gave a reward, each row showing an avatar, a name, a line built from the price
 * and a follow icon. Taps on the avatar or the name go to onUserClick, and taps on the follow icon
 * go to onCareClick with the row position; with no listener set they do nothing. On every bind the
 * logged-in user's id is read from UserManager, and that user's own row hides the follow icon.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.RewardUser;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.List;

public class RewardUserAdapter extends BaseQuickAdapter<RewardUser.User, BaseImageHolder> {

    RewardUserClickListener clickListener;

    public RewardUserAdapter(List data) {
        super(R.layout.layout_item_detail_reward_user, data);
    }

    public void setRewardUserClickListener(RewardUserClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Shows the given users in place of the current ones. */
    public void setData(List<RewardUser.User> users) {
        setNewData(users);
    }

    @Override
    protected void convert(final BaseImageHolder holder, final RewardUser.User user) {
        //头像icon
        holder.loadPortrait(R.id.civ_headimage, user.avatar);
        holder.setText(R.id.tv_name, (CharSequence) user.name);
        //描述
        holder.setText(R.id.tv_introduction, (CharSequence) ("敬作者" + user.price + "酒"));
        ImageView followView = holder.getView(R.id.iv_focus);
        // The selected state mirrors isCare, so the selector drawable chosen below shows followed
        // or not followed.
        followView.setSelected(user.isCare);
        String currentUserId = UserManager.getInstance().getUserId();
        // userId must be non-null, since equals is called on it; a match with the logged-in id
        // hides the icon.
        followView.setVisibility(user.userId.equals(currentUserId)?View.GONE:View.VISIBLE);
        followView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (clickListener != null){
                   // The position is read when the tap happens, not captured at bind time.
                   clickListener.onCareClick(user,holder.getPosition());
               }
            }
        });
        // Only the exact string "男" picks the man selector and every other value picks the woman
        // one; sex must be non-null.
        if(user.sex.equals("男")){
            followView.setImageResource(R.drawable.sex_man_selector);
        } else {
            followView.setImageResource(R.drawable.sex_woman_selector);
        }

        // The avatar and the name share the same handler, so a tap on either reports the same
        // user.
        holder.getView(R.id.civ_headimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.onUserClick(user);
                }
            }
        });
        holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null){
                    clickListener.onUserClick(user);
                }
            }
        });
    }

    public interface RewardUserClickListener{
        void onUserClick(RewardUser.User user);
        void onCareClick(RewardUser.User user,int position);
    }
}
