/*
 * Result callback for GameResBean results that ignores every result it receives.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

object OnDestroyResultHandler : Function1<ResultMy<out GameResBean>, Unit> {
    override fun invoke(p1: ResultMy<out GameResBean>) {

    }
}
