/*
 * Sends a failed follow request to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.followUserError(e: Throwable) = handleMyExcep(e)
