/*
 * Shows the loading indicator for the story list only when requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.showStoryListLoading(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
