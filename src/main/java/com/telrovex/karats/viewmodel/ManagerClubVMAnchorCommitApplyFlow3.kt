package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

inline fun BaseViewModel.anchorCommitApplyFlow3(
): Unit {
    // Runs unconditionally, even when loading was never shown.
    dismissLoading()
}
