package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Every error goes straight to handleMyExcep with no filtering here.
 */
private fun BaseViewModel.changeDefaultPhoneHandleError(ex: Throwable) = handleMyExcep(ex)
