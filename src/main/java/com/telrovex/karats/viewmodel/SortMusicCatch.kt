/*
 * Passes a sort-music failure to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 异常处理
 * */
fun BaseViewModel.sortMusicCatch(e: Throwable) {
    handleMyExcep(e)
}
