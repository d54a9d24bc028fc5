/*
 * Delegates to BaseViewModel's dismissLoading every time, with no flag check.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.dismissCardInfoLoading() {
    dismissLoading()
}
