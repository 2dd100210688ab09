/*
 * Shows a list of column names as rows inflated from a layout id given at construction. Each bind
 * hides the tip icon, writes the name as the title and chooses an icon from the name. getItems
 * hands out the backing list itself, so code that reorders or removes entries there must notify
 * this adapter afterwards. A null list counts as empty.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.R;

import java.util.ArrayList;

public class ColumnsAdapter2 extends  RecyclerView.Adapter {
    private int layoutId;
    private ArrayList<String> items;

    /**
     * Looks up the row's views once, so binding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView tipIcon;
        TextView titleText;
        ImageView iconImage;
        LinearLayout columnLayout;
        ViewHolder(View view){
            super(view);
            tipIcon = (ImageView)view.findViewById(R.id.iv_my_tip);
            titleText = (TextView) view.findViewById(R.id.tv_my_item);
            iconImage = (ImageView) view.findViewById(R.id.iv_my_item1);
            columnLayout = (LinearLayout) view.findViewById(R.id.ll_colums);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ColumnsAdapter2(int layoutId,ArrayList<String> items){

        this.layoutId = layoutId;
        this.items = items;
    }

    public ColumnsAdapter2(int layoutId, ArrayList<String> items, boolean flag) {
        this(layoutId, items);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        ViewHolder holder =  new ViewHolder(view);
        return holder;
    }

    public void bindItemHolder(ViewHolder holder, int position) {
        // A null entry fails at the first equals call below, since the == check only matches the
        // identical string reference.
        String s = items.get(position);
        // Set on every bind because recycled holders may still carry state from an earlier row.
        holder.tipIcon.setVisibility(View.GONE);
        holder.titleText.setText(s);
        // only the headline column gets its own icon
        if(s == "今日头条" || s.equals("今日头条")) {
            holder.iconImage.setImageResource(R.mipmap.tab_leibie);
        }
        else if (s == "图片" || s.equals("图片")) {
            // From here on, every listed name and the final else set the same icon, so any name
            // other than the first maps to tab_blacklist. The icon is still set each time so that
            // a recycled headline row does not keep its own icon.
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }

        else if(s == "热点" || s.equals("热点")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "视频" || s.equals("视频")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }

        else if(s == "人物" || s.equals("人物")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "故事" || s.equals("故事")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }

        else if(s == "互助" || s.equals("互助")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "发现秘密" || s.equals("发现秘密")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }

        else if(s == "有去处" || s.equals("有去处")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "好货" || s.equals("好货")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }

        else if(s == "服务" || s.equals("服务")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "逛街" || s.equals("逛街")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "周边" || s.equals("周边")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else if (s == "活动" || s.equals("活动")) {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
        else {
            holder.iconImage.setImageResource(R.mipmap.tab_blacklist);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the live list, not a copy; the drag callbacks swap and remove entries in it
     * directly.
     */
    public ArrayList<String> getItems() {
        return items;
    }
}
