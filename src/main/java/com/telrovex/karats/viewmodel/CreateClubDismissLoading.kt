/*
 * Delegates ending the create-club loading state to BaseViewModel's dismissLoading, adding no
 * logic.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.createClubDismissLoading() {
    dismissLoading()
}
