/*
 * Extension on BaseViewModel that hands any thrown error to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.handleNetworkError(e: Throwable) {
    handleMyExcep(e)
}
