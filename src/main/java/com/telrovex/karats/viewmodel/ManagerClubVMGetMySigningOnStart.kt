/*
 * Shows the model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun showMySigningLoading(isShowLoading: Boolean, model: BaseViewModel) {
    if (isShowLoading) {
        model.showLoading()
    }
}
