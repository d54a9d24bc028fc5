/*
 * Flow start step that shows loading only when isShowLoading is true, while the completion step
 * always dismisses it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SendMicEmojiOnStart(
    private val isShowLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    fun run() {
        if (isShowLoading) viewModel.showLoading()
    }
}
