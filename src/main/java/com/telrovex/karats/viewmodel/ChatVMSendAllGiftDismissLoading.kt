/*
 * Hides the view model's loading indicator by calling dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

@Suppress("NonAsciiCharacters")
private fun BaseViewModel.sendAllGiftDismissLoading() {
    dismissLoading()
}
