/*
 * Builds a catch handler for the club-info flow that passes each upstream error to the view
 * model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.MyClubInfo
import kotlinx.coroutines.flow.FlowCollector

fun myClubInfoCatch(model: BaseViewModel): suspend  FlowCollector<ResultMy<MyClubInfo>>.(cause: Throwable) -> Unit = {
    model.handleMyExcep(it)
}
