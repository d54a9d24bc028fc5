/*
 * Shows the view model's loading indicator only when isShowLoading is true; otherwise does
 * nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun addOrRemoveBlackShowLoading(mViewModel: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) {
        mViewModel.showLoading()
    }
}
