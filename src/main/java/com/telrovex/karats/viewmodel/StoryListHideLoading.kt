/*
 * Dismisses loading after the story list ends; the throwable is ignored.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.hideStoryListLoading(e: Throwable?) {
    dismissLoading()
}
