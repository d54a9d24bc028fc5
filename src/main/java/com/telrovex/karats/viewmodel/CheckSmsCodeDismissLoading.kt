/*
 * Maps the SMS-code check's loading dismissal onto BaseViewModel's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.checkSmsCodeDismissLoading() = dismissLoading()
