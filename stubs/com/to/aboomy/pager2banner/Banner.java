// Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner, not served by Maven Central):
// a ViewPager2 that pages its adapter's items, turning to the next page by itself every few
// seconds (back to the first after the last) while it is on screen, has more than one page and
// is not being touched; an Indicator added with setIndicator follows the pages.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long AUTO_TURNING_TIME = 2500L;

    private final ViewPager2 viewPager2;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private Indicator indicator;
    private boolean autoTurning = true;
    private boolean touching;
    private RecyclerView.Adapter<?> adapter;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = getItemCount();
            if (autoTurning && !touching && count > 1) {
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % count, true);
                postDelayed(this, AUTO_TURNING_TIME);
            }
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.setPageTransformer(transformers);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager2);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        viewPager2.setAdapter(adapter);
        pagesChanged();
        return this;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
        }
        this.indicator = indicator;
        if (indicator != null) {
            RelativeLayout.LayoutParams params = indicator.getParams();
            if (params == null) {
                params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(ALIGN_PARENT_BOTTOM);
                params.addRule(CENTER_HORIZONTAL);
            }
            addView(indicator.getView(), params);
            indicator.initIndicatorCount(getItemCount(), viewPager2.getCurrentItem());
        }
        return this;
    }

    /** The page shown, as a position of the adapter's items. */
    public int getCurrentPager() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item, true);
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    /**
     * Shows multiWidth pixels of the neighbouring pages on each side (above and below when
     * vertical) and keeps pageMargin pixels between pages.
     */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        View inner = viewPager2.getChildAt(0);
        if (inner instanceof RecyclerView) {
            if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
                inner.setPadding(viewPager2.getPaddingLeft(), multiWidth + Math.abs(pageMargin),
                        viewPager2.getPaddingRight(), multiWidth + Math.abs(pageMargin));
            } else {
                inner.setPadding(multiWidth + Math.abs(pageMargin), viewPager2.getPaddingTop(),
                        multiWidth + Math.abs(pageMargin), viewPager2.getPaddingBottom());
            }
            ((RecyclerView) inner).setClipToPadding(false);
        }
        addPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public boolean getAutoPlay() {
        return autoTurning;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoTurning = autoPlay;
        restartTurning();
        return this;
    }

    private int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void pagesChanged() {
        if (indicator != null) {
            indicator.initIndicatorCount(getItemCount(), viewPager2.getCurrentItem());
        }
        restartTurning();
    }

    private void restartTurning() {
        removeCallbacks(turnPage);
        if (autoTurning && isAttachedToWindow() && getItemCount() > 1) {
            postDelayed(turnPage, AUTO_TURNING_TIME);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            removeCallbacks(turnPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
