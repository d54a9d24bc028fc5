/*
 * Shows a saved-to-favorites toast only when the result reports success; failures produce no
 * message.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy
import com.base.extend.toast

class FavoriteResultToast(
    private val activity: JumpClubActivity
) : (ResultMy<out Any>) -> Unit {
    override fun invoke(my: ResultMy<out Any>) {
        if (my.isSuccess) {
            activity.toast("收藏成功")
        }
    }
}
