/*
 * Binds a MyBaseModelResult row with a review message, review status text and color, a column
 * name, counts and an action panel. The edit, delete and share handlers each hide that panel and
 * then call a ReleaseActionListener. That listener must be set through setListener before any tap,
 * because the handlers call it directly. A more area opens and closes the panel through a flag
 * made on each bind, and the review status decides whether a releasing indicator shows.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.MyBaseModelResult;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

public class ReleaseHolder extends BaseImageHolder<MyBaseModelResult> {
    /**
     * Used by the edit, delete and share handlers installed in bindData.
     */
    private ReleaseActionListener listener;

    public interface ReleaseActionListener {
        void onEdit(MyBaseModelResult data);

        /**
         * Gets the position captured when the row was bound, which can differ from the current
         * adapter position after the list changes.
         */
        void onDelete(MyBaseModelResult data, int position);

        void onShare(MyBaseModelResult data);
    }

    public ReleaseHolder(View itemView) {
        super(itemView);
    }

    public void setListener(ReleaseActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(MyBaseModelResult data, int position) {
        super.bindData(data, position);
        // A one-element array so the anonymous toggle handler can change it; reset to false on
        // each bind to match the panel being hidden below.
        boolean[] show = {false};
        // The bottom bar is made visible on every bind, because a recycled view keeps its earlier
        // visibility.
        getView(R.id.ll_my_release_bottom).setVisibility(View.VISIBLE);
        TextView textView = (TextView) getView(R.id.tv_shenhecontent);
        RelativeLayout layout = (RelativeLayout) getView(R.id.rl_shenhecontent);
        TextView textView2 = (TextView) getView(R.id.tv_shenhe);
        // The whole container, not just the text, is hidden when the message is empty;
        // getShenhe_message must not be null.
        if (data.getShenhe_message().length() >= 1) {
            layout.setVisibility(View.VISIBLE);
            textView.setText(data.getShenhe_message());
        } else {
            layout.setVisibility(View.GONE);
        }
        // The status string picks the label color, taken either from color resources or parsed
        // with Color.parseColor. A status that matches no branch leaves the previous text and
        // color in place.
        if (data.getShenhe().equals("")) {
            textView2.setText(data.getShenhe());
            textView2.setTextColor(itemView.getResources().getColor(R.color.color_97d8ed));
        } else if (data.getShenhe().equals("")) {
            textView2.setText(data.getShenhe());
            textView2.setTextColor(itemView.getResources().getColor(R.color.color_b3d465));
        } else if (data.getShenhe().equals("")) {
            textView2.setText(data.getShenhe());
            textView2.setTextColor(Color.parseColor(""));
        } else if (data.getShenhe().equals("")) {
            textView2.setText("");
            textView2.setTextColor(Color.parseColor(""));
        } else if (data.getShenhe().equals("")) {
            textView2.setText(data.getShenhe());
            textView2.setTextColor(Color.parseColor(""));
        }
        RelativeLayout more = (RelativeLayout) getView(R.id.rl_show_more);
        // Hides the panel on each bind so a reused row does not keep another item's open panel.
        more.setVisibility(View.GONE);
        ImageView btnEdit = (ImageView) getView(R.id.btn_edit);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                listener.onEdit(data);
            }
        });

        ImageView btnDelete = (ImageView) getView(R.id.btn_delete);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                listener.onDelete(data, position);
            }
        });

        ImageView btnShare = (ImageView) getView(R.id.btn_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                listener.onShare(data);
            }
        });
        TextView tvLanmu = (TextView) getView(R.id.tv_lanmu);
        tvLanmu.setText(data.getTypeName());
        LinearLayout releasing = (LinearLayout) getView(R.id.ll_releasing);
        LinearLayout llIvMore = (LinearLayout) getView(R.id.ll_more_add);
        llIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and the panel's visibility together, so the two stay in
                // step.
                if (!show[0]) {
                    more.setVisibility(View.VISIBLE);
                    show[0] = true;
                } else {
                    more.setVisibility(View.GONE);
                    show[0] = false;
                }

            }
        });
        // Putting the literal first would not throw on a null status, but the earlier
        // getShenhe().equals calls already require a non-null value.
        if ("".equals(data.getShenhe())) {
            releasing.setVisibility(View.GONE);
        } else {
            releasing.setVisibility(View.VISIBLE);
        }

        setText(R.id.tv_name, "" + data.getName());
        // trim removes leading and trailing whitespace from the title. getTitle must be non-null
        // here, unlike the prefixed name and counts.
        setText(R.id.tv_title, "" + data.getTitle().trim());
        setText(R.id.tv_comment, "" + data.getPinglun_count());
        setText(R.id.tv_favour, "" + data.getDianzan_count());
        // result unused; only throws on a non-numeric type
        Integer.parseInt(data.getType());

    }
}
