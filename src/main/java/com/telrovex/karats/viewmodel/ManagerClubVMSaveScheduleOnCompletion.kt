/*
 * Hides the loading indicator when the schedule save ends, whether or not it failed.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.saveScheduleOnCompletion(e: Throwable?) {
    dismissLoading()
}
