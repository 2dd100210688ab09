/*
 * Adapter that shows ReleaseItemData entries in item_dialog_pay rows, each one bound by a
 * ReleaseItemHolder. Every row is inflated from the context passed to the constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder;

import java.util.List;

public class PayWalletAdapter extends DefaultAdapter<ReleaseItemHolder.ReleaseItemData> {
    private Context context;


    @Override
    public BaseHolder<ReleaseItemHolder.ReleaseItemData> getHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the row's XML root are not applied at
        // creation.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_pay, null, false);
        return new ReleaseItemHolder(view);
    }

    public PayWalletAdapter(Context context, List<ReleaseItemHolder.ReleaseItemData> data) {
        super(data);
        this.context = context;
    }
}
