/*
 * Smooth-scroll helper that does nothing for a negative position such as -1.
 */
package com.base.extend

import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动到 position，使该项落在列表底部
 */
fun RecyclerView.smoothScrollToEndPosition(position: Int) {
    if (position < 0) return
    smoothScrollToPosition(position)
}
