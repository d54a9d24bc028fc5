/*
 * Dismisses the loading indicator and ignores whether an error was passed in.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.refuseRelationOnCompletion(e: Throwable?) {
    dismissLoading()
}
