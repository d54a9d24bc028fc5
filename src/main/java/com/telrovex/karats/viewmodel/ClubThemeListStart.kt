/*
 * Shows the view model's loading indicator only when isShowLoading is true; otherwise it does
 * nothing and emits nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.managerClub.ClubThemeBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<List<ClubThemeBean>>>.clubThemeListStart(
        viewModel: BaseViewModel,
        isShowLoading: Boolean
) {
    if (isShowLoading) {
        viewModel.showLoading()
    }
}
