/*
 * Callbacks for a gift being selected, long-clicked, or the gift list refreshed.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.GiftInfo

interface GiftSelectedListener {
    fun onGiftSelected(data: GiftInfo)

    fun onGiftLongClick(data: GiftInfo)

    fun refreshGift()
}
