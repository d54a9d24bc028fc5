/*
 * Shows the view model's loading indicator only when isShowLoading is true; when false it does
 * nothing and emits nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.managerClub.ClubMyCountTime
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<ClubMyCountTime>>>.clubTimeListStart(
        viewModel: BaseViewModel,
        isShowLoading: Boolean
) {
    if (isShowLoading) {
        viewModel.showLoading()
    }
}
