/*
 * Describes one dress-up prop by its name, picture, animation, numeric type, subtype and series
 * id.
 */
package com.base.bean.mall

data class MallDressInfoBean (
    var id: String = "",
    var name: String? = "",
    var pic: String = "",
    var animation: String? = "",
    var type: Int = 0,
    var subType: String = "",
    var seriesId: String? = ""
)
