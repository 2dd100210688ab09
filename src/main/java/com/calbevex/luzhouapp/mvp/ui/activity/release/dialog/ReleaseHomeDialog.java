/*
 * Bottom sheet that shows stored subclasses whose category is 10 as a four-column icon grid. A tap
 * opens the publish screen for that subclass, or the login screen when no user is logged in.
 * onCreate sizes the window, inflates and binds the layout, then initView wires the grid and
 * fillItem loads rows from the LitePal database into mItems. The close button replaces this dialog
 * with a new ReleaseNo1Dialog, which is also the dialog that opens this one.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.utils.UiUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.utils.ListDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ReleaseNo2Adapter;
import com.calbevex.luzhouapp.mvp.ui.holder.Release2ClassHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;

/**
 * 发布弹出框
 */
public class ReleaseHomeDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    /**
     * Stays null until the binding step in onCreate runs, so nothing may touch it before
     * setContentView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ReleaseNo2Adapter mAdapter;
    /**
     * Handed to mAdapter when it is built; fillItem appends to this list and then calls
     * notifyDataSetChanged.
     */
    private List<Release2ClassHolder.ReleaseClassItem> mItems = new ArrayList<>();

    private ReleaseHomeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * The themed constructor is private, so every instance uses bottomDialogStyle.
     */
    public ReleaseHomeDialog(@NonNull Context context) {
        this(context,R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_release);
        // Binding has to follow setContentView so the recycler and close button can be found, and
        // initView relies on mRecyclerView being set by this call.
        ThirdViewUtil.bindTarget(this,this);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseNo2Adapter(getContext(),mItems);
        ListDividerDecoration decoration = new ListDividerDecoration(getContext(),1,R.drawable.release_divider_shape);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(decoration);
        fillItem();

    }

    /**
     * Reads every SubclassDataSupport row and keeps those whose category parses to 10. For
     * example, a row with category "10", subitem_id "7" and leibie 3 becomes an item with id 7 and
     * type 3. category is parsed for every row and subitem_id for each matching row, so a null or
     * non-numeric value there throws NumberFormatException.
     */
    private void fillItem() {
        List<SubclassDataSupport> list = DataSupport.findAll(SubclassDataSupport.class);
        for (int i=0;i<list.size();i++){
            if (Integer.parseInt(list.get(i).getCategory())==10){
                String icon = list.get(i).getIcon();
                String title = list.get(i).getName();
                int id = Integer.parseInt(list.get(i).getSubitem_id());
                int type = list.get(i).getLeibie();
                mItems.add(new Release2ClassHolder.ReleaseClassItem(icon,title,id,type));
            }
        }
        // No items are added when no row matches, and the grid is then left empty with no message.
        mAdapter.notifyDataSetChanged();

    }

    private void initWindow() {
        Window window = getWindow();
        // The window is anchored at the bottom, full width and content height, with decor padding
        // removed so the sheet reaches the screen edges.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        dismiss();
        //返回发布上一层
        ReleaseNo1Dialog dialog = new ReleaseNo1Dialog(getContext());
        dialog.show();
    }

    /**
     * 已登录则跳转到所选分类的发布页面, 未登录则跳转登录页面
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

        // Posted before the login check, so subscribers to the "_main_showDialog" tag hear of
        // every item tap, logged in or not.
        EventBus.getDefault().post("","_main_showDialog");

        Release2ClassHolder.ReleaseClassItem releaseClassItem = (Release2ClassHolder.ReleaseClassItem) data;
        int id = releaseClassItem.subitemId;
        int type = releaseClassItem.leibie;
        // Only the logged-in branch cancels this dialog; on the login path it stays open behind
        // the login screen.
        if (UserManager.getInstance().isLogin()){
            // Passes the tapped item's subitemId and leibie, for example (7, 3) for the sample row
            // traced in fillItem.
            ReleaseContainerHomeActivity.launcherActivity(getContext(),id,type);
            cancel();
        }else{
            Intent intent = new Intent(getContext(), LoginLocalActivity.class);
            UiUtils.startActivity(intent);

        }
    }

}
