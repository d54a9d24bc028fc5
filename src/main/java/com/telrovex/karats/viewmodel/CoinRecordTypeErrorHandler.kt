package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsRecordTypeResBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取资产记录类型：flow错误处理
 */
private suspend fun BaseViewModel.coinRecordTypeErrorHandler(
    collector: FlowCollector<ResultMy<out List<AssetsRecordTypeResBean>?>?>,
    e: Throwable
) {
    //显示异常
    handleMyExcep(e)
}
