/*
 * Lets the user edit the home columns using two four-column grids, one for added columns and one
 * for columns that can still be added. initData fills both from the HomeColumss and
 * HomeAddableColums tables through LitePal. Tapping an addable cell moves its title into the added
 * list. Tapping an added cell other than the first moves it back, and long-pressing one starts a
 * drag through ItemTouchHelper. Each adapter wraps one of this activity's lists, so every move
 * edits the lists in place and refreshes both grids. Nothing is stored until the confirm dialog's
 * handler rewrites both tables from the current lists and opens MainActivity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.HomeAddableColums;
import com.calbevex.luzhouapp.mvp.model.entity.HomeColumss;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

public class ColumsViewActivity extends ToolBarBaseActivity {
    RecyclerView mRecyclerView;
    RecyclerView mAddableRecycleView;
    ColumnsAdapter mRecyAdapter;//已添加的栏目
    ColumnsAdapter2 mRecyAddableAdapter;//可添加的栏目
    /**
     * Shared with mRecyAdapter and mAddableList with mRecyAddableAdapter, so a change to either
     * list shows up in its grid after a notify call.
     */
    ArrayList<String> mAddedList = new ArrayList<>();
    ArrayList<String> mAddableList = new ArrayList<>();

    /**
     * Built once in initData and shown from the toolbar action.
     */
    private TwoButtonDialog columsDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the screen on the toolbar home button, then still passes the item to
                // super.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        columsDialog = new TwoButtonDialog.Builder(this)
                .setIcon(R.mipmap.tab_window_success)
                .setClickListener(new TwoButtonDialog.ClickListener() {
                    @Override
                    public void onClick(TwoButtonDialog dialog, View v) {
                        // Both tables are cleared before saving so the new rows replace the old
                        // ones rather than adding to them. Rows are saved in list order, so the
                        // order the user left after dragging becomes the stored order.
                        DataSupport.deleteAll(HomeColumss.class);
                        DataSupport.deleteAll(HomeAddableColums.class);


                        List<HomeColumss> homeColumss = new ArrayList<>();
                        for (int i = 0; i < mAddedList.size(); i++) {
                            HomeColumss h = new HomeColumss();
                            h.setName(mAddedList.get(i));
                            homeColumss.add(h);
                        }

                        for (HomeColumss h : homeColumss) {
                            h.save();
                        }

                        List<HomeAddableColums> homeAddableColums = new ArrayList<>();
                        for (int j = 0; j < mAddableList.size(); j++) {
                            HomeAddableColums h = new HomeAddableColums();
                            h.setName(mAddableList.get(j));
                            homeAddableColums.add(h);
                        }

                        for (HomeAddableColums h : homeAddableColums) {
                            h.save();
                        }

                        // MainActivity is started after both saves, and this activity is not
                        // finished here.
                        Intent intent = new Intent(ColumsViewActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                })
                .setMessage("确定设置新的栏目")
                .setCancelText("取消")
                .setConfirmText("确定")
                .create();

        // The lists are filled before initRecy and initAddableRecy create the adapters, so both
        // grids start populated; an empty table just gives an empty grid.
        List<HomeColumss> homeColumss = DataSupport.findAll(HomeColumss.class);
        for (int i = 0; i < homeColumss.size(); i++) {
            mAddedList.add(homeColumss.get(i).getName());
        }


        List<HomeAddableColums> homeAddableColumss = DataSupport.findAll(HomeAddableColums.class);
        for (int i = 0; i < homeAddableColumss.size(); i++) {
            mAddableList.add(homeAddableColumss.get(i).getName());
        }

        // The back control opens MainActivity without saving, so unconfirmed edits are dropped.
        setBackLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColumsViewActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        setupActionThree(R.mipmap.set_account, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown only when DoubleClickUtil.isFastDoubleClick returns true.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }

                columsDialog.show();
            }
        });

        // The views are looked up before the two init methods, which use them. Each click handler
        // refers to the other grid's adapter, and that works because both adapters exist before
        // any tap can arrive.
        mRecyclerView = (RecyclerView) findViewById(R.id.recy);
        mAddableRecycleView = (RecyclerView) findViewById(R.id.recy_add);

        initRecy();
        initAddableRecy();
    }

    /**
     * mAddableRecycleView
     * <p>
     * 初始化可添加栏目列表
     */
    private void initAddableRecy() {
        mRecyAddableAdapter = new ColumnsAdapter2(com.calbevex.luzhouapp.R.layout.item_colums, mAddableList, true);
        mAddableRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        mAddableRecycleView.setHasFixedSize(true);

        mAddableRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(mAddableRecycleView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                ColumnsAdapter2.ViewHolder holder = (ColumnsAdapter2.ViewHolder) viewHolder;
                LinearLayout columnLayout = holder.columnLayout;
                LogUtils.e("点击 mAddableRecycleView.addOnItemTouchListener");

                // Example: with the addable list [A, B, C], tapping B at position 1 appends B to
                // the added list and leaves [A, C].
                int adapterPosition = viewHolder.getAdapterPosition();

                String item = mRecyAddableAdapter.getItems().get(adapterPosition);
                LogUtils.e("add:" + item);
                mAddedList.add(item);
                // A full refresh is used for both grids because one item both left one list and
                // joined the other.
                mRecyAdapter.notifyDataSetChanged();

                mRecyAddableAdapter.getItems().remove(adapterPosition);
                mRecyAddableAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
                int layoutPosition = viewHolder.getLayoutPosition();
            }
        });
        mAddableRecycleView.setAdapter(mRecyAddableAdapter);
    }

    /**
     * 初始化已添加栏目列表
     */
    private void initRecy() {
        // The recommend flag is true, so the first added cell always shows the fixed label.
        mRecyAdapter = new ColumnsAdapter(com.calbevex.luzhouapp.R.layout.item_colums, mAddedList, true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);

        ColumnDragCallbackAlt mOnItemTouchListener = new ColumnDragCallbackAlt(mRecyAdapter, false, true);
        // Kept final so the long-press handler below can call startDrag on it.
        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mOnItemTouchListener);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                ColumnsAdapter.ColumnViewHolder holder = (ColumnsAdapter.ColumnViewHolder) viewHolder;
                String title = holder.titleView.getText().toString();
                LogUtils.e("删除");
                int adapterPosition = viewHolder.getAdapterPosition();

                LogUtils.e("adapterPosition : " + adapterPosition);
                // Position 0 is never moved, which keeps the recommend cell at the head. Example:
                // with [R, X, Y], tapping Y at position 2 appends Y to the addable list and leaves
                // [R, X].
                if (adapterPosition != 0) {
                    String item = mRecyAdapter.getItems().get(adapterPosition);
                    mAddableList.add(item);
                    mRecyAddableAdapter.notifyDataSetChanged();
                    mRecyAdapter.getItems().remove(adapterPosition);
                    mRecyAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
                int layoutPosition = viewHolder.getLayoutPosition();
                // The first cell cannot be dragged by a long press; other cells start a drag
                // handled by ColumnDragCallbackAlt.
                if (layoutPosition != 0) {
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }
        });

        mRecyclerView.setAdapter(mRecyAdapter);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK, so MainActivity is started and super then handles the key as
        // usual.
        if (keyCode == 4) {
            startActivity(new Intent(this, MainActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object event) {
        return null;
    }

    @Override
    protected int initContentView() {
        // This layout must provide the recy and recy_add RecyclerViews that initData looks up.
        return com.calbevex.luzhouapp.R.layout.activity_colums;
    }
}
