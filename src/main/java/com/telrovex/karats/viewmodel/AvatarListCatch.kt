/*
 * Passes failures from the avatar-list request to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.avatarListCatch(e: Throwable) {
    handleMyExcep(e)
}
