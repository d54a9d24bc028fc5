/*
 * Hides the model's loading indicator once the club blacklist flow ends, doing the same whether
 * error is null or set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out ResultListItemBean<BlackListItemBean>?>>.clubBlacklistDismissLoading(
    model: BaseViewModel,
    error: Throwable?
) {
    model.dismissLoading()
}
