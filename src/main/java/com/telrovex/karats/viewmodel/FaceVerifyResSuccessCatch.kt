/*
 * Hands a face-verification error to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.faceVerifyResSuccessCatch(e: Throwable) {
    handleMyExcep(e)
}
