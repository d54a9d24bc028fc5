/*
 * Completion hook that calls dismissLoading on the given view model.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class Top10ClubDismissLoading(private val model: BaseViewModel) {
    fun onCompletion() = model.dismissLoading()
}
