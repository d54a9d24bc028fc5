/*
 * Forwards any throwable it receives to the wrapped view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SysVMTeenagerResetCatch(
    private val viewModel: BaseViewModel,
) {

    fun run(e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
