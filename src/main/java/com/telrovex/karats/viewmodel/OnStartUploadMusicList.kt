package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 开始加载上传音乐列表数据
 * @param [isShowLoading] 是否显示加载
 * @return [Unit]
 */
fun BaseViewModel.onStartUploadMusicList(isShowLoading: Boolean) {
    // Loading is shown only on request, yet onCompletionUploadMusicList always dismisses it.
    if (isShowLoading) {
        this.showLoading()
    }
}
