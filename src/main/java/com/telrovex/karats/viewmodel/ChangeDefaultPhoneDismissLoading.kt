/*
 * Maps the default-phone change's loading dismissal onto BaseViewModel's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.changeDefaultPhoneDismissLoading() = dismissLoading()
