/*
 * Completion step for opening PK that always hides the view model's loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class StartPkOnCompletion(
    private val viewModel: BaseViewModel
) {
    fun run() {
        viewModel.dismissLoading()
    }
}
