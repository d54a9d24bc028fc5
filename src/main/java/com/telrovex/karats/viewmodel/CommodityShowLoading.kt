/*
 * Shows the loading indicator for a commodity request only when isShowLoading is true; false
 * leaves the UI unchanged.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.CommodityBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取商品：flow显示loading
 */
private suspend fun BaseViewModel.commodityShowLoading(
    collector: FlowCollector<ResultMy<out List<CommodityBean>?>?>,
    isShowLoading: Boolean
) {
    if (isShowLoading) {
        showLoading()
    }
}
