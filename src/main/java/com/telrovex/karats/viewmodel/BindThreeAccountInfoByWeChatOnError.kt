/*
 * Hands any error from the WeChat binding flow to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.bindThreeAccountInfoByWeChatOnError(e: Throwable) {
    handleMyExcep(e)
}
