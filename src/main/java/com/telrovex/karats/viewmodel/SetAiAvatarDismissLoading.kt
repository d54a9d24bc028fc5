/*
 * Hides the view model's loading indicator once an AI avatar request has finished.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun setAiAvatarDismissLoading(
    model: BaseViewModel,
) {
    model.dismissLoading()
}
