/*
 * Builds a cold flow that hides the view model's loading indicator when collected and emits no
 * results.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.chat.FollowAndFansItemBean
import kotlinx.coroutines.flow.flow

fun fansListDismiss(viewModel: BaseViewModel, e: Throwable?) = flow<ResultMy<ResultListItemBean<FollowAndFansItemBean>>> {
    viewModel.dismissLoading()
}
