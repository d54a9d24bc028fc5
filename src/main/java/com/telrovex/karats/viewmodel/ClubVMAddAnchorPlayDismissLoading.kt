/*
 * Hides the given view model's loading indicator by calling its dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun addAnchorPlayDismissLoading(mViewModel: BaseViewModel) {
    mViewModel.dismissLoading()
}
