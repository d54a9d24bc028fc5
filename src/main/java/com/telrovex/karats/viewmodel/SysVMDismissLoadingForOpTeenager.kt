/*
 * Ends the opTeenager loading state by delegating to BaseViewModel.dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.dismissLoadingForOpTeenager() {
    dismissLoading()
}
