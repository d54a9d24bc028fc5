/*
 * Observer for GameResBean results whose invoke does nothing with the result.
 */
package com.telrovex.karats.dialog

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

internal object DestroyIgnoreHandler : (ResultMy<out GameResBean>) -> Unit {
    override fun invoke(it: ResultMy<out GameResBean>) {
        // ignore
    }
}
