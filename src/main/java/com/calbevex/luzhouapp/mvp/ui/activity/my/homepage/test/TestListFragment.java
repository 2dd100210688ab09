/*
 * Fills a list with 50 generated strings built from the "key" argument and shows them in a
 * RecyclerView with a vertical divider, using HomepageTestAdapter with layout_homepage_test rows.
 * All setup happens in initView. Pull-to-refresh is disabled, and its listener only hides the
 * spinner and shows a toast after 1200 ms.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.test;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.my.homepage.HomepageTestAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class TestListFragment extends BaseLazyFragment {


    List<String> items = new ArrayList<>();
    private static final String ARG_KEY = "key";
    private String content = "测试";
    private SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    private HomepageTestAdapter adapter;

    /**
     * The text is stored under ARG_KEY and read back in initView.
     */
    public static TestListFragment newInstance(String content) {
        TestListFragment fragment = new TestListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_KEY, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments, content keeps its default value "测试".
        if(getArguments()!=null){
            content = getArguments().getString(ARG_KEY);
        }
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // Disabled, so a swipe never triggers the refresh listener below.
        swipeRefreshLayout.setEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        ListDividerDecoration decoration = new ListDividerDecoration(context,LinearLayout.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);

        // With i = 3 and content "X", the pattern "我是第%d个X" gives "我是第3个X"; content becomes part
        // of the format pattern, so any % in it is parsed by String.format.
        for (int i = 0; i < 50; i++) {
            String item = String.format("我是第%d个"+content, i);
            items.add(item);
        }
        // The adapter is given items as its data, so the 50 rows are shown as soon as it is
        // attached.
        adapter = new HomepageTestAdapter(R.layout.layout_homepage_test,items);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(context,"刷新完成",Toast.LENGTH_SHORT).show();
                    }
                },1200);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * Empty; the whole list is built in initView.
     */
    @Override
    public void loadData() {
    }
}
