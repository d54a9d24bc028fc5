/*
 * Sends an error to the view model's handler; being private, it is visible only in this file.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.familyVMGetFamilyRoomFlowHandleError(e: Throwable) {
  // Passes the error unchanged to handleMyExcep; nothing is filtered here.
  handleMyExcep(e)
}
