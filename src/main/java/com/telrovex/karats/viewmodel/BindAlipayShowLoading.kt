/*
 * Shows the model's loading indicator when called, only if isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class BindAlipayShowLoading(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
) {
    operator fun invoke() {
        if (isShowLoading) {
            model.showLoading()
        }
    }
}
