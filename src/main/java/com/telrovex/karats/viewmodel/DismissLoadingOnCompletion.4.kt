/*
 * Hides the view model's loading indicator by delegating to dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.dismissLoadingOnCompletion() {
    dismissLoading()
}
