/*
 * Binds each ad application into a list row with cover, title and description, and forwards taps
 * on its release button to the one listener given through setListener.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter.ad;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ad.GuanggaoApply;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

import java.util.List;

public class GuanggaoApplyAdapter extends BaseQuickAdapter<GuanggaoApply, BaseImageHolder> {
    private ApplyClickListener listener;

    public GuanggaoApplyAdapter(@Nullable List<GuanggaoApply> data) {
        super(R.layout.item_ad_apply, data);
    }

    @Override
    protected void convert(BaseImageHolder holder, GuanggaoApply item) {
        holder.loadRectangleSmall(R.id.iv_cover, item.getFengmian());
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_description, item.getDescription());

        TextView tvRelease=holder.getView(R.id.tv_release);
        // A new click listener is set on every bind, so a recycled row always reports the item it
        // now shows.
        tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so setListener must have been called
                // before the first tap.
                listener.onApplyClick(item);
            }
        });
    }

    public void setListener(ApplyClickListener listener) {
        this.listener = listener;
    }

    public interface ApplyClickListener{
        void onApplyClick(GuanggaoApply guanggaoApply);
    }
}
