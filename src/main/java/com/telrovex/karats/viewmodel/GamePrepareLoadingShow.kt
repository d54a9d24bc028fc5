/*
 * Calls the view model's showLoading only when isShowLoading is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun showLoadingIfNeeded(isShowLoading: Boolean, model: BaseViewModel) {
    if (isShowLoading) model.showLoading()
}
