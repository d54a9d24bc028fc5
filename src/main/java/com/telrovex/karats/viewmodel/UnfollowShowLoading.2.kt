/*
 * Shows the view model's loading state only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun unfollowShowLoading(isShowLoading: Boolean, viewModel: BaseViewModel) = run {
    if (isShowLoading) {//显示loading
        viewModel.showLoading()
    }
}
