/*
 * Only calls dismissLoading on the view model, with no other cleanup.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.bindPartnerComplete() {
    dismissLoading()
}
