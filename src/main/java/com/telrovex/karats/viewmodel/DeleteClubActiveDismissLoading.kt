/*
 * Invoking always forwards to the model's dismissLoading, with no condition.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class DeleteClubActiveDismissLoading(private val model: BaseViewModel) {

    operator fun invoke() {
        model.dismissLoading()
    }
}
