/*
 * Tracks paging state: page starts at 1, nextPage adds one, and reset goes back to 1, so
 * isFirstPage is true again after reset.
 */
package com.base.bean.sys

data class PageInfo(
    var page: Int = 1,//当前页
    var pageNum: Int = 20,//分页条数
    var totalPage: Int = 1,
    var totalCount: Int = 0
) {
    /**
     * 检查是否首页
     */
    fun isFirstPage(): Boolean {
        return page == 1
    }

    val isFirstPage: Boolean
        /**
         * The JvmName is needed because this getter's JVM name would otherwise clash with
         * isFirstPage().
         */
        @JvmName("isFirstPageValue") get() = isFirstPage()

    /**
     * 下一页
     */
    fun nextPage() {
        page += 1
    }

    /**
     * 重置页数
     */
    fun reset() {
        page = 1
    }
}
