/*
 * Flow error step that passes the throwable to the view model's exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SendMicEmojiOnError(private val viewModel: BaseViewModel) {
    fun run(e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
