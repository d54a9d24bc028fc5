/*
 * Calls the model's showLoading only when isShowLoading was true at construction; otherwise
 * invoking does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class DeleteClubActiveShowLoading(private val isShowLoading: Boolean, private  val model: BaseViewModel) {
    operator fun invoke() {
        if(isShowLoading) {
            model.showLoading()
        }
    }
}
