/*
 * Passes any club title list request failure straight to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleClubTitleListError(e: Throwable) = handleMyExcep(e)
