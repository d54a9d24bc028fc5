package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 申请离开俱乐部error
 *
 * @param e
 */
private suspend fun BaseViewModel.appleLeaveClubError(e: Throwable) {
    //异常处理
    handleMyExcep(e)
}
