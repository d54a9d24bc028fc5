/*
 * Hands a throwable unchanged to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class RecomTopicErrorHandler(private val model: BaseViewModel) {
    fun handle(it: Throwable) {
        model.handleMyExcep(it)
    }

}
