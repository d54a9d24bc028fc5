/*
 * Calls dismissLoading unconditionally, even when the start step showed no indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.stopAutoLoginLoading() {
    dismissLoading()
}
