/*
 * Hides the loading indicator once the password update flow finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.updateClubPwdOnCompletion(){
    dismissLoading()
}
