/*
 * Wraps dismissLoading under an emotion-delete name for BaseViewModel callers.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.emotionDelDismissLoading() = dismissLoading()
