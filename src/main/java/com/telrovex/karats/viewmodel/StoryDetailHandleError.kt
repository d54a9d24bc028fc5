/*
 * Passes a story-detail failure to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleStoryDetailError(it: Throwable) {
    handleMyExcep(it)
}
