/*
 * Calls the view model's dismissLoading when the upload music list load completes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 上传音乐列表数据加载完成
 * @return [Unit]
 */
fun BaseViewModel.onCompletionUploadMusicList() {
    this.dismissLoading()
}
