/*
 * Passes join-room flow errors to the view model's exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun joinRoomOnCatch(model: BaseViewModel, e: Throwable) {
	model.handleMyExcep(e)
}
