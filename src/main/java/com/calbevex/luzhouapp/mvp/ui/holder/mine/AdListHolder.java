/*
 * Binds one MyAdListData entry to a list row and passes the row's actions to an AdActionListener.
 * bindData fills the review reason and the review status label, and the review result picks which
 * of the up and down buttons show. It then installs the edit, delete, share, up and down click
 * handlers; each one first hides the action panel and then calls the listener. A more button opens
 * and closes that panel. setListener must be called before any button is tapped, because every
 * handler calls the listener field directly.
 */
package com.calbevex.luzhouapp.mvp.ui.holder.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.ad.MyAdListData;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;

public class AdListHolder extends BaseImageHolder<MyAdListData> {

    /**
     * Receives all row actions; set through setListener and used by every click handler installed
     * in bindData.
     */
    private AdActionListener listener;

    /**
     * Callbacks for the row's action buttons; only onDelete also gets the position passed to
     * bindData.
     */
    public interface  AdActionListener {
        void onEdit(MyAdListData data);
        void onDelete(MyAdListData data, int position);
        void onShare(MyAdListData data);
        void onUp(MyAdListData data);
        void onDown(MyAdListData data);
    }

    public AdListHolder(View itemView) {
        super(itemView);
    }

    public void setListener(AdActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(MyAdListData data, int position) {
        // Runs the base class binding before the row's own views are filled.
        super.bindData(data, position);
        // A one-element array lets the anonymous more-button handler change the panel state, which
        // a plain local boolean could not do from inside it. It is recreated as false on each
        // bind, matching the panel being hidden below.
        boolean[] show = {false};
        ImageView buttonDown = (ImageView) getView(R.id.btn_down);
        ImageView buttonUp = (ImageView) getView(R.id.btn_up);
        TextView textView = (TextView) getView(R.id.tv_shenhecontent);
        TextView textView2 = (TextView) getView(R.id.tv_shenhe);
        // A non-empty review reason is shown; an empty one is set to GONE so it takes no space.
        // getShenheReson must not return null here.
        if (data.getShenheReson().length()>=1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(data.getShenheReson());
        } else {
            textView.setVisibility(View.GONE);
        }

        // The review result picks the status label background and which of the up and down buttons
        // is visible, and each branch writes the result text into the label. If no branch matches,
        // the label and buttons keep whatever a previous bind set on this recycled view.
        if(data.getShenheResult().equals("")){
            buttonUp.setVisibility(View.GONE);
            buttonDown.setVisibility(View.GONE);
            textView2.setText(data.getShenheResult());
            textView2.setBackgroundResource(R.drawable.shape_check_pending);
        }
        else if(data.getShenheResult().equals("")){
            buttonUp.setVisibility(View.GONE);
            buttonDown.setVisibility(View.VISIBLE);
            textView2.setText(data.getShenheResult());
            textView2.setBackgroundResource(R.drawable.shape_release);
        }
        else if(data.getShenheResult().equals("")){
            buttonUp.setVisibility(View.GONE);
            buttonDown.setVisibility(View.GONE);
            textView2.setText(data.getShenheResult());
            textView2.setBackgroundResource(R.drawable.shape_draft);
        }
        else if(data.getShenheResult().equals("")){
            textView2.setText(data.getShenheResult());
            textView2.setBackgroundResource(R.drawable.shape_draft);
            buttonUp.setVisibility(View.VISIBLE);
            buttonDown.setVisibility(View.GONE);
        }



        RelativeLayout more = (RelativeLayout) getView(R.id.rl_show_more);
        // Hides the panel on every bind so a reused row does not show a panel left open for
        // another item.
        more.setVisibility(View.GONE);
        ImageView btn_edit = (ImageView) getView(R.id.btn_edit);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action hides the panel before handing the item to the listener.
                more.setVisibility(View.GONE);
                listener.onEdit(data);
            }
        });

        ImageView btn_delete = (ImageView) getView(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                // position is captured at bind time, so it is where the item sat when bound, not
                // after later inserts or removals.
                listener.onDelete(data, position);
            }
        });

        ImageView btn_share = (ImageView) getView(R.id.btn_share);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                listener.onShare(data);
            }
        });

        ImageView iv_more = (ImageView) getView(R.id.iv_more_add);
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows the panel and records true; the next tap hides it and
                // records false, so the flag and the visibility stay in step.
                if (!show[0]) {
                    more.setVisibility(View.VISIBLE);
                    show[0] = true;
                } else {
                    more.setVisibility(View.GONE);
                    show[0] = false;
                }

            }
        });

        buttonUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                listener.onUp(data);
            }
        });

        buttonDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                listener.onDown(data);
            }
        });

        // Joining with an empty string turns a null description or title into the text "null"
        // rather than passing null to setText.
        setText(R.id.tv_name, "" + data.getDescription());
        setText(R.id.tv_title, "" + data.getTitle());
    }
}
