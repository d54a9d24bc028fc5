/*
 * Hands the given throwable, unchanged, to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.queryAnchorPlaylistError(e: Throwable){
    handleMyExcep(e)
}
