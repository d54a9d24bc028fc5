/*
 * Hides the view model's loading indicator when invoked; the collector and the throwable arguments
 * are not used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import kotlinx.coroutines.flow.FlowCollector

internal open class SendGiftDismissLoading(val model: BaseViewModel) {
    operator fun invoke(collector: FlowCollector<ResultMy<AssetsBean>>, e: Throwable) {
        model.dismissLoading()
    }
}
