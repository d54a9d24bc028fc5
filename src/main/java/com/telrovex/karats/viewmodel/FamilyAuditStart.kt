/*
 * Shows loading when a family audit request starts, only if isShowLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 家庭授权：开启请求
 */
fun BaseViewModel.familyAuditStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
