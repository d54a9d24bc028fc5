/*
 * Inline completion-stage helper on BaseViewModel that takes no cause.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

inline fun BaseViewModel.anchorOrderListOnCompletion(
): Unit {
    // Runs unconditionally, even when loading was never shown.
    dismissLoading()
}
