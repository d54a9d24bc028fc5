/*
 * Builds a cold flow that hands the throwable to handleMyExcep on collection, emitting nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import kotlinx.coroutines.flow.flow

fun gameJoinOrExitError(viewModel: BaseViewModel, e: Throwable) = flow<ResultMy<GameResBean>> {
    viewModel.handleMyExcep(e)
}
