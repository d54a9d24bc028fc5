package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 申请成员加入俱乐部error
 *
 * @param e
 */
private suspend fun BaseViewModel.applyJoinClubError(e: Throwable) {
    //异常处理
    handleMyExcep(e)
}
