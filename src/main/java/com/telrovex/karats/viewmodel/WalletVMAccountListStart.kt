/*
 * Calls showLoading only when isShowLoading is true and otherwise does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.showAccountListLoading(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
