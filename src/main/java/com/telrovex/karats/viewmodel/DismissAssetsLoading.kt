/*
 * Forwards to the view model's dismissLoading with no condition or extra state.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun dismissAssetsLoading(model: BaseViewModel) {
    model.dismissLoading()
}
