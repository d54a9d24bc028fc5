/*
 * Dismisses the view model's loading indicator every time, whether or not it was shown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class FollowListFinish(private val model: BaseViewModel) {

    operator fun invoke() {
        model.dismissLoading()
    }
}
