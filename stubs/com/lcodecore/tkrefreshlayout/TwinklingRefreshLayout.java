// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout): a FrameLayout around its content that is pulled down to refresh and up to load more.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TwinklingRefreshLayout extends FrameLayout {

    private static String defaultFooter;

    private final FrameLayout headerContainer;
    private final FrameLayout footerContainer;
    private final float headHeight;
    private final float maxHeadHeight;
    private final float footHeight;
    private final int touchSlop;

    private IHeaderView headerView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;
    private boolean refreshing;

    private float offset;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        footHeight = 50 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerContainer = new FrameLayout(context);
        addView(headerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) headHeight, Gravity.TOP));
        footerContainer = new FrameLayout(context);
        addView(footerContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) footHeight, Gravity.BOTTOM));
        setHeaderView(new DefaultHeader(context));
        if (defaultFooter != null) {
            try {
                View footer = (View) Class.forName(defaultFooter).getConstructor(Context.class).newInstance(context);
                footerContainer.addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } catch (ReflectiveOperationException | ClassCastException e) {
                // no usable footer class: the bottom stays empty while pulling up
            }
        }
        applyOffset(0);
    }

    /** Names the footer view class (with a (Context) constructor) that refresh layouts made from now on show. */
    public static void setDefaultFooter(String className) {
        defaultFooter = className;
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) {
            return;
        }
        headerView = header;
        headerContainer.removeAllViews();
        View view = header.getView();
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        headerContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setEnableOverScroll(boolean enable) {
        enableOverScroll = enable;
    }

    public void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        animateTo(headHeight, null);
        headerView.startAnim(maxHeadHeight, headHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        headerView.onFinish(new OnAnimEndListener() {
            @Override
            public void onAnimEnd() {
                animateTo(0, new Runnable() {
                    @Override
                    public void run() {
                        headerView.reset();
                    }
                });
            }
        });
    }

    // ---- content and offset ----

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerContainer && child != footerContainer) {
                return child;
            }
        }
        return null;
    }

    private void applyOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        headerContainer.setTranslationY(value - headHeight);
        footerContainer.setTranslationY(value + footHeight);
    }

    private void animateTo(float target, final Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    // ---- dragging ----

    private boolean canPullDown() {
        View content = content();
        return !refreshing && (enableRefresh || enableOverScroll) && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return !refreshing && (enableLoadmore || enableOverScroll) && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
                    dragging = true;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = (event.getY() - downY) / 2;
                pulled = Math.max(-footHeight * 2, Math.min(maxHeadHeight, pulled));
                if (pulled > 0 && !enableRefresh && !enableOverScroll) {
                    pulled = 0;
                }
                if (pulled < 0 && !enableLoadmore && !enableOverScroll) {
                    pulled = 0;
                }
                applyOffset(pulled);
                if (pulled > 0) {
                    headerView.onPullingDown(pulled / headHeight, maxHeadHeight, headHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (offset > 0) {
            headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
            if (enableRefresh && offset >= headHeight) {
                startRefresh();
                return;
            }
        } else if (offset < 0 && enableLoadmore && -offset >= footHeight && listener != null) {
            // This stub calls onLoadMore and then slides straight back, whereas the library keeps
            // the footer shown until finishLoadmore() is called, a method this stub lacks.
            listener.onLoadMore(this);
        }
        animateTo(0, null);
    }

    /** The header shown until the app sets its own: a spinner. */
    private static final class DefaultHeader extends FrameLayout implements IHeaderView {
        DefaultHeader(Context context) {
            super(context);
            addView(new ProgressBar(context), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        }

        @Override
        public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        }

        @Override
        public void startAnim(float maxHeadHeight, float headHeight) {
        }

        @Override
        public void onFinish(OnAnimEndListener listener) {
            listener.onAnimEnd();
        }

        @Override
        public void reset() {
        }
    }
}
