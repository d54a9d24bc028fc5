/*
 * Hides the view model's loading indicator as a suspend function of a music-list flow collector
 * and a throwable, ignoring both arguments and emitting nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import kotlinx.coroutines.flow.FlowCollector

class MyMusicListDismissLoading(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>?>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>?>?>,
        e: Throwable
    ) {
        viewModel.dismissLoading()
    }

}
