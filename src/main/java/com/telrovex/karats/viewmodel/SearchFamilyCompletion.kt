/*
 * Hides the loading indicator once a family search request finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 搜索 家庭：请求完成
 */
fun BaseViewModel.searchFamilyCompletion() {
    dismissLoading()
}
