/*
 * Completion hook for sharing that calls dismissLoading whatever isShowLoading was at start.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.shareMusicOnCompletion() {
    dismissLoading()
}
