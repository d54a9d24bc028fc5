/*
 * Hides the loading indicator once the join-club request finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 申请成员加入俱乐部dismiss loading
 *
 */
private suspend fun BaseViewModel.applyJoinClubFinish() {
    dismissLoading()
}
