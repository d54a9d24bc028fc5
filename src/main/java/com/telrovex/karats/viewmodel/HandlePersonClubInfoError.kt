/*
 * Passes the throwable unchanged to the view model's handleMyExcep and returns its result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun handlePersonClubInfoError(viewModel: BaseViewModel, e: Throwable) = viewModel.handleMyExcep(e)
