/*
 * Calls the view model's showLoading only when isShowLoading is true, otherwise nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class HotTopicLoadingShower(private val isShowLoading: Boolean, private val model: BaseViewModel) {
    fun show() {
        isShowLoading.takeIf { it }?.let { model.showLoading() }
    }
}
