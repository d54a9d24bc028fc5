/*
 * Builds a cold flow that shows the view model's loading indicator on collection if isShowLoading
 * is set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import kotlinx.coroutines.flow.flow

fun gameJoinOrExitLoading(
    isShowLoading: Boolean,
    viewModel: BaseViewModel,
) = flow<ResultMy<GameResBean>> {
    if (isShowLoading)
        viewModel.showLoading()
}
