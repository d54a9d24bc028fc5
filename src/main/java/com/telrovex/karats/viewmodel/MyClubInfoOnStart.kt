/*
 * Builds the club-info flow's onStart handler, which calls showLoading only when isShowLoading is
 * true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.MyClubInfo
import kotlinx.coroutines.flow.FlowCollector

fun myClubInfoOnStart(model: BaseViewModel, isShowLoading: Boolean): suspend  FlowCollector<ResultMy<MyClubInfo>>.() -> Unit = {
    if (isShowLoading)
    model.showLoading()
}
