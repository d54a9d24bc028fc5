/*
 * Ends a follow request by dismissing the view model's loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.followUserEnd() = dismissLoading()
