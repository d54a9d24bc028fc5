/*
 * Sends a failed chat check to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.chatCheckError(e: Throwable) = handleMyExcep(e)
