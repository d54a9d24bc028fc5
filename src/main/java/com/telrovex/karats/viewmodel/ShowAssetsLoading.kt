/*
 * Calls showLoading only when the flag is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun showAssetsLoading(model: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) model.showLoading()
}
