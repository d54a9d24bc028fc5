package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Handle error.
 * @param e Throwable
 */
private fun BaseViewModel.handleAddCommentError(e: Throwable) {
    // Add-comment failures go to handleMyExcep unchanged, with no extra logic here.
    handleMyExcep(e)
}
