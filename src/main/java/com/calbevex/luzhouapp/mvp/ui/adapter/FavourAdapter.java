/*
 * Binds each Favour.User into a row with an avatar, a name, a description and a follow button.
 * Taps are reported through an optional FavourActionListener. The follow state lives on the item's
 * isCare field. A tap informs the listener, then flips that field and updates the button locally,
 * without waiting on the listener.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Favour;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.List;

public class FavourAdapter extends BaseQuickAdapter<Favour.User, BaseImageHolder> {

    private FavourActionListener actionListener;

    public interface FavourActionListener {
        void onUserClick(Favour.User user);
        void onCareClick(Favour.User user);
    }

    public FavourAdapter(@Nullable List<Favour.User> data) {
        super(R.layout.layout_item_detail_favour, data);
    }


    public void setActionListener(FavourActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(BaseImageHolder helper, Favour.User item) {
        // With an empty URI no image load is started and the avatar view is left unchanged.
        if (!TextUtils.isEmpty(item.avatarUri)){
            helper.loadPortrait(R.id.iv_avatar, item.avatarUri);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_desc, item.mome);
        String userId = UserManager.getInstance().getUserId();
        // Hides the button on the row whose id equals the user id from UserManager. item.id must
        // not be null, since equals is called on it.
        helper.getView(R.id.tv_care).setVisibility(item.id.equals(userId) ? View.GONE : View.VISIBLE);
        // isCare picks both the label and the selected state, so the two always agree after a
        // bind.
        helper.setText(R.id.tv_care, item.isCare ? "已关注" : "关注");
        helper.getView(R.id.tv_care).setSelected(item.isCare);
        helper.getView(R.id.tv_care).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onCareClick(item);
                }
                // The listener sees isCare before the flip. For isCare false it gets false, then
                // the field becomes true and the button shows the first label, selected.
                item.isCare = !item.isCare;
                helper.setText(R.id.tv_care, item.isCare ? "已关注" : "关注");
                helper.getView(R.id.tv_care).setSelected(item.isCare);
            }
        });
        helper.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onUserClick(item);
                }
            }
        });
        helper.getView(R.id.iv_avatar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onUserClick(item);
                }
            }
        });
    }
}
