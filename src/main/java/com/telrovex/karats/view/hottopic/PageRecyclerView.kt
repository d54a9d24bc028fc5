/*
 * Tracks its own horizontal scroll offset from onScrolled and turns it into a current page,
 * snapping with smoothScrollBy after a drag settles or a fling is caught. setAdapter resets the
 * offset and page and sizes the indicator from the item count. PageAdapter pads that count to
 * whole pages, maps each grid position to a list index and sizes item widths from the view width.
 * setPageSize must come before setAdapter, because the page count and the index mapping both read
 * it.
 */
package com.telrovex.karats.view.hottopic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontally paged grid (the hot-topic row of the square, SquareHotAdapter): setPageSize(rows,
 * columns) items per page, filled row by row; a swipe or fling moves one whole page, a slow drag
 * settles on the nearest page. setPageMargin leaves that many px at both sides of each page, and
 * the PageIndicatorView given to setIndicator follows the current page.
 *
 * Items come from a PageAdapter over a list, which asks its CallBack for holders and binds them by
 * list index; the empty places of the last page stay invisible.
 */
open class PageRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Both click callbacks receive the list index, never the adapter position.
     */
    interface CallBack {
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

        /** index: position in the PageAdapter's list. */
        fun onBindViewHolder(viewHolder: ViewHolder, index: Int)

        fun onItemClickListener(view: View, index: Int)

        fun onItemLongClickListener(view: View, position: Int)
    }

    /**
     * Rows per page, which is also the GridLayoutManager's span count in a horizontal grid.
     */
    private var spanRow = 1
    private var spanColumn = 1
    private var pageMargin = 0
    private var indicator: PageIndicatorView? = null
    private var totalPage = 0
    private var currentPage = 0
    /**
     * The page where the current drag began; a fling moves one page from here.
     */
    private var dragStartPage = 0

    /** Pixels scrolled from the first page. */
    private var scrollOffset = 0

    init {
        // spanRow is still 1 here, and setPageSize updates the span count later.
        layoutManager = GridLayoutManager(context, spanRow, HORIZONTAL, false)
    }

    fun setPageSize(spanRow: Int, spanColumn: Int) {
        // Clamped to at least 1, so pageSize is never zero in the divisions below.
        this.spanRow = spanRow.coerceAtLeast(1)
        this.spanColumn = spanColumn.coerceAtLeast(1)
        (layoutManager as? GridLayoutManager)?.spanCount = this.spanRow
    }

    fun setPageMargin(pageMargin: Int) {
        this.pageMargin = pageMargin
    }

    fun setIndicator(indicator: PageIndicatorView) {
        this.indicator = indicator
    }

    private val pageSize get() = spanRow * spanColumn

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        scrollOffset = 0
        currentPage = 0
        // PageAdapter's count is a whole number of pages, so this division is exact. Example: 10
        // items with a pageSize of 4 pad to 12, giving 3 pages.
        totalPage = if (adapter == null) 0 else adapter.itemCount / pageSize
        indicator?.initIndicator(totalPage)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Item widths follow the page width; bind again with the new one.
        if (w != oldw) post { adapter?.notifyDataSetChanged() }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // The running sum of dx is the position all the page arithmetic uses; only setAdapter
        // resets it.
        scrollOffset += dx
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            SCROLL_STATE_DRAGGING -> dragStartPage = currentPage
            SCROLL_STATE_IDLE -> if (width > 0 && totalPage > 0) {
                // Picks the nearest page. Example with width 1000: an offset of 1600 gives 2100 /
                // 1000 = 2, and an offset of 1400 gives 1. After the snap scroll ends, the idle
                // state comes again with zero distance, so the scrolling stops.
                scrollToPage((scrollOffset + width / 2) / width)
            }
        }
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Slow flings, an unsized pager and an empty pager fall back to RecyclerView's own fling,
        // and the idle snap still applies afterwards.
        if (width <= 0 || totalPage <= 0 || abs(velocityX) < minFlingVelocity) {
            return super.fling(velocityX, velocityY)
        }
        // Positive velocity scrolls towards later pages. Counting from dragStartPage limits a
        // fling to one page.
        scrollToPage(dragStartPage + if (velocityX > 0) 1 else -1)
        // Returning true skips the default fling, so only the page scroll runs.
        return true
    }

    private fun scrollToPage(page: Int) {
        // Needs totalPage > 0, and the callers check it, because coerceIn with an empty range
        // throws.
        val target = page.coerceIn(0, totalPage - 1)
        if (target != currentPage) {
            currentPage = target
            indicator?.setSelectedPage(target)
        }
        // Distance from the current pixel position to the page's left edge, with each page exactly
        // width pixels wide.
        val dx = target * width - scrollOffset
        if (dx != 0) smoothScrollBy(dx, 0)
    }

    /**
     * Lays dataList out in pages of the current page size. The grid fills column by column, so
     * adapter position p shows list index page * pageSize + row * spanColumn + column.
     */
    inner class PageAdapter(private val dataList: List<*>, private val callBack: CallBack) : Adapter<ViewHolder>() {

        /**
         * Rounds up to whole pages. Example: 10 items with a pageSize of 4 give 12, with the last
         * two places padded.
         */
        override fun getItemCount(): Int = (dataList.size + pageSize - 1) / pageSize * pageSize

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            callBack.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val inPage = position % pageSize
            // A horizontal grid fills each column top to bottom, so inPage is divided by spanRow.
            // Example with spanRow 2 and spanColumn 3: position 9 is page 1, inPage 3, column 1,
            // row 1, index 6 + 3 + 1 = 10.
            val column = inPage / spanRow
            val row = inPage % spanRow
            val index = position / pageSize * pageSize + row * spanColumn + column
            val itemView = holder.itemView
            val pageWidth = width
            val lp = itemView.layoutParams as? MarginLayoutParams
            if (pageWidth > 0 && lp != null) {
                // Example with a page width of 1001, a margin of 20 and three columns: items are
                // 320 px, column 0 gets a left margin of 20 and the last column a right margin of
                // 21.
                val itemWidth = (pageWidth - 2 * pageMargin) / spanColumn
                lp.width = itemWidth
                lp.leftMargin = if (column == 0) pageMargin else 0
                // The last column takes the rounding rest, so every page is exactly pageWidth wide.
                lp.rightMargin = if (column == spanColumn - 1) pageWidth - pageMargin - itemWidth * spanColumn else 0
                itemView.layoutParams = lp
            }
            // Padding places beyond the list stay invisible and lose their listeners, since a
            // recycled holder may carry old ones.
            if (index < dataList.size) {
                itemView.visibility = VISIBLE
                callBack.onBindViewHolder(holder, index)
                itemView.setOnClickListener { callBack.onItemClickListener(it, index) }
                itemView.setOnLongClickListener {
                    callBack.onItemLongClickListener(it, index)
                    true
                }
            } else {
                itemView.visibility = INVISIBLE
                itemView.setOnClickListener(null)
                itemView.setOnLongClickListener(null)
            }
        }
    }
}
