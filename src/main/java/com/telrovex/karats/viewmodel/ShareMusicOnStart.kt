/*
 * Start hook for sharing that calls showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.shareMusicOnStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
