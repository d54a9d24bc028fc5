/*
 * Builds a cold flow that shows the view model's loading indicator on collection when
 * isShowLoading is true, emitting nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.chat.FollowAndFansItemBean
import kotlinx.coroutines.flow.flow

fun fansListLoading(
    isShowLoading: Boolean,
    viewModel: BaseViewModel,
) = flow<ResultMy<ResultListItemBean<FollowAndFansItemBean>>> {
    if (isShowLoading)
        viewModel.showLoading()
}
