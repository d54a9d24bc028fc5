/*
 * Sends a failed agree-relation request to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.agreeRelationError(e: Throwable) = handleMyExcep(e)
