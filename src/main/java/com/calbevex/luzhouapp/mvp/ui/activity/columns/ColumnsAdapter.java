/*
 * Binds a list of column titles into grid cells that are inflated from a layout the caller
 * supplies, and each cell shows a title and an icon. onCreateViewHolder inflates that layout and
 * wraps it in ColumnViewHolder, which looks up the cell's views once. onBindViewHolder then reads
 * the title at the position and picks the icon for it. When the recommend flag is set, position 0
 * is drawn as a fixed "推荐" cell whatever title is stored there. The adapter keeps the caller's own
 * list, so code that changes it through getItems must call notifyDataSetChanged afterwards.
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
import java.util.List;

public class ColumnsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Layout inflated for every cell; it must contain the four view ids that ColumnViewHolder
     * looks up, or those fields stay null and binding throws.
     */
    private int layoutId;
    private ArrayList<String> items;
    /**
     * Stays false when the two-argument constructor is used, so every position then shows its
     * stored title.
     */
    private boolean showRecommend;
    private List<Integer> tabIds;

    public ColumnsAdapter(int layoutId, ArrayList<String> items) {
        this.layoutId = layoutId;
        this.items = items;
    }

    /**
     * Delegates to the two-argument constructor so the layout and list are set before the flag.
     */
    public ColumnsAdapter(int layoutId, ArrayList<String> items, boolean showRecommend) {
        this(layoutId,items);
        this.showRecommend = showRecommend;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only place holders are made and viewType
        // is ignored.
        bindViewHolder((ColumnViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    /**
     * Caches the cell's child views so binding does not repeat findViewById for every position.
     */
    class ColumnViewHolder extends RecyclerView.ViewHolder {
        ImageView tipView;
        TextView titleView;
        ImageView iconView;
        LinearLayout columnLayout;

        ColumnViewHolder(View itemView) {
            super(itemView);
            tipView = (ImageView) itemView.findViewById(com.calbevex.luzhouapp.R.id.iv_my_tip);
            titleView = (TextView) itemView.findViewById(com.calbevex.luzhouapp.R.id.tv_my_item);
            iconView = (ImageView) itemView.findViewById(com.calbevex.luzhouapp.R.id.iv_my_item1);
            columnLayout = (LinearLayout)itemView.findViewById(R.id.ll_colums);
        }
    }


    public ColumnViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // still gives the root its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
        return new ColumnViewHolder(view);
    }

    public void bindViewHolder(ColumnViewHolder holder, int position) {
        // The list is read before the recommend check, so position 0 must exist in the list even
        // when its slot shows the fixed label.
        String title =items.get(position);

        if (showRecommend && position==0) {
            holder.titleView.setText("推荐");
            holder.tipView.setVisibility(View.GONE);
            holder.iconView.setImageResource(R.mipmap.tab_blacklist);
        } else {
            holder.titleView.setText(title);
            // Only "今日头条" maps to tab_leibie; every other branch, including the final else, sets
            // tab_blacklist, so "视频" and an unlisted title get the same icon. The equals call does
            // the content match and == only catches the same string instance.
            if (title=="今日头条"||title.equals("今日头条")) {
                holder.iconView.setImageResource(R.mipmap.tab_leibie);
            } else  if (title=="图片"||title.equals("图片")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else if (title=="热点"||title.equals("热点")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else if (title=="视频"||title.equals("视频")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="人物"||title.equals("人物")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="故事"||title.equals("故事")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="互助"||title.equals("互助")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="发现秘密"||title.equals("发现秘密")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="有去处"||title.equals("有去处")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="好货"||title.equals("好货")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="服务"||title.equals("服务")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="逛街"||title.equals("逛街")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="周边"||title.equals("周边")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else  if (title=="活动"||title.equals("活动")) {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            } else {
                holder.iconView.setImageResource(R.mipmap.tab_blacklist);
            }


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns the field itself, so removals made by callers change what this adapter shows.
     */
    public ArrayList<String> getItems() {
        return  items;
    }

}
