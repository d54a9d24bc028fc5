/*
 * Forwards the throwable to the view model's handleMyExcep exception handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun editMusicOnError(src: BaseViewModel, e: Throwable) {
    src.handleMyExcep(e)
}
