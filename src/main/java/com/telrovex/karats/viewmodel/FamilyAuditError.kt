/*
 * Passes a failed family audit request's error to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 家庭授权：请求异常
 */
fun BaseViewModel.familyAuditError(e: Throwable) {
    handleMyExcep(e)
}
