/*
 * Routes a template use failure to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.useTemplateOnError(e:Throwable){
    handleMyExcep(e)
}
