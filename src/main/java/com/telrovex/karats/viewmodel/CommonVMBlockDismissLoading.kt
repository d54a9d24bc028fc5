/*
 * Hides the loading indicator by calling the view model's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun commonVMBlockDismissLoading(model: BaseViewModel) {
    model.dismissLoading()
}
