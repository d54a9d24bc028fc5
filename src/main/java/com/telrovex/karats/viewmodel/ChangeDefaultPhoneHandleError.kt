/*
 * Routes a failure of the default-phone change to BaseViewModel's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.changeDefaultPhoneHandleError(ex: Throwable) = handleMyExcep(ex)
