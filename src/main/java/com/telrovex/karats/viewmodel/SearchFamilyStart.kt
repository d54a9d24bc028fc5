/*
 * Shows loading when a family search starts, only if isShowLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 搜索 家庭：开启请求
 */
fun BaseViewModel.searchFamilyStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
