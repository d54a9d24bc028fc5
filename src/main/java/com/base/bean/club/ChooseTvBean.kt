/*
 * Mutable data class where id defaults to -1 and isSelect to false.
 */
package com.base.bean.club

data class ChooseTvBean(
    var id: Int = -1,var name: String = "",
    var isSelect: Boolean = false
)
