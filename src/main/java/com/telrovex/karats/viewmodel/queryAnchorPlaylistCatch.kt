/*
 * Calls dismissLoading on the view model, with no condition or other step.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.queryAnchorPlaylistCatch(){
    dismissLoading()
}
