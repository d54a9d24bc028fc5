/*
 * Ends the face-verification loading state by calling dismissLoading unconditionally.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.faceVerifyResSuccessOnCompletion() {
    dismissLoading()
}
