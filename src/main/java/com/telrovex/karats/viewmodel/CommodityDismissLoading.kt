/*
 * Ends the commodity request's loading state by calling the view model's dismissLoading; nothing
 * is emitted to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.CommodityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取商品：dismiss loading
 */
private suspend fun BaseViewModel.commodityDismissLoading(
    collector: FlowCollector<ResultMy<out List<CommodityBean>?>?>,
    e: Throwable
) {
    dismissLoading()
}
