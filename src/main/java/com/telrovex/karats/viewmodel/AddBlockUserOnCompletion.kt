/*
 * Hides the loading indicator, even if addBlockUserOnStart never showed it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.addBlockUserOnCompletion() {
    dismissLoading()
}
