/*
 * Hides the loading indicator at the end of the avatar-list request.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.avatarListFinally() {
    dismissLoading()
}
