/*
 * Calls the view model's dismissLoading unconditionally whenever run is invoked.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SysVMSettingSwitchOnCompletion(
    private val viewModel: BaseViewModel,
) {

    fun run() {
        viewModel.dismissLoading()
    }
}
