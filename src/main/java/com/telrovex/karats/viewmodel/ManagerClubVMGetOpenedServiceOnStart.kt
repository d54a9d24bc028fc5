package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Shows the model's loading indicator only when isShowLoading is true.
 */
internal fun showOpenedServiceLoading(isShowLoading: Boolean, model: BaseViewModel) {
    if (isShowLoading) {
        model.showLoading()
    }
}
