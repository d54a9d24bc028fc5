/*
 * Hands any error from the block-user flow to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.addBlockUserOnError(e: Throwable) {
    handleMyExcep(e)
}
