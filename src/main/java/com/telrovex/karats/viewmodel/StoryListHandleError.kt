/*
 * Passes a story-list failure to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleStoryListError(it: Throwable) {
    handleMyExcep(it)
}
