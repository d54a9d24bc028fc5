/*
 * Shows loading only when isShowLoading is true; otherwise does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.micLokSwitchOnStart(isShowLoading: Boolean) {
    if (isShowLoading) {
        this.showLoading()
    }
}
