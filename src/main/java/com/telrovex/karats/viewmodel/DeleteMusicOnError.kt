/*
 * Passes a throwable to the view model's handleMyExcep for its shared exception handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun deleteMusicOnError(src: BaseViewModel, e: Throwable) {
    src.handleMyExcep(e)
}
