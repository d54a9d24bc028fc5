/*
 * Shows the view model's loading indicator only when the caller asks.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun managerAdminOnStart(isShowLoading: Boolean, model: BaseViewModel) {
	if (isShowLoading) model.showLoading()
}
