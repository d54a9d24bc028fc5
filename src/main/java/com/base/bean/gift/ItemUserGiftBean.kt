/*
 * Holds a gift's count, name and image.
 */
package com.base.bean.gift

data class ItemUserGiftBean(var giftCount: Int, var giftName: String?, var giftImg: String?) {

    fun getGiftFormatCount(): String {
        return if (giftCount < 10000) {
            giftCount.toString()
        } else String.format("%.1fw", giftCount.toDouble() / 10000)
    }
}
