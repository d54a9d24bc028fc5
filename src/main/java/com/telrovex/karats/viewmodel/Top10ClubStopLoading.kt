/*
 * Dismisses the loading indicator for the top-10 club request.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.stopTop10ClubLoading() {
    dismissLoading()
}
