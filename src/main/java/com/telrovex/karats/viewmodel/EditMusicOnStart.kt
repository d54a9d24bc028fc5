/*
 * Calls showLoading on the view model only if isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun editMusicOnStart(src: BaseViewModel, isShowLoading: Boolean) {
    if (isShowLoading) {
        src.showLoading()
    }
}
