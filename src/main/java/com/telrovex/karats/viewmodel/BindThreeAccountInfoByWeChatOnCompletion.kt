/*
 * Hides the loading indicator, even if it was never shown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.bindThreeAccountInfoByWeChatOnCompletion() {
    dismissLoading()
}
