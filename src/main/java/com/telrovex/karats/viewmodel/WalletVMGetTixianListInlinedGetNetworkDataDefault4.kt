package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.wallet.TixianResBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<TixianResBean>>>.wallet_v_m_get_tixian_list_inlined_get_network_data_default4(model: BaseViewModel, e: Throwable) {
    // The throwable goes to the view model's handler, and nothing is emitted here.
    model.handleMyExcep(e)
}
