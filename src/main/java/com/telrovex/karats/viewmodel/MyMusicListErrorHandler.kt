/*
 * Passes the throwable to the view model's handleMyExcep as a suspend function of a music-list
 * flow collector and that throwable, while the collector stays unused and nothing is emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import kotlinx.coroutines.flow.FlowCollector

class MyMusicListErrorHandler(private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>?>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>?>?>,
        e: Throwable
    ) {
        viewModel.handleMyExcep(e)
    }
}
