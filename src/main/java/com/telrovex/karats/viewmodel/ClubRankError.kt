/*
 * Passes any club rank request failure straight to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleClubRankError(e: Throwable) = handleMyExcep(e)
