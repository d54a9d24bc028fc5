/*
 * Calls showLoading on the view model only if isShowLoading is true; otherwise nothing happens.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun showPropTypeListLoading(viewModel: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) viewModel.showLoading()
}
