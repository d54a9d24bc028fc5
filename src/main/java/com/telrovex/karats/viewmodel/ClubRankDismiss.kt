/*
 * Club rank wrapper that simply delegates to the view model's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissClubRankLoading() = dismissLoading()
