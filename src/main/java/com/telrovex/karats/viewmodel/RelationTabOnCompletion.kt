/*
 * Always calls dismissLoading, with no check of whether loading was shown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.relationTabOnCompletion() {
    dismissLoading()
}
