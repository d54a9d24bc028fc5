/*
 * Describes a club card with its day count, original and current price, and nested Reward entries.
 */
package com.base.bean.club

data class ItemClubCardBean(
    var cardId: Int,
    var cardName: String,
    var clubName: String,
    var day: Int,
    var originalPrice: Int,
    var price: Int,
    var rewardList: List<Reward>
) {
    data class Reward(
        var intro: String,
        var logo: String,
        var name: String
    )
}
