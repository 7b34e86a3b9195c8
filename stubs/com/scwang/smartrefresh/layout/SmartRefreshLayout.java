// Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout.SmartRefreshLayout): wraps one content view
// with a header above and a footer below. Pulling down where the content cannot scroll further up (or up where it
// cannot scroll further down) drags the header (footer) in; released past the trigger height it starts a refresh
// (load-more) and calls the listener; finishRefresh/finishLoadMore close it again. Reaching the bottom of the list
// starts a load-more by itself while auto load-more is on.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final int touchSlop;
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight = DensityUtil.dp2px(100);
    private final int footerHeight = DensityUtil.dp2px(60);
    private float headerMaxDragRate = 2.5f;
    private float headerTriggerRate = 1f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean headerTranslationContent = true;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private boolean dragging;
    private ValueAnimator animator;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = scrollTarget();
            if (state == RefreshState.None && enableLoadMore && enableAutoLoadMore && target != null
                    && !target.canScrollVertically(1) && target.canScrollVertically(-1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) content = child;
        }
        if (footer != null && !manualLoadMore) enableLoadMore = true;
    }

    // ---- header / footer ----

    public SmartRefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onInitialized(kernel, headerHeight, maxDrag());
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.onInitialized(kernel, footerHeight, footerHeight);
        if (!manualLoadMore) enableLoadMore = true;
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        // Without a header this builds a ClassicsHeader on first use, while SmartRefreshLayout's
        // getter only returns the header it holds and its default header, added on attach, is a
        // BezierRadarHeader unless a default creator is set.
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        return header;
    }

    private RefreshFooter footer() {
        if (footer == null) {
            boolean manual = manualLoadMore;
            manualLoadMore = true;
            setRefreshFooter(new ClassicsFooter(getContext()));
            manualLoadMore = manual;
        }
        return footer;
    }

    // ---- settings ----

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Only matters once a footer shows "no more data", which this layout never shows. */
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        return this;
    }

    /** When off, the content stays put while the header is pulled over it. */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float dp) {
        return setHeaderHeightPx(DensityUtil.dp2px(dp));
    }

    public SmartRefreshLayout setHeaderHeightPx(int px) {
        headerHeight = px;
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = true;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }

    // ---- refresh / load-more ----

    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.None) startRefresh();
            }
        });
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore) return false;
        post(new Runnable() {
            @Override
            public void run() {
                if (state == RefreshState.None) startLoadMore();
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    private SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) return;
                RefreshHeader h = getRefreshHeader();
                int wait = h.onFinish(SmartRefreshLayout.this, success);
                if (multiListener != null) multiListener.onHeaderFinish(h, success);
                setState(RefreshState.RefreshFinish);
                postDelayed(closeRunnable, Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success);
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true);
    }

    private SmartRefreshLayout finishLoadMore(int delayed, final boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) return;
                RefreshFooter f = footer();
                int wait = f.onFinish(SmartRefreshLayout.this, success);
                if (multiListener != null) multiListener.onFooterFinish(f, success);
                setState(RefreshState.LoadFinish);
                postDelayed(closeRunnable, Math.max(0, wait));
            }
        }, Math.max(0, delayed));
        return this;
    }

    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            animateSpinner(0, new Runnable() {
                @Override
                public void run() {
                    setState(RefreshState.None);
                }
            });
        }
    };

    private void startRefresh() {
        RefreshHeader h = getRefreshHeader();
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight, null);
        h.onReleased(this, headerHeight, maxDrag());
        h.onStartAnimator(this, headerHeight, maxDrag());
        if (multiListener != null) {
            multiListener.onHeaderReleased(h, headerHeight, maxDrag());
            multiListener.onHeaderStartAnimator(h, headerHeight, maxDrag());
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) multiListener.onRefresh(this);
    }

    private void startLoadMore() {
        RefreshFooter f = footer();
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight, null);
        f.onReleased(this, footerHeight, footerHeight);
        f.onStartAnimator(this, footerHeight, footerHeight);
        if (multiListener != null) {
            multiListener.onFooterReleased(f, footerHeight, footerHeight);
            multiListener.onFooterStartAnimator(f, footerHeight, footerHeight);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) multiListener.onLoadMore(this);
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        RefreshInternal target = newState.ordinal() >= RefreshState.PullUpToLoad.ordinal() || old.ordinal() >= RefreshState.PullUpToLoad.ordinal() ? footer : header;
        if (target != null) target.onStateChanged(this, old, newState);
        if (multiListener != null) multiListener.onStateChanged(this, old, newState);
    }

    private int maxDrag() {
        return (int) (headerHeight * headerMaxDragRate);
    }

    // ---- spinner (how far header/footer are pulled in) ----

    private void moveSpinner(int offset, boolean releasing) {
        spinner = offset;
        if (header != null) {
            header.getView().setTranslationY(Math.max(offset, 0));
            if (offset >= 0) {
                float percent = headerHeight == 0 ? 0 : offset * 1f / headerHeight;
                if (releasing) {
                    header.onReleasing(percent, offset, headerHeight, maxDrag());
                    if (multiListener != null) multiListener.onHeaderReleasing(header, percent, offset, headerHeight, maxDrag());
                } else {
                    header.onPulling(percent, offset, headerHeight, maxDrag());
                    if (multiListener != null) multiListener.onHeaderPulling(header, percent, offset, headerHeight, maxDrag());
                }
            }
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(offset, 0));
            if (offset <= 0) {
                float percent = -offset * 1f / footerHeight;
                if (releasing) {
                    footer.onReleasing(percent, -offset, footerHeight, footerHeight);
                    if (multiListener != null) multiListener.onFooterReleasing(footer, percent, -offset, footerHeight, footerHeight);
                } else {
                    footer.onPulling(percent, -offset, footerHeight, footerHeight);
                    if (multiListener != null) multiListener.onFooterPulling(footer, percent, -offset, footerHeight, footerHeight);
                }
            }
        }
        if (content != null) content.setTranslationY(offset > 0 && !headerTranslationContent ? 0 : offset);
    }

    private void animateSpinner(int target, final Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                moveSpinner((Integer) a.getAnimatedValue(), true);
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                if (!cancelled && end != null) end.run();
            }
        });
        animator.start();
    }

    // ---- touch ----

    /** The view that scrolls: the content, or the first scrolling view inside it. */
    private View scrollTarget() {
        return content == null ? null : findScrolling(content);
    }

    private static View findScrolling(View view) {
        if (view instanceof android.support.v4.view.ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canPullDown() {
        View target = scrollTarget();
        return enableRefresh && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View target = scrollTarget();
        return enableLoadMore && (target == null || !target.canScrollVertically(1));
    }

    /**
     * Pulls start only from touches this layout intercepts; there is no nested scrolling, where
     * SmartRefreshLayout also takes over a nested scrolling child's overscroll.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging && !onInterceptTouchEvent(ev)) return state == RefreshState.None;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The finger's travel is halved linearly, e.g. 300 px down gives an offset of 150,
                // then cut off at maxDrag(); SmartRefreshLayout instead slows the drag gradually
                // as it nears the maximum.
                int offset = (int) ((ev.getY() - downY) / 2);
                if (offset > 0) {
                    offset = Math.min(offset, maxDrag());
                    setState(offset > 0 && offset >= headerHeight * headerTriggerRate ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.max(offset, -footerHeight * 2);
                    footer();
                    setState(-offset >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                moveSpinner(offset, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == RefreshState.ReleaseToRefresh) startRefresh();
                else if (state == RefreshState.ReleaseToLoad) startLoadMore();
                else closeRunnable.run();
                return true;
        }
        return true;
    }

    // ---- layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) width = content.getMeasuredWidth();
        }
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (header != null) header.getView().measure(w, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        if (footer != null) footer.getView().measure(w, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (content != null) content.layout(0, 0, width, content.getMeasuredHeight());
        if (header != null) header.getView().layout(0, -headerHeight, width, 0);
        if (footer != null) footer.getView().layout(0, height, width, height + footerHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) animator.cancel();
        removeCallbacks(closeRunnable);
        super.onDetachedFromWindow();
    }
}
