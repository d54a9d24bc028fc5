/*
 * Shows the template-list loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.startTemplateListLoading(isShowLoading: Boolean) {
    if (isShowLoading)
        showLoading()
}
