// Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner, not served by Maven Central):
// a FrameLayout around a ViewPager2 that shows the adapter's pages, lays an Indicator over their
// bottom centre that follows the current page and the page count, and, with auto-play on (the
// default), moves to the next page every AUTO_PLAY_INTERVAL_MS on the main looper while attached,
// from the last page back to the first, pausing while the user drags. setPageMargin lets the
// neighbouring pages show at the sides (or top and bottom when vertical) with a gap between pages.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_INTERVAL_MS = 3000;
    private static final float INDICATOR_MARGIN_DP = 10f;

    private final ViewPager2 viewPager2;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::showNextPage;
    private final RecyclerView.AdapterDataObserver pageCountObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onPagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onPagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onPagesChanged();
        }
    };
    private RecyclerView.Adapter<?> adapter;
    private Indicator indicator;
    private MarginPageTransformer marginTransformer;
    private boolean autoPlay = true;
    private int peekSize;
    private int pageMargin;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setPageTransformer(transformers);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
                scheduleNextPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(next);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    scheduleNextPage();
                }
            }
        });
        addView(viewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(pageCountObserver);
        }
        this.adapter = adapter;
        viewPager2.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(pageCountObserver);
        }
        onPagesChanged();
    }

    /** Shows indicator over the pages in place of the one shown before. */
    public void setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = Math.round(INDICATOR_MARGIN_DP * getResources().getDisplayMetrics().density);
            addView(indicator.getView(), params);
            indicator.onPageCount(pageCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        scheduleNextPage();
    }

    public void setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        applyPeek();
    }

    /**
     * Lets the neighbouring pages show peekSize px of themselves on each side of the current page,
     * with pageMargin px between pages.
     */
    public void setPageMargin(int peekSize, int pageMargin) {
        this.peekSize = peekSize;
        this.pageMargin = pageMargin;
        if (marginTransformer != null) {
            transformers.removeTransformer(marginTransformer);
        }
        marginTransformer = new MarginPageTransformer(pageMargin);
        transformers.addTransformer(marginTransformer);
        applyPeek();
        viewPager2.requestTransform();
    }

    public void addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        viewPager2.requestTransform();
    }

    /** Position of the page shown, in the adapter. */
    public int getCurrentPager() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNextPage();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(next);
    }

    private void applyPeek() {
        RecyclerView pages = (RecyclerView) viewPager2.getChildAt(0);
        int padding = peekSize + pageMargin;
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            pages.setPadding(padding, 0, padding, 0);
        } else {
            pages.setPadding(0, padding, 0, padding);
        }
        pages.setClipToPadding(padding == 0);
        viewPager2.setOffscreenPageLimit(padding == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : 1);
    }

    private int pageCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void onPagesChanged() {
        if (indicator != null) {
            indicator.onPageCount(pageCount());
            indicator.onPageSelected(viewPager2.getCurrentItem());
        }
        scheduleNextPage();
    }

    /** Starts the wait for the next page over, or stops it when auto-play can't go on. */
    private void scheduleNextPage() {
        handler.removeCallbacks(next);
        if (autoPlay && isAttachedToWindow() && pageCount() > 1
                && viewPager2.getScrollState() != ViewPager2.SCROLL_STATE_DRAGGING) {
            handler.postDelayed(next, AUTO_PLAY_INTERVAL_MS);
        }
    }

    private void showNextPage() {
        int count = pageCount();
        if (count < 2) {
            return;
        }
        int nextItem = (viewPager2.getCurrentItem() + 1) % count;
        viewPager2.setCurrentItem(nextItem, nextItem != 0);
        scheduleNextPage();
    }
}
