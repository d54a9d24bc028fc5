/*
 * Takes a game result and does nothing with any outcome.
 */
package com.telrovex.karats.ui.chat

import com.base.base.ResultMy
import com.base.bean.game.GameResBean

object GameResultNoop2 : Function1<ResultMy<GameResBean>, Unit> {
    override fun invoke(p1: ResultMy<GameResBean>) {
    }
}
