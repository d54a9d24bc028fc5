/*
 * Carries a seat count and seat price, the host user, one optional cpPartner entry and a list of
 * RelationTabListBean entries.
 */
package com.base.bean.relation

/**
 * cpPartner and partnerList are nullable yet default to empty non-null values, so readers must
 * still handle null; seatPrice is a String defaulting to "0".
 */
data class RelationTabResBean(
    /**
     * 座位总数
     */
    var totalSeat: Int = 0,

    /**
     * 座位费用
     */
    var seatPrice: String = "0",

    var cpPartner: RelationTabListBean? = RelationTabListBean(),

    /**
     * 房主信息
     */
    var hostUser: RelationUserBean = RelationUserBean(),

    /**
     * 伴侣列表
     */
    var partnerList: MutableList<RelationTabListBean>? = arrayListOf(),
)
