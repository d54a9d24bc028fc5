/*
 * Completion hook for sorting that calls dismissLoading whatever isShowLoading was at start.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.sortMusicOnCompletion() {
    dismissLoading()
}
