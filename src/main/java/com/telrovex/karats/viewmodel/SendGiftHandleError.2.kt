/*
 * Hands the throwable to the view model's handleMyExcep when invoked; the collector argument is
 * not used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import kotlinx.coroutines.flow.FlowCollector

internal open class SendGiftHandleError(val model: BaseViewModel) {
    operator fun invoke(collector: FlowCollector<ResultMy<AssetsBean>>, e: Throwable) {
        model.handleMyExcep(e)
    }
}
