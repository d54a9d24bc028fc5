/*
 * Completion-stage extension on BaseViewModel that closes its loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * The cause is ignored, so loading is dismissed after success or failure alike.
 */
internal fun BaseViewModel.weChatBindingMobileOnCompletion(cause: Throwable?) {
    dismissLoading()
}
