/*
 * Shows the view model's loading indicator when invoked, only if isShowLoading was true at
 * construction. The collector argument is ignored.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import kotlinx.coroutines.flow.FlowCollector

internal open class SendGiftShowLoading(
    val isShowLoading: Boolean,
    val model: BaseViewModel
) {
    operator fun invoke(collector: FlowCollector<ResultMy<AssetsBean>>) {
        if (isShowLoading) model.showLoading()
    }
}
