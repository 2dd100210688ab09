/*
 * Lists the columns an ad can be placed in, as a four-column grid built from locally stored
 * SubclassDataSupport records whose category parses to 10 or 20. initData reads the ad id and
 * placement kind from the arguments that newInstance set. It then fills two parallel lists, mItems
 * for display and mColumns for the matching records, and refreshes the adapter. Tapping a cell
 * uses its position to find the record in mColumns. It then pushes AdDetailApplyFragment with the
 * placement kind, that column's subitem id and the ad id.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.ad;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.mainhome.SubclassDataSupport;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarWhiteFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.DynamicColumnAdapter;
import com.calbevex.luzhouapp.mvp.ui.holder.DynamicItemHolder;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.litepal.crud.DataSupport;

/**
 * 广告可以投放的栏目
 */
public class AdColumnFragment extends ToolBarWhiteFragment implements DefaultAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Display items handed to DynamicColumnAdapter. Each one is added together with its record in
     * mColumns, so both lists always have the same length and order.
     */
    private List<DynamicItemHolder.ReleaseItem> mItems = new ArrayList<>();
    private DynamicColumnAdapter mAdapter;

    private String guanggaoId;
    private List<SubclassDataSupport> allColumns;
    /**
     * Records of the shown columns only, in grid order. This lets a clicked position map straight
     * back to its subitem id without searching allColumns.
     */
    private List<SubclassDataSupport> mColumns = new ArrayList<>();
    /**
     * Comes from the arguments and is passed on unchanged to AdDetailApplyFragment, which titles
     * itself by it.
     */
    private int weizhi; //1:开屏广告 2：信息流广告 3详情页广告

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    protected int initContentView() {
        return R.layout.fragmen_ad_colum;
    }


    /**
     * Stores "id" (the ad id) and "weizhi" (the placement kind) as arguments. initData reads them
     * back after the view is created.
     */
    public static AdColumnFragment newInstance(int weizhi, String id) {
        Bundle bundle = new Bundle();
        AdColumnFragment fragment = new AdColumnFragment();
        bundle.putString("id", id);
        bundle.putInt("weizhi", weizhi);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        getBackLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        setTitle("可投放的栏目");
        guanggaoId = getArguments().getString("id");
        weizhi = getArguments().getInt("weizhi");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DynamicColumnAdapter(getContext(), mItems);
        SpacedDividerDecoration decoration = new SpacedDividerDecoration(getContext(), 1, R.drawable.release_divider_shape);

        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(decoration);

        // Integer.parseInt throws NumberFormatException on a null or non-numeric category, which
        // would end initData. A category of "10" or "20" is shown; "30" is skipped and does not
        // shift the positions of later cells.
        allColumns = DataSupport.findAll(SubclassDataSupport.class);
        for (int i = 0; i < allColumns.size(); i++) {
            if (Integer.parseInt(allColumns.get(i).getCategory()) == 10 || Integer.parseInt(allColumns.get(i).getCategory()) == 20) {
                mItems.add(new DynamicItemHolder.ReleaseItem(allColumns.get(i).getIcon(), allColumns.get(i).getName(), 0, -1));
                mColumns.add(allColumns.get(i));
            }
        }
        // The items were added after the adapter was attached, so the grid stays empty until this
        // refresh.
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(View view, int viewType, Object data, int position) {
        // The position indexes mColumns, which is kept in step with mItems.
        String subitem_id = mColumns.get(position).getSubitem_id();
        // start pushes the apply form on the fragment stack, so back returns to this grid with its
        // lists intact.
        start(AdDetailApplyFragment.newInstance(weizhi, subitem_id, guanggaoId));
    }


    @Nonnull
    @Override
    public LifecycleTransformer bindUntilEvent(@Nonnull Object o) {
        return null;
    }
}
