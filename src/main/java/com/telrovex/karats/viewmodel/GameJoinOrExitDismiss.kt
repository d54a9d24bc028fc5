/*
 * Builds a cold flow that hides the view model's loading indicator on collection, emitting
 * nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import kotlinx.coroutines.flow.flow

fun gameJoinOrExitDismiss(viewModel: BaseViewModel, e: Throwable?) = flow<ResultMy<GameResBean>> {
    viewModel.dismissLoading()
}
