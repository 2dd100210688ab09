package com.calbevex.luzhouapp.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.c_2;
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
public class DetailCommentAdapter2 extends c_2<Detail.Comment, BaseImageHolder> {

    private SimpleLoadMore loadMore = new SimpleLoadMore();
    private f loadMoreListener;
    private DetailCommentHolder.CommentActionListener commentListener;

    /**
     * The footer is registered before B() runs, so the base class already holds it.
     */
    public DetailCommentAdapter2(List data) {
        super(data);
        a(loadMore);
        B();
    }

    @Override
    protected BaseImageHolder a(ViewGroup parent, int viewType) {
        return createCommentHolder(parent, viewType);
    }

    @Override
    public BaseImageHolder b(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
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
                return super.b(parent, viewType);
        }
    }


    @SuppressWarnings("ConstantConditions")
    private BaseImageHolder createLoadMoreHolder(ViewGroup parent) {
        BaseImageHolder holder = a(b(loadMore.getLayoutId(), parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps rejected by b_2.a() are ignored, so the footer cannot fire twice in a row.
                if (!com.jess.arms.e.b_2.a()) {
                    return;
                }
                // tapping the footer in status 3 resets it and requests more data
                if (loadMore.getLoadMoreStatus() == 3) {
                    loadMore.setLoadMoreStatus(1);
                    // The footer sits after header, data and the r() rows, so its position is q()
                    // + s.size() + r().
                    notifyItemChanged(q() + s.size() + r());
                    requestLoadMore();
                }
            }
        });
        return holder;
    }



    protected BaseImageHolder createCommentHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(p).inflate(R.layout.layout_item_detail_comment, parent, false);
        DetailCommentHolder commentHolder = new DetailCommentHolder(view);
        commentHolder.setActionListener(commentListener);
        return commentHolder;
    }



    @Override
    protected void a(BaseImageHolder helper, Detail.Comment item) {
        bindComment(helper, item);
    }

    /**
     * The status is set to 2 before the listener runs, so the footer shows loading first;
     * loadMoreListener must be set before this is called.
     */
    public void requestLoadMore() {
        loadMore.setLoadMoreStatus(2);
        // When f() exists the callback is posted to run after the current frame; otherwise it runs
        // at once.
        if (f() != null) f().post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.a();
            }
        });
        else loadMoreListener.a();
    }

    protected void bindComment(BaseImageHolder holder, Detail.Comment item) {
        // The holder gets the item along with its current adapter position.
        holder.bindData(item, holder.getAdapterPosition());
    }

    public void setCommentListener(DetailCommentHolder.CommentActionListener commentListener) {
        this.commentListener = commentListener;
    }
}
