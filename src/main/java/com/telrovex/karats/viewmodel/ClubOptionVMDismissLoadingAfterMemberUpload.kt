/*
 * Hides the view model's loading indicator once a member upload request finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/** 隐藏loading */
fun BaseViewModel.dismissLoadingAfterMemberUpload() {
    dismissLoading()
}
