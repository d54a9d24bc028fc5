/*
 * Shows the loading indicator before the friend-list request, but only if isShowLoading is set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class FriendListStart(private val isShowLoading: Boolean, private val model: BaseViewModel) {

    operator fun invoke() {
        if (isShowLoading){
            model.showLoading()
        }
    }
}
