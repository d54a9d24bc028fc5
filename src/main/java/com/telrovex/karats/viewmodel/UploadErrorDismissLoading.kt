/*
 * Hides the view model's loading indicator by calling its dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.uploadErrorDismissLoading() {
    this@uploadErrorDismissLoading.dismissLoading()
}
