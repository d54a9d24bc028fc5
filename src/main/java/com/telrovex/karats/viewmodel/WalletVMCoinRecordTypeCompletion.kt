/*
 * Calls BaseViewModel's dismissLoading with no condition, unlike the start helper.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.dismissCoinRecordTypeLoading() {
    dismissLoading()
}
