/*
 * Wraps dismissLoading under an emotion-move name for BaseViewModel callers.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.emotionMoveDismissLoading() = dismissLoading()
