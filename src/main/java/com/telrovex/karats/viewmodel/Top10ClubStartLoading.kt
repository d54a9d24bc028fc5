/*
 * Start hook that calls the view model's showLoading only when isShowLoading is set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class Top10ClubStartLoading(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel
) {
    fun onStart() {
        if (isShowLoading) model.showLoading()
    }
}
