package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Handle error.
 * @param e Throwable
 */
private fun BaseViewModel.handleDoDeleteMyStoryError(e: Throwable) {
    // Story-deletion failures go to handleMyExcep unchanged.
    handleMyExcep(e)
}
