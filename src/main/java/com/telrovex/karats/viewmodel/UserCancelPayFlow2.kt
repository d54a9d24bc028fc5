package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

//展示loading框
inline fun onStart(viewModel: BaseViewModel, isShowLoading: Boolean) {
    // Shown only on request, yet onCompletion always dismisses.
    if (isShowLoading) viewModel.showLoading()
}
