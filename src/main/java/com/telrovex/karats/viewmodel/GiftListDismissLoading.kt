/*
 * Extension on BaseViewModel that simply forwards to dismissLoading for gift list requests.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissGiftListLoading() {
    dismissLoading()
}
