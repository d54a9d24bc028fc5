/*
 * Handles the seat action. With no mic bean, it looks for an empty seat and calls upOrDownMic with
 * 1. Otherwise it calls upOrDownMic with the bean's index and 0.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicBean
import com.base.extend.toast

class UserCardDialogAction(
    private val micItemBean: ClubMicBean?,
    private val activity: JumpClubActivity
) : () -> Unit {
    override fun invoke() {
        val bean = micItemBean
        if (bean == null) {
            val emptyIndex = activity.viewModel.findEmptyMicIndex()
            // Any negative result from findEmptyMicIndex counts as a full seat list.
            if (emptyIndex < 0) {
                activity.toast("麦位已满")
            } else {
                activity.upOrDownMic(emptyIndex, 1)
            }
        } else {
            activity.upOrDownMic(bean.index, 0)
        }
    }
}
