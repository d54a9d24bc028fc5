/*
 * Hides the loading indicator once the club-list flow completes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal   fun BaseViewModel.getClubListOnCompletion(){
    dismissLoading()
}
