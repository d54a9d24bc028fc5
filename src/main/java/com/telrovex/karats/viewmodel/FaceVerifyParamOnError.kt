/*
 * Hands any error from the face-verification request to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.faceVerifyParamOnError(e: Throwable) {
    handleMyExcep(e)
}
