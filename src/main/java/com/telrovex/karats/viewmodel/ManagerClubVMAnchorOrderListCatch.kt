/*
 * Inline catch-stage helper on BaseViewModel; its body is copied into each caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

inline fun BaseViewModel.anchorOrderListCatch(
    it: Throwable,
): Unit {
    // The failure is passed to the view model's handler unchanged.
    handleMyExcep(it)
}
