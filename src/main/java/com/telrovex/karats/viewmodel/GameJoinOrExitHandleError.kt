package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 游戏 加入 或 退出 异常 拓展方法
 */
internal fun BaseViewModel.gameJoinOrExitHandleError(e: Throwable) {
    // Handle errors
    handleMyExcep(e)
}
