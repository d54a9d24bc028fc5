package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 游戏 加入 或 退出 展示Loading 拓展方法
 */
internal fun BaseViewModel.gameJoinOrExitShowLoading(isShowLoading: Boolean) {
    // Loading is optional per call; with false, nothing is shown here.
    if (isShowLoading) showLoading()
}
