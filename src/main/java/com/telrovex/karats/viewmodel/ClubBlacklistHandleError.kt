/*
 * Forwards an error from the club blacklist flow to the model's handleMyExcep; nothing is emitted
 * to the flow collector here.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out ResultListItemBean<BlackListItemBean>?>>.clubBlacklistHandleError(
    model: BaseViewModel,
    error: Throwable
) {
    model.handleMyExcep(error)
}
