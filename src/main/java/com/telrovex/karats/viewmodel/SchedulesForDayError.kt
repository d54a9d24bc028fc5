/*
 * Forwards any throwable to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.handleSchedulesForDayError(e :Throwable){
   this.handleMyExcep(e)
}
