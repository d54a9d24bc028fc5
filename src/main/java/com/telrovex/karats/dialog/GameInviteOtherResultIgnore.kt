/*
 * Observer paired with the code "4" game request; its invoke ignores the result.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

internal object GameInviteOtherResultIgnore : (ResultMy<out GameResBean>) -> Unit {
    override fun invoke(it: ResultMy<out GameResBean>) {
    }
}
