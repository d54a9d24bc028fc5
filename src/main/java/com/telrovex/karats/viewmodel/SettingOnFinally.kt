/*
 * Calls dismissLoading unconditionally, even when settingOnStart skipped showLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.settingOnFinally() {
    dismissLoading()
}
