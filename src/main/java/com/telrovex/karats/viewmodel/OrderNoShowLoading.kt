/*
 * Shows the loading indicator for an order-number request only when isShowLoading is true;
 * otherwise nothing happens.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.OrderNoBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取订单号：flow显示loading
 */
private suspend fun BaseViewModel.orderNoShowLoading(
    collector: FlowCollector<ResultMy<out OrderNoBean?>?>,
    isShowLoading: Boolean
) {
    if (isShowLoading){
        showLoading()
    }

}
