/*
 * Sends a top-10 club request failure to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleTop10ClubError(e: Throwable) {
    handleMyExcep(e)
}
