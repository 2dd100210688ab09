package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.entity.Detail;
import com.calbevex.luzhouapp.mvp.ui.holder.BaseImageHolder;
import com.calbevex.luzhouapp.mvp.ui.holder.DetailCommentHolder;
import com.calbevex.luzhouapp.mvp.ui.widget.SimpleLoadMore;

import java.util.List;

/**
 * Comment list adapter that also builds its own load-more footer, so a footer tap can retry
 * loading.
 */
public class DetailCommentAdapter2 extends BaseQuickAdapter<Detail.Comment, BaseImageHolder> {

    private SimpleLoadMore loadMore = new SimpleLoadMore();
    private RequestLoadMoreListener loadMoreListener;
    private DetailCommentHolder.CommentActionListener commentListener;

    /**
     * The footer is registered before disableLoadMoreIfNotFullPage() runs, so the base class already holds it.
     */
    public DetailCommentAdapter2(List data) {
        super(data);
        setLoadMoreView(loadMore);
        disableLoadMoreIfNotFullPage();
    }

    @Override
    protected BaseImageHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createCommentHolder(parent, viewType);
    }

    @Override
    public BaseImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Every holder request, from either entry point, goes through here so the footer type is
     * always built by createLoadMoreHolder.
     */
    @SuppressWarnings("ConstantConditions")
    public BaseImageHolder createHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // 546 is the view type of the load-more footer
            case 546:
                return createLoadMoreHolder(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }


    @SuppressWarnings("ConstantConditions")
    private BaseImageHolder createLoadMoreHolder(ViewGroup parent) {
        BaseImageHolder holder = createBaseViewHolder(getItemView(loadMore.getLayoutId(), parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps rejected by DoubleClickUtil.isFastDoubleClick() are ignored, so the footer cannot fire twice in a row.
                if (!com.jess.arms.utils.DoubleClickUtil.isFastDoubleClick()) {
                    return;
                }
                // tapping the footer in status 3 resets it and requests more data
                if (loadMore.getLoadMoreStatus() == 3) {
                    loadMore.setLoadMoreStatus(1);
                    // The footer sits after header, data and the getFooterLayoutCount() rows, so its position is
                    // getHeaderLayoutCount() + mData.size() + getFooterLayoutCount().
                    notifyItemChanged(getHeaderLayoutCount() + mData.size() + getFooterLayoutCount());
                    requestLoadMore();
                }
            }
        });
        return holder;
    }



    protected BaseImageHolder createCommentHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_detail_comment, parent, false);
        DetailCommentHolder commentHolder = new DetailCommentHolder(view);
        commentHolder.setCommentListener(commentListener);
        return commentHolder;
    }



    @Override
    protected void convert(BaseImageHolder helper, Detail.Comment item) {
        bindComment(helper, item);
    }

    /**
     * The status is set to 2 before the listener runs, so the footer shows loading first;
     * nothing happens while loadMoreListener is not set.
     */
    public void requestLoadMore() {
        if (loadMoreListener == null) return;
        loadMore.setLoadMoreStatus(2);
        // When getRecyclerView() exists the callback is posted to run after the current frame; otherwise it runs
        // at once.
        if (getRecyclerView() != null) getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMoreRequested();
            }
        });
        else loadMoreListener.onLoadMoreRequested();
    }

    protected void bindComment(BaseImageHolder holder, Detail.Comment item) {
        // The holder gets the item along with its current adapter position.
        holder.bindData(item, holder.getAdapterPosition());
    }

    public void setCommentListener(DetailCommentHolder.CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }
}
