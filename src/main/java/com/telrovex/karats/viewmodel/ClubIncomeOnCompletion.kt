/*
 * Dismisses the loading indicator that clubIncomeOnStart shows on request.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.clubIncomeOnCompletion() {
    // Hide progress bar
    dismissLoading()
}
