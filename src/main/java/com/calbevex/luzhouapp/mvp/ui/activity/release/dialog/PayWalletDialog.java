/*
 * Bottom-anchored dialog that shows payment options in a three-column grid. onCreate sizes the
 * window, inflates the layout and binds its views. It then builds the grid and adds the two
 * options. getAdapter returns null until onCreate has run, which happens when the dialog is first
 * created or shown, so callers must wait for that before attaching behavior to the adapter.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ThirdViewUtil;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.adapter.PayWalletAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseItemHolder;

import java.util.ArrayList;
import java.util.List;

public class PayWalletDialog extends Dialog {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built on this same list instance, so items added here are the ones it
     * displays.
     */
    private List<ReleaseItemHolder.ReleaseItemData> items = new ArrayList<>();
    private PayWalletAdapter adapter;

    private PayWalletDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public PayWalletDialog(@NonNull Context context) {
        // Every public construction uses the bottom dialog theme. Only the private constructor
        // accepts a different style.
        this(context, R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window gravity, animation and size are set before the content view is attached.
        initWindow();
        setContentView(R.layout.dialog_no1_release);
        // Binding has to follow setContentView, or the recycler view it looks up would not exist
        // yet.
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // With three columns and the two options added below, the grid shows one row with an empty
        // third cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PayWalletAdapter(getContext(), items);
        mRecyclerView.setAdapter(adapter);
        fillItems();
    }

    public PayWalletAdapter getAdapter() {
        return adapter;
    }

    private void fillItems(){
        items.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_pay_alipay, R.string.ali_pay));//支付宝
        items.add(new ReleaseItemHolder.ReleaseItemData(R.mipmap.tab_pay_wechat, R.string.wecha_pay));//微信支付
        // The list changes after the adapter was attached, so the adapter must be notified to
        // redraw.
        adapter.notifyDataSetChanged();
    }


    private void initWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);//添加动画
        // Zero decor padding, together with the MATCH_PARENT width below, lets the dialog span the
        // full window width.
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }


    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        // Closing only dismisses the dialog. No payment option is reported back.
        dismiss();
    }
}
