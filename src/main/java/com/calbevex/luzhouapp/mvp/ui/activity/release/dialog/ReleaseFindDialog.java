/*
 * Bottom-anchored dialog that lists subcategories in a four-column grid. It reads every stored
 * SubclassDataSupport row and keeps only those whose category parses to 20. Tapping an item opens
 * ReleaseContainerHomeActivity for that item's subitem id and leibie when a user is logged in;
 * otherwise it opens the local login screen. The close button swaps this dialog for a new
 * ReleaseNo1Dialog.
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
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.adapter.three.ReleaseNo2Adapter;
import com.calbevex.luzhouapp.mvp.ui.holder.Release2ClassHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ReleaseFindDialog extends Dialog implements DefaultAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ReleaseNo2Adapter mAdapter;
    /**
     * The adapter displays this exact list, so fillItem adds to the list the adapter already
     * holds.
     */
    private List<Release2ClassHolder.ReleaseClassItem> mItems = new ArrayList<>();

    private ReleaseFindDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public ReleaseFindDialog(@NonNull Context context) {
        this(context, R.style.bottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.dialog_release);
        ThirdViewUtil.bindTarget(this, this);
        setCanceledOnTouchOutside(true);
        // The view setup runs after binding, because it needs the bound recycler view.
        initView();
    }


    private void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ReleaseNo2Adapter(getContext(), mItems);
        mAdapter.setOnItemClickListener(this);
        // Spacing between cells is drawn from the release_divider_shape drawable.
        SpacedDividerDecoration spacedDividerDecoration = new SpacedDividerDecoration(getContext(),1,R.drawable.release_divider_shape);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(spacedDividerDecoration);
        // Items are added after setAdapter with no notify call. They still show because the grid's
        // first layout happens after onCreate returns.
        fillItem();
    }

    private void fillItem() {
        // Every stored row is loaded and then filtered in memory, so the cost grows with the whole
        // table, not just the matching rows.
        List<SubclassDataSupport> types = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < types.size(); i++) {
            // The category is stored as text, so a row with category "20" is kept and one with
            // "21" is skipped. A value that does not parse throws and stops the whole fill.
            if(Integer.parseInt(types.get(i).getCategory())==20){
                String image_url = types.get(i).getIcon();
                String name = types.get(i).getName();
                // The subitem id is also stored as text, and it is parsed the same way, with the
                // same failure on a non-numeric value.
                int id = Integer.parseInt(types.get(i).getSubitem_id());
                int category = types.get(i).getLeibie();
                mItems.add(new Release2ClassHolder.ReleaseClassItem(image_url,name,id,category));
            }
        }
    }

    private void initWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogAnimation);//添加动画
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }


    @OnClick(R.id.close_layout)
    public void onClick(View view) {
        // Dismisses this dialog first, then opens a fresh ReleaseNo1Dialog in its place, so the
        // close button steps back instead of just closing.
        dismiss();
        new ReleaseNo1Dialog(getContext()).show();
    }

    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The cast assumes the adapter passes back the ReleaseClassItem built in fillItem.
        Release2ClassHolder.ReleaseClassItem item = (Release2ClassHolder.ReleaseClassItem) data;
        int id = item.subitemId;
        int category = item.leibie;
        if(UserManager.getInstance().isLogin()){
            ReleaseContainerHomeActivity.launcherActivity(getContext(),id,category);
            // The dialog is cancelled only after a launch. When no user is logged in it stays open
            // behind the login screen.
            cancel();
        }else {
            Intent intent = new Intent(getContext(), LoginLocalActivity.class);
            UiUtils.startActivity(intent);
        }
    }
}
