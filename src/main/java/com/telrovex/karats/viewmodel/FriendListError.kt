/*
 * Hands any error from the friend-list request to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class FriendListError(private val model: BaseViewModel) {

    operator fun invoke(e: Throwable){
        model.run {
            handleMyExcep(e)
        }
    }
}
