/*
 * Start step for opening PK that shows loading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class StartPkOnStart(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    fun run() {
        if (isShowLoading) viewModel.showLoading()
    }
}
