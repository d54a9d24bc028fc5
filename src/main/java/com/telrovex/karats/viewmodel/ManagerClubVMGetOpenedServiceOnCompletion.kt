package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Hides the model's loading indicator, with no flag check, unlike showOpenedServiceLoading.
 */
internal fun dismissOpenedServiceLoading(model: BaseViewModel) {
    model.dismissLoading()
}
