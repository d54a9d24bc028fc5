package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

 /**
  * Always calls dismissLoading, even if onStartClubPermissions skipped showing loading.
  */
 fun BaseViewModel.onCompletionClubPermissions() {
    dismissLoading()
}
