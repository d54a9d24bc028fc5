/*
 * Passes a failed family search request's error to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 搜索 家庭：请求异常
 */
fun BaseViewModel.searchFamilyError(e: Throwable) {
    handleMyExcep(e)
}
