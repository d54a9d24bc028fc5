/*
 * Hides the view model's loading indicator; being private, it is visible only in this file.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.familyVMGetFamilyInfoDismissLoading() {
  // Runs without checking whether loading was shown, unlike the show step.
  dismissLoading()
}
