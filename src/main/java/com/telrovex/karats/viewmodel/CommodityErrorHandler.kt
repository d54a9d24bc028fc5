package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.CommodityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取商品：flow错误处理
 */
private suspend fun BaseViewModel.commodityErrorHandler(
    collector: FlowCollector<ResultMy<out List<CommodityBean>?>?>,
    e: Throwable
) {
    //显示异常
    handleMyExcep(e)
}
