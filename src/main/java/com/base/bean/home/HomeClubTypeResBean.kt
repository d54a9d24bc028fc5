/*
 * Pairs a club category's display name with an optional numeric id that defaults to null.
 */
package com.base.bean.home

data class HomeClubTypeResBean(
    var name:String = "",
    var categoryId: Int? = null
)
