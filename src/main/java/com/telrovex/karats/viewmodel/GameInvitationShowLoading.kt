/*
 * Shows the base loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 游戏邀请 加入 展示Loading 拓展方法
 */
internal fun BaseViewModel.gameInvitationShowLoading(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
