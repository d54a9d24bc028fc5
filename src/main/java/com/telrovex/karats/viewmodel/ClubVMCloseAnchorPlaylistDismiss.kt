/*
 * Hides the given view model's loading indicator by calling dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun closeAnchorPlaylistDismiss(viewModel: BaseViewModel) {
   viewModel.dismissLoading()
}
