/*
 * Bottom sheet that offers up to three publish entry points in a three-column grid. The entries
 * come from stored column rows whose item_id is "10", "20" or "30", each paired with a fixed icon.
 * onCreate sizes the window, inflates and binds the layout, then initView wires the grid before
 * fillItem loads the rows. When a logged-in user taps an entry, the tapped position decides
 * whether ReleaseHomeDialog, ReleaseFindDialog or the publish activity opens; otherwise the login
 * screen starts.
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
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.ColumnsDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.ReleaseOneAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.ReleaseStringItemHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 发布的默认Dialog弹出框
 */
public class ReleaseNo1Dialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ReleaseOneAdapter mAdapter;
    /**
     * Entries keep the order in which findAll returns rows, not an order sorted by item_id.
     */
    private List<ReleaseStringItemHolder.ReleaseStringItemData> mItems = new ArrayList<>();

    private ReleaseNo1Dialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public ReleaseNo1Dialog(@NonNull Context context) {
        this(context,R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_no1_release);
        // Must run after setContentView so the bound views exist, and before initView, which uses
        // mRecyclerView.
        ThirdViewUtil.bindTarget(this,this);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // With three columns, the three possible entries fill one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseOneAdapter(getContext(),mItems);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        fillItem();
    }

    private void fillItem() {
        List<ColumnsDataSupport> list = DataSupport.findAll(ColumnsDataSupport.class);
        // An empty table shows an error toast and leaves the grid empty, and notifyDataSetChanged
        // still runs afterwards. A non-empty table can also give an empty grid, because rows with
        // any other item_id are skipped without a message.
        if (list.size()>0){

            for (int i=0;i<list.size();i++){
                // Comparing from the literal side means a null item_id matches nothing instead of
                // throwing. The icon is chosen by item_id: 10 gives release_homepage, 20 gives
                // release_find and 30 gives release_friends.
                if ("10".equals(list.get(i).getItem_id())){
                    mItems.add(new ReleaseStringItemHolder.ReleaseStringItemData(R.mipmap.release_homepage,list.get(i).getName()));
                }
                if ("20".equals(list.get(i).getItem_id())){
                    mItems.add(new ReleaseStringItemHolder.ReleaseStringItemData(R.mipmap.release_find,list.get(i).getName()));
                }
                if ("30".equals(list.get(i).getItem_id())){
                    mItems.add(new ReleaseStringItemHolder.ReleaseStringItemData(R.mipmap.release_friends,list.get(i).getName()));
                }
            }
        }else {
            MyToast.showError("内容加载失败,请重试");
        }
        mAdapter.notifyDataSetChanged();

    }

    private void initWindow() {
        Window window = getWindow();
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
        // Only closes; unlike ReleaseHomeDialog's close button, it opens no other dialog.
        dismiss();
    }

    /**
     * 已登录则按点击位置打开对应的发布入口, 未登录则跳转登录页面
     */
    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {

        if (UserManager.getInstance().isLogin()){
            // Dispatch uses the adapter position, which is the index into mItems, not item_id. If
            // rows load in the order 10, 20, 30, then position 0 is the homepage entry, 1 the find
            // entry and 2 the friends entry. Any other position does nothing.
            if (position==0){
                // Here the next dialog is shown before this one is cancelled; the other two
                // branches cancel first.
                ReleaseHomeDialog dialog = new ReleaseHomeDialog(getContext());
                dialog.show();
                cancel();

            }
            if (position==1){
                cancel();
                ReleaseFindDialog find = new ReleaseFindDialog(getContext());
                find.show();
            }
            if (position==2){
                cancel();
                // Starts the publish activity with 20 as its only argument, not with a subclass id
                // and type pair.
                ReleaseContainerHomeActivity.launcherActivity(getContext(),20);
            }
        }else{
            // This dialog stays open while the login screen is started.
            Intent intent = new Intent(getContext(), LoginLocalActivity.class);
            UiUtils.startActivity(intent);

        }
    }
}
