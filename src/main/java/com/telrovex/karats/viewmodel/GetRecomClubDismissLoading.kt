/*
 * Extension on BaseViewModel that only delegates to dismissLoading, unconditionally.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun BaseViewModel.getRecomClubDismissLoading() {
    dismissLoading()
}
