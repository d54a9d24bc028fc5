/*
 * Extension on BaseViewModel that only calls its dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissLoadingOnComplete() {
    dismissLoading()
}
