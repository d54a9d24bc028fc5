/*
 * Ends the order-number request's loading state by calling the view model's dismissLoading;
 * nothing is emitted to the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.OrderNoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取订单号：dismiss loading
 */
private suspend fun BaseViewModel.orderNoDismissLoading(
    collector: FlowCollector<ResultMy<out OrderNoBean?>?>,
    e: Throwable
) {
   dismissLoading()
}
