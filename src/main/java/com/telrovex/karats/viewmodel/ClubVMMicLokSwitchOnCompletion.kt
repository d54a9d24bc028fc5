/*
 * Dismisses loading unconditionally, even when the start hook showed none.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.micLokSwitchOnCompletion() {
    this.dismissLoading()
}
