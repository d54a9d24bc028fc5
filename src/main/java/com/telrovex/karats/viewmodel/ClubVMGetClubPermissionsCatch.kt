/*
 * Passes any caught Throwable unchanged to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

 fun BaseViewModel.catchClubPermissions(e: Throwable) {
    handleMyExcep(e)
}
