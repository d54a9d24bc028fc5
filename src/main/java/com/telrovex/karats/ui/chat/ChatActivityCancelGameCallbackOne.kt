/*
 * Takes a ResultMy<GameResBean> and does nothing with it, so success and failure are both ignored.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

internal object ChatActivityCancelGameCallbackOne :
    (ResultMy<out GameResBean>) -> Unit {
    override fun invoke(result: ResultMy<out GameResBean>) {
    }
}
