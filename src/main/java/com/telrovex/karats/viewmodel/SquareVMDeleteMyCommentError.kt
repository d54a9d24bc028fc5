package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Handle error.
 * @param e Throwable
 */
private fun BaseViewModel.handleDeleteMyCommentError(e: Throwable) {
    // Delete-comment failures go to handleMyExcep unchanged.
    handleMyExcep(e)
}
