/*
 * Connects the preview fragment's fields to views in its inflated layout and sends clicks on three
 * of them to onViewClicked. The constructor first lets the toolbar base binding handle inherited
 * fields, then looks up each ID, with failure if a view is missing or of the wrong type. unbind
 * reverses the work: it nulls every field, removes the click listeners and then calls the base
 * unbind. Only one unbind is allowed per binding.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseReleaseFragment_ViewBinding;
import com.calbevex.luzhouapp.mvp.ui.widget.richTextEdit.RichTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReleasePreviewCommodityFragment_ViewBinding extends ToolBarBaseReleaseFragment_ViewBinding {
    /**
     * Cleared on unbind; a null target marks the binding as already released.
     */
    private ReleasePreviewCommodityFragment target;

    /**
     * The three clickable views are kept so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View viewReturnEdit;
    private View viewReturnHint;
    private View viewRelease;

    /**
     * The constructor must run on the UI thread, as it touches views and sets listeners.
     */
    @UiThread
    public ReleasePreviewCommodityFragment_ViewBinding(final ReleasePreviewCommodityFragment target, View source) {
        // The base binding sets the inherited toolbar fields first.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the ID is absent or
        // of another view type.
        target.mRichTextView = Utils.findRequiredViewAsType(source, R.id.rich_text, "field 'mRichTextView'", RichTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_return_edit, "field 'ivReturnEdit' and method 'onViewClicked'");
        target.ivReturnEdit = Utils.castView(view, R.id.iv_return_edit, "field 'ivReturnEdit'", ImageView.class);
        viewReturnEdit = view;
        // DebouncingOnClickListener collapses rapid repeated clicks so onViewClicked runs once per
        // burst; all three views share that one handler, which switches on the view ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_return_hint, "field 'ivReturnHint' and method 'onViewClicked'");
        target.ivReturnHint = Utils.castView(view, R.id.iv_return_hint, "field 'ivReturnHint'", ImageView.class);
        viewReturnHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
        target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
        viewRelease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The non-clickable views need only lookup and cast; they get no listener.
        target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", RelativeLayout.class);
        target.ivCoverTypeSix = Utils.findRequiredViewAsType(source, R.id.iv_cover_type_six, "field 'ivCoverTypeSix'", ImageView.class);
        target.tvTitleTypeSix = Utils.findRequiredViewAsType(source, R.id.tv_title_type_six, "field 'tvTitleTypeSix'", TextView.class);
        target.ivHeadimageTypeSix = Utils.findRequiredViewAsType(source, R.id.iv_headimage_type_six, "field 'ivHeadimageTypeSix'", CircleImageView.class);
        target.tvNameTypeSix = Utils.findRequiredViewAsType(source, R.id.tv_name_type_six, "field 'tvNameTypeSix'", TextView.class);
        target.tvTypeSixIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_type_six_introduction, "field 'tvTypeSixIntroduction'", TextView.class);
        target.tvSixMoney = Utils.findRequiredViewAsType(source, R.id.tv_six_money, "field 'tvSixMoney'", TextView.class);
        target.tvSixUnit = Utils.findRequiredViewAsType(source, R.id.tv_six_unit, "field 'tvSixUnit'", TextView.class);
        target.tvSixRepertory = Utils.findRequiredViewAsType(source, R.id.tv_six_repertory, "field 'tvSixRepertory'", TextView.class);
        target.tvExpressMoney = Utils.findRequiredViewAsType(source, R.id.tv_express_money, "field 'tvExpressMoney'", TextView.class);
        target.llTypeSix = Utils.findRequiredViewAsType(source, R.id.ll_type_six, "field 'llTypeSix'", LinearLayout.class);
        target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the nulling below can still
        // reach the fragment.
        ReleasePreviewCommodityFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRichTextView = null;
        target.ivReturnEdit = null;
        target.ivReturnHint = null;
        target.tvRelease = null;
        target.footerLayout = null;
        target.ivCoverTypeSix = null;
        target.tvTitleTypeSix = null;
        target.ivHeadimageTypeSix = null;
        target.tvNameTypeSix = null;
        target.tvTypeSixIntroduction = null;
        target.tvSixMoney = null;
        target.tvSixUnit = null;
        target.tvSixRepertory = null;
        target.tvExpressMoney = null;
        target.llTypeSix = null;
        target.rlPrice = null;

        // Removing the listeners keeps the old views from calling back into the fragment after it
        // lets them go.
        viewReturnEdit.setOnClickListener(null);
        viewReturnEdit = null;
        viewReturnHint.setOnClickListener(null);
        viewReturnHint = null;
        viewRelease.setOnClickListener(null);
        viewRelease = null;

        // The base unbind runs last, once this class's own fields are cleared.
        super.unbind();
    }
}
