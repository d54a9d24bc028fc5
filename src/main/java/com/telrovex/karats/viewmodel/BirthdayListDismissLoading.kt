/*
 * Calls the view model's dismissLoading, which pairs with birthdayListShowLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.birthdayListDismissLoading(
) {
    dismissLoading()
}
