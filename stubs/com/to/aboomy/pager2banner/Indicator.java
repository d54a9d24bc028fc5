// Stand-in for pager2banner's Indicator (com.to.aboomy.pager2banner, not served by Maven Central):
// what a Banner shows over its pages to tell where the reader is. The Banner adds getView() with
// getParams(), tells it the page count and passes it its page changes.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    /** The page count changed (a new adapter or new items); currentPosition is the shown page. */
    void initIndicatorCount(int pagerCount, int currentPosition);

    View getView();

    /** Where the Banner lays the view out; null puts it at the bottom, centred. */
    RelativeLayout.LayoutParams getParams();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
