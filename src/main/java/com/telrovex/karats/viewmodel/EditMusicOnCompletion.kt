/*
 * Hides the given view model's loading indicator with no condition.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun editMusicOnCompletion(src: BaseViewModel) {
    src.dismissLoading()
}
