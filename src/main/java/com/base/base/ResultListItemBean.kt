/*
 * Holds one page of list items together with its paging info; both default to empty, non-null
 * values.
 */
package com.base.base

import com.base.bean.sys.PageInfo

class ResultListItemBean<T>  {
    var data: MutableList<T> = mutableListOf()
    var pageInfo : PageInfo = PageInfo()
}
