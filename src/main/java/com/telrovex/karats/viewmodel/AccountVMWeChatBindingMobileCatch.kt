/*
 * Extension on BaseViewModel that keeps no state of its own between calls.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Every error is passed to handleMyExcep; nothing is emitted or rethrown.
 */
internal fun BaseViewModel.weChatBindingMobileCatch(e: Throwable) {
    handleMyExcep(e)
}
