/*
 * Observer paired with the code "5" game request; its invoke ignores the result.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

internal object GameInviteSelfResultIgnore : (ResultMy<out GameResBean>) -> Unit {
    override fun invoke(it: ResultMy<out GameResBean>) {
    }
}
