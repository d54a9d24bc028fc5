/*
 * Calls the passed view model's showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun WalletVM.alipayVerifyShowLoading(isShowLoading: Boolean, viewModel: BaseViewModel) {
    if (isShowLoading) {
        viewModel.showLoading()
    } }
