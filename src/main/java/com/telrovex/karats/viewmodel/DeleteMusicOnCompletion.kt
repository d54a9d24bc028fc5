/*
 * Unconditionally hides the given view model's loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun deleteMusicOnCompletion(src: BaseViewModel) {
    src.dismissLoading()
}
