package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Runs without checking whether loading was ever shown.
 */
private fun BaseViewModel.checkSmsCodeDismissLoading() = dismissLoading()
