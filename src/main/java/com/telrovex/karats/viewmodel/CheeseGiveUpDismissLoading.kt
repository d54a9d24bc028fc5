/*
 * Forwards to the view model's dismissLoading, adding nothing else.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.cheeseGiveUpDismissLoading() {
    dismissLoading()
}
