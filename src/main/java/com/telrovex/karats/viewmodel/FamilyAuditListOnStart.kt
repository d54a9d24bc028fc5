/*
 * Shows the view model's loading indicator when run, only if isShowLoading is set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class FamilyAuditListOnStart(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
) {
    fun run() {
        if (isShowLoading) {
            model.showLoading()
        }
    }
}
