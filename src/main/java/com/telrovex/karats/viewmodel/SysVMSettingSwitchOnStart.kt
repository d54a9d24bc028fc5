/*
 * Calls the view model's showLoading only when isShowLoading is true; otherwise run does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SysVMSettingSwitchOnStart(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel,
) {

    fun run() {
        if (isShowLoading) viewModel.showLoading()
    }
}
