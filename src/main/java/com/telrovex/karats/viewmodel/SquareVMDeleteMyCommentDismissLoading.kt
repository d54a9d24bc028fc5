/*
 * Private extension that hides the base view model's loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.dismissLoadingOnFinish() {
    this.dismissLoading()
}
