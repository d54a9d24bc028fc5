/*
 * One search result with name, logo, two ids and two boolean flags.
 */
package com.base.bean.sys

data class SearchResBean(
    var name: String = "",
    var logo: String = "",
    var uid: String = "",
    var id: String = "",
    var isClub: Boolean = false,
    var isLiang: Boolean = false
)
