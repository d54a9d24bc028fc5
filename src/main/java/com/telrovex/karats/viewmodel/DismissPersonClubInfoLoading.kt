/*
 * Forwards to dismissLoading on the given view model, with no flag.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun dismissPersonClubInfoLoading(viewModel: BaseViewModel) = viewModel.dismissLoading()
