/*
 * Shows the view model's loading indicator only when isShowLoading is true, as a suspend function
 * of a music-list flow collector. The collector is never used, so nothing is emitted.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.club.MusicItemBean
import kotlinx.coroutines.flow.FlowCollector

class MyMusicListShowLoading(private val isShowLoading: Boolean, private val viewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>?>?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ResultMy<ResultListItemBean<MusicItemBean>?>?>
    ) {
        if (isShowLoading) {
            viewModel.showLoading()
        }
    }

}
