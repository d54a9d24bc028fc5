/*
 * Holds a club message user's profile with a default for every field, and derives a card label
 * when cardName is empty.
 */
package com.base.bean.club

data class ClubMessageUserBean(
    val levelImg: String? = "",
    val cardLevel: Int = 0,
    val cardName: String = "",
    val duke: String = "",
    var level: Int? = 0,
    var clubLevel: Int? = 0,
    var memberId: String = "",
    var nickname: String = "",
    var entrySpecialEffects: String? = "",
    var onlineNum: Int? = 0,
    var avatar: String = ""
) {
    /**
     * A non-empty cardName wins. Otherwise cardLevel 2, 3 or 4 picks its fixed label, and any
     * other level, such as 0 or 5, gets the default label.
     */
    fun getCardRelName(): String {
        return if (cardName.isNotEmpty()) {
            cardName
        } else {
            when (cardLevel) {
                2 -> "金卡"
                3 -> "钻卡"
                4 -> "黑卡"
                else -> "普卡"
            }
        }
    }
}
