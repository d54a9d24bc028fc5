// Stand-in for pager2banner's Indicator (com.to.aboomy.pager2banner, not served by Maven Central):
// what a Banner shows over its pages to tell how many there are and which one is current.
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {
    /** The view the banner lays over the bottom of its pages. */
    View getView();

    /** The banner's adapter now holds count pages. */
    void onPageCount(int count);

    /** The banner now shows the page at position. */
    void onPageSelected(int position);
}
