/*
 * Optionally shows the model's loading indicator for the club blacklist request; nothing is
 * emitted into the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.BlackListItemBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * showLoading function
 * @param isShowLoading(Boolean) show loading view or not
 */
internal suspend fun FlowCollector<ResultMy<out ResultListItemBean<BlackListItemBean>?>>.clubBlacklistShowLoading(
    isShowLoading: Boolean,
    model: BaseViewModel
) {
    // When isShowLoading is false the model is not touched, so no loading view appears.
    if (isShowLoading) {
        model.showLoading()
    }
}
