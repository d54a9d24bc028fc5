/*
 * Shows the loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

@Suppress("NonAsciiCharacters")
private fun BaseViewModel.sendAllGiftShowLoading(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
