/*
 * Dismisses the view model's loading indicator by calling dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.getClubIncome2OnCompletion() {
    dismissLoading()
}
