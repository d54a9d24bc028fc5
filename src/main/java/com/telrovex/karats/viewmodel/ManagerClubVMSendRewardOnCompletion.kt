/*
 * Hides the loading indicator when the reward send ends, whether or not it failed.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.sendRewardOnCompletion(e: Throwable?) {
    dismissLoading()
}
