/*
 * Builds the club-info flow's onCompletion handler, which calls dismissLoading whether cause is
 * null or an exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.MyClubInfo
import kotlinx.coroutines.flow.FlowCollector

fun myClubInfoOnCompletion(model: BaseViewModel): suspend  FlowCollector<ResultMy<MyClubInfo>>.(cause: Throwable?) -> Unit = {
    model.dismissLoading()
}
