/*
 * Shows the loading indicator before a join-club application, only when requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 申请成员加入俱乐部loading
 *
 * @param isShowLoading
 */
private suspend fun BaseViewModel.applyJoinClubStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
