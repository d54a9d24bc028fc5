/*
 * Hides the gift list loading state via BaseViewModel.dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.dismissGiftListLoading() {
    dismissLoading()
}
