/*
 * Frame layout that switches between its own content and three built-in state views. The
 * constructor adds the error text, the empty text and a loading spinner first, each hidden and
 * filling the frame. Children inflated from layout XML therefore come after them and stay visible,
 * which matches the initial content state. setViewState walks every child and shows either the
 * matching state view or, for any other state value, every non-state child. getView returns the
 * matching state view or the first non-state child.
 */
package com.calbevex.luzhouapp.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame that shows either its content (the children from the layout) or one of the empty,
 * loading and error views, by view state.
 */
public class MultiStateView extends FrameLayout {

    /**
     * These are the values setViewState and getView recognise; any other int is handled like
     * VIEW_STATE_CONTENT.
     */
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private final View errorView;
    private final View emptyView;
    private final View loadingView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        errorView = addStateView(createText(context, "加载失败"));
        emptyView = addStateView(createText(context, "暂无数据"));
        ProgressBar progressBar = new ProgressBar(context);
        loadingView = addStateView(progressBar);
    }

    private TextView createText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private View addStateView(View view) {
        view.setVisibility(GONE);
        // Sized to match the parent and centered, so a shown state view covers the whole frame.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return view;
    }

    /** The view of a state; for VIEW_STATE_CONTENT the first content child, or null. */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_LOADING:
                return loadingView;
            default:
                // Skips the three built-in views by identity and returns the first other child;
                // when there is none, the result is null.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (!isStateView(child)) {
                        return child;
                    }
                }
                return null;
        }
    }

    public int getViewState() {
        return viewState;
    }

    /** Shows the view of the state and hides the others; an unknown state shows the content. */
    public void setViewState(int state) {
        // Stored as given, so getViewState returns even an unrecognised value unchanged.
        viewState = state;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean show;
            if (child == errorView) {
                show = state == VIEW_STATE_ERROR;
            } else if (child == emptyView) {
                show = state == VIEW_STATE_EMPTY;
            } else if (child == loadingView) {
                show = state == VIEW_STATE_LOADING;
            } else {
                // Every non-state child shares this one test, so all content children are shown or
                // hidden together.
                show = state != VIEW_STATE_ERROR && state != VIEW_STATE_EMPTY && state != VIEW_STATE_LOADING;
            }
            child.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private boolean isStateView(View child) {
        return child == errorView || child == emptyView || child == loadingView;
    }
}
