/*
 * Wraps dismissLoading under a face-recheck name for BaseViewModel callers.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.faceRecheckDismissLoading() = dismissLoading()
