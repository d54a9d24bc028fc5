/*
 * Hides the loading indicator once the leave-club request finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 申请离开俱乐部dismiss loading
 *
 */
private suspend fun BaseViewModel.appleLeaveClubFinish() {
    dismissLoading()
}
