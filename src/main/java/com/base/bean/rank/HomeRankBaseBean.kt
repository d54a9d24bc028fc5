/*
 * Pairs a list of rank entries with a myself entry that defaults to all-blank fields.
 */
package com.base.bean.rank

data class HomeRankBaseBean(
    var rankList: List<HomeRankBean>,
    var myself: HomeRankBean? = HomeRankBean()
)
