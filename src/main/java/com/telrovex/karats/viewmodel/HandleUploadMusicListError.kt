package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 处理上传音乐列表数据错误
 * @param [throwable]
 * @return [Unit]
 */
fun BaseViewModel.handleUploadMusicListError(throwable: Throwable) {
    // Error handling is delegated entirely to the shared base view model.
    this.handleMyExcep(throwable)
}
