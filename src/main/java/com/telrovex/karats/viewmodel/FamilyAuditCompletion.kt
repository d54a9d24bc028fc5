/*
 * Hides the loading indicator once a family audit request finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 家庭授权：请求完成
 */
fun BaseViewModel.familyAuditCompletion() {
    dismissLoading()
}
