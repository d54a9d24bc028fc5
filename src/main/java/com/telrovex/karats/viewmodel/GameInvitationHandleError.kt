package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 游戏邀请 加入 异常处理 拓展方法
 */
internal fun BaseViewModel.gameInvitationHandleError(e: Throwable) {
    // Handle errors
    handleMyExcep(e)
}
