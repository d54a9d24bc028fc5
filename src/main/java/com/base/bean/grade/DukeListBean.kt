/*
 * Pairs a level number with a name; defaults allow a no-argument constructor.
 */
package com.base.bean.grade

data class DukeListBean(

    var level: Int = 0,
    var name: String = ""
)
