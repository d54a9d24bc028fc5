/*
 * Routes a failure of the SMS-code check to BaseViewModel's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.checkSmsCodeHandleError(ex: Throwable) = handleMyExcep(ex)
