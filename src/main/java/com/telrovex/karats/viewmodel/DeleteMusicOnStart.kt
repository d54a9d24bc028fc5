/*
 * Shows the view model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun deleteMusicOnStart(src: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) {
        src.showLoading()
    }
}
