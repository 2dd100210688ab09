/*
 * Lets the user edit the find-page columns in the same way as the home-column screen, but backed
 * by the FindColums and FindAddableColums tables. initData loads both tables into two string
 * lists, and the lists back an added grid and an addable grid. Taps move titles between the two
 * grids, always keeping the first added cell in place. A long press on an added cell other than
 * the first starts a drag. Edits live only in memory until the confirm dialog clears both tables,
 * saves each list in its current order, and opens MainActivity.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.FindAddableColums;
import com.calbevex.luzhouapp.mvp.model.entity.FindColums;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseActivity;
import com.calbevex.luzhouapp.mvp.ui.dialog.TwoButtonDialog;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

public class ColumsViewFindActivity extends ToolBarBaseActivity {
    RecyclerView mRecyclerView;
    RecyclerView mAddableRecycleView;
    ColumnsAdapter mRecyAdapter;//已添加的栏目
    ColumnsAdapter2 mRecyAddableAdapter;//可添加的栏目
    /**
     * Backs mRecyAdapter, and mAddableList backs mRecyAddableAdapter; handlers change these lists
     * directly and then refresh the grids.
     */
    ArrayList<String> mAddedList = new ArrayList<>();
    ArrayList<String> mAddableList = new ArrayList<>();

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
                        // Both tables are emptied first so saving replaces their contents, and
                        // saving in list order keeps the dragged order.
                        DataSupport.deleteAll(FindColums.class);
                        DataSupport.deleteAll(FindAddableColums.class);


                        List<FindColums> homeColumss = new ArrayList<>();
                        for (int i = 0; i < mAddedList.size(); i++) {
                            FindColums h = new FindColums();
                            h.setName(mAddedList.get(i));
                            homeColumss.add(h);
                        }

                        for (FindColums h : homeColumss) {
                            h.save();
                        }

                        List<FindAddableColums> homeAddableColums = new ArrayList<>();
                        for (int j = 0; j < mAddableList.size(); j++) {
                            FindAddableColums h = new FindAddableColums();
                            h.setName(mAddableList.get(j));
                            homeAddableColums.add(h);
                        }

                        for (FindAddableColums h : homeAddableColums) {
                            h.save();
                        }
                        // MainActivity is opened once the rows are saved, and this activity is not
                        // finished here.
                        Intent intent = new Intent(ColumsViewFindActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                })
                .setMessage("确定设置新的栏目")
                .setCancelText("取消")
                .setConfirmText("确定")
                .create();

        // The lists are filled before the adapters are created, so both grids show the stored
        // columns on first layout.
        List<FindColums> homeColumss = DataSupport.findAll(FindColums.class);
        for (int i = 0; i < homeColumss.size(); i++) {
            mAddedList.add(homeColumss.get(i).getName());
        }


        List<FindAddableColums> homeAddableColumss = DataSupport.findAll(FindAddableColums.class);
        for (int i = 0; i < homeAddableColumss.size(); i++) {
            mAddableList.add(homeAddableColumss.get(i).getName());
        }

        // The back control opens MainActivity without saving, so unconfirmed edits are dropped.
        setBackLayout(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColumsViewFindActivity.this, MainActivity.class);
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

        // Looked up before initRecy and initAddableRecy, which attach adapters to these views.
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
                // Example: with the addable list [P, Q], tapping P at position 0 appends P to the
                // added list and leaves [Q].
                int adapterPosition = viewHolder.getAdapterPosition();
                String item = mRecyAddableAdapter.getItems().get(adapterPosition);
                LogUtils.e("add:" + item);
                mAddedList.add(item);
                // The added grid is refreshed before the item is removed here, and both grids get
                // a full refresh.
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
        // The recommend flag makes position 0 a fixed cell, which the tap and long-press handlers
        // below never move.
        mRecyAdapter = new ColumnsAdapter(com.calbevex.luzhouapp.R.layout.item_colums, mAddedList, true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);

        ColumnDragCallbackAlt mOnItemTouchListener = new ColumnDragCallbackAlt(mRecyAdapter, false, true);
        // Attached to the same RecyclerView that the click listener watches, so a long press can
        // hand the holder to startDrag.
        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mOnItemTouchListener);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                int adapterPosition = viewHolder.getAdapterPosition();
                // Example: with [R, M, N], tapping M at position 1 appends M to the addable list
                // and leaves [R, N]; tapping R does nothing.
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
                // Only cells after the first can be dragged.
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
        return R.layout.activity_colums;
    }
}
