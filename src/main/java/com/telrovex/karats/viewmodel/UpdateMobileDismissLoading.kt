/*
 * Closes the loading indicator by delegating to the view model's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.`updateMobileDismissLoading`(): Unit {
    dismissLoading()
}
