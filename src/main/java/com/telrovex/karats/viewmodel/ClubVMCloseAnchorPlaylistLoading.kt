/*
 * Shows the view model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun closeAnchorPlaylistLoading(isShowLoading: Boolean, viewModel: BaseViewModel) {
   if (isShowLoading)viewModel.showLoading()
}
