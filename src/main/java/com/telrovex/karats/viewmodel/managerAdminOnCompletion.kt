/*
 * Closes the loading indicator that the matching start hook may have shown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun managerAdminOnCompletion(model: BaseViewModel) {
	model.dismissLoading()
}
