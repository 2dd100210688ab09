/*
 * Adapter that shows User entries in recycle_list rows, each one bound by a UserItemHolder. Rows
 * are inflated from the context given to the constructor.
 */
package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.User;
import com.calbevex.luzhouapp.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {
    private Context context;

    public UserAdapter(Context context, List<User> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BaseHolder<User> getHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout params on the row's XML root are not applied when it is
        // inflated.
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_list, null, false);
        return new UserItemHolder(view);
    }
}
