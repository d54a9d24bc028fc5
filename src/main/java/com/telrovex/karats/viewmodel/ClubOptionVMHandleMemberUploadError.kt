/*
 * Passes a member upload failure to the base view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleMemberUploadError(e: Throwable) {
    handleMyExcep(e)
}
