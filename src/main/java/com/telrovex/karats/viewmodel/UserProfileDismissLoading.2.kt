/*
 * Extension on BaseViewModel that simply forwards to dismissLoading for user profile requests.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissUserProfileLoading() {
    dismissLoading()
}
