package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

//展示loading框
inline fun userCancelPayOnStart(viewModel: BaseViewModel, isShowLoading: Boolean) {
    // Shown only on request, yet userCancelPayOnCompletion always dismisses.
    if (isShowLoading) viewModel.showLoading()
}
