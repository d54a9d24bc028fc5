package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 游戏 加入 或 退出 取消Loading 拓展方法
 */
internal fun BaseViewModel.gameJoinOrExitDismissLoading() {
    // Has no flag, so it runs even when no loading was shown.
    dismissLoading()
}
