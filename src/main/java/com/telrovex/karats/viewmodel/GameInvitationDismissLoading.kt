package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 游戏邀请 加入 取消Loading 拓展方法
 */
internal fun BaseViewModel.gameInvitationDismissLoading() {
    // Has no flag, so it runs even when no loading was shown.
    dismissLoading()
}
