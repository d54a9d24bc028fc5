/*
 * Hides loading by delegating to the base view model's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

 internal fun BaseViewModel.threeAccountInfoDismissLoading(){
    dismissLoading()
}
