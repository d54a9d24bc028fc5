/*
 * Calls dismissLoading on the view model when a room-list load ends.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.finishFamilyRoomListLoading() {
    dismissLoading()
}
