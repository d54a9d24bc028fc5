/*
 * Hides the view model's loading indicator by calling dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.dismissSchedulesForDayLoading(){
   this.dismissLoading()
}
