/*
 * Passes manager-admin flow errors to the view model's exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun managerAdminOnCatch(model: BaseViewModel, e: Throwable) {
	model.handleMyExcep(e)
}
