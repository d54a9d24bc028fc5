/*
 * Sends an AI avatar request failure to the view model's shared exception handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun setAiAvatarHandleError(model: BaseViewModel, e: Throwable) {
    model.handleMyExcep(e)
}
