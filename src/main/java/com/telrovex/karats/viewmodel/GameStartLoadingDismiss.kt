/*
 * Calls the given view model's dismissLoading unconditionally; no flag gates it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun dismissStartLoadingOnError(model: BaseViewModel) {
    model.dismissLoading()
}
