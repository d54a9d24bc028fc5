/*
 * Shows the view model's loading indicator only when the caller passes true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.familyVMGetFamilyRoomFlowShowLoading(isShowLoading: Boolean) {
  if (isShowLoading){
    showLoading()
  }
}
