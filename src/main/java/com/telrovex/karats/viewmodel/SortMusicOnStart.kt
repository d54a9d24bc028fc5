/*
 * Start hook for sorting that calls showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.sortMusicOnStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
