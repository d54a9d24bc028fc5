/*
 * Hides the loading indicator by calling dismissLoading on the given view model.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun dismissBindSmsCodeLoading(model: BaseViewModel){
    model.dismissLoading()
}
