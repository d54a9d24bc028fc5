/*
 * Ends the view model's loading state by delegating to dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class HotTopicLoadingDismisser(private val model: BaseViewModel) {
    fun dismiss() {
        model.dismissLoading()
    }
}
