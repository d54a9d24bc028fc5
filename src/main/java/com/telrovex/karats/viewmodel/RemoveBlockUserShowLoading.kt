/*
 * Shows the loading indicator for a block-user removal only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun removeBlockUserShowLoading(
    isShowLoading: Boolean,
    model: BaseViewModel,
) {
    if (isShowLoading) {
        model.showLoading()
    }
}
