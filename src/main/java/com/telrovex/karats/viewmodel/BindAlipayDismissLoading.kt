/*
 * Hides the model's loading indicator on error, ignoring the throwable itself.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class BindAlipayDismissLoading(private val model: BaseViewModel) {
    operator fun invoke(e: Throwable) {
        model.dismissLoading()
    }
}
