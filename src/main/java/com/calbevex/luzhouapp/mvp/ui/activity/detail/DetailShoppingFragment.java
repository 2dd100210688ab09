/*
 * Shows a shop's item list. newInstance packs a Detail into the arguments, and Dagger injection
 * supplies the FindListPresenter and the image loader. initData reads the Detail back, fills the
 * header and posts the first list request; further pages come through the load-more listener with
 * the same shop id. bindRecycler must have inflated headerView before initData calls fillHeader,
 * or fillHeader fails on a null view.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.component.DaggerDetailShoppingComponent;
import com.calbevex.luzhouapp.di.module.PresenterModule2;
import com.calbevex.luzhouapp.mvp.contract.FindContract;
import com.calbevex.luzhouapp.mvp.presenter.FindListPresenter;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.activity.base.ToolBarBaseFragment;
import com.calbevex.luzhouapp.mvp.ui.adapter.FindAdapter;
import com.calbevex.luzhouapp.mvp.ui.utils.SpacedDividerDecoration;
import com.calbevex.luzhouapp.mvp.ui.widget.MultiStateView;
import com.calbevex.luzhouapp.mvp.ui.widget.MyToast;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import de.hdodenhof.circleimageview.CircleImageView;

public class DetailShoppingFragment extends ToolBarBaseFragment<FindListPresenter> implements BaseQuickAdapter.OnItemClickListener,
        FindContract.View2 {

    @BindView(R.id.msv_layout)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set from the app component in setupFragmentComponent; fillHeader uses it to load the shop
     * avatar.
     */
    private com.jess.arms.widget.imageloader.ImageLoader mImageLoader;

    /**
     * Requests later pages with false, while the first request in initData passes true; both send
     * mDetail.id, so mDetail must be set before the list can scroll.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            mPresenter.requestShoppingList(false, mDetail.id);
        }
    };

    public static DetailShoppingFragment newInstance(Detail detail) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", detail);
        DetailShoppingFragment fragment = new DetailShoppingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_detail_shopping;
    }

    @Override
    protected void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerDetailShoppingComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new PresenterModule2(this))
                .build()
                .inject(this);
        // The image loader is taken only after injection, from the same component the presenter
        // came from.
        mImageLoader = appComponent.imageLoader();
    }

    private Detail mDetail;

    @Override
    protected void initData() {
        super.initData();
        // This reads back the Detail that newInstance stored under "extra_data".
        mDetail = getArguments().getParcelable("extra_data");
        fillHeader();
        // Posting the first request queues it on the main thread after initData returns, so it is
        // not made in the middle of view setup.
        mMultiStateView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.requestShoppingList(true, mDetail.id);
            }
        });
    }

    private View headerView;

    private void fillHeader() {
        CircleImageView imageView = headerView.findViewById(R.id.iv_avatar);
        // The avatar is loaded only for a non-empty URL; otherwise the image view keeps what the
        // header layout gives it.
        if (!TextUtils.isEmpty(mDetail.shopAvatar)) {
            mImageLoader.loadImage(mActivity,
                    com.jess.arms.widget.imageloader.glide.GlideImageConfig.builder()
                            .url(mDetail.shopAvatar)
                            .imageView(imageView)
                            .placeholder(R.mipmap.position_rectangle_big)
                            .build());
        }

        TextView tvName = headerView.findViewById(R.id.tv_name);
        tvName.setText(mDetail.shopName);

        TextView tvAddress = headerView.findViewById(R.id.tv_address);
        tvAddress.setText(mDetail.shopAddress);

        TextView tvAtttestation = headerView.findViewById(R.id.tv_attestation);
        // Values 1, 2 and 3 each set the label text. 1 clears the selected state and 3 sets it,
        // while 2 leaves it unchanged, and any other value leaves the label as the layout defines
        // it.
        int isAttestation = mDetail.isAttestation;
        if (isAttestation == 1) {
            tvAtttestation.setSelected(false);
            tvAtttestation.setText("未认证");
        } else if (isAttestation == 2) {
            tvAtttestation.setText("认证中");
        } else if (isAttestation == 3) {
            tvAtttestation.setSelected(true);
            tvAtttestation.setText("已认证");
        }
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(3);
    }

    @Override
    public void hideLoading() {
        mMultiStateView.setViewState(0);
    }

    @Override
    public void showMessage(String message) {
        MyToast.showSuccess(message);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void bindRecycler(FindAdapter adapter) {
        // The header is inflated without a parent and added to the adapter, so it scrolls as the
        // first row of the list.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_shopping_header, null, false);
        adapter.addHeaderView(headerView);

        adapter.setOnItemClickListener(this);

        // disableLoadMoreIfNotFullPage relies on the RecyclerView passed to setOnLoadMoreListener
        // just before it, so these two calls must stay in this order.
        adapter.setOnLoadMoreListener(mLoadMoreListener, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new SimpleLoadMore());
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        final SpacedDividerDecoration dividerDecoration = new SpacedDividerDecoration(getContext(), 1,
                R.drawable.find_divider_shape);
        mRecyclerView.addItemDecoration(dividerDecoration);
    }
}
