/*
 * Sends a template-list request failure to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleTemplateListError(e: Throwable) {
    handleMyExcep(e)
}
