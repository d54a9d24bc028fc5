package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Errors are passed to handleMyExcep as they are, unfiltered.
 */
private fun BaseViewModel.checkSmsCodeHandleError(ex: Throwable) = handleMyExcep(ex)
