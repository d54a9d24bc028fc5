/*
 * Singleton handler for the join result: when data is present, it starts game preparation through
 * ArouterStart and then finishes JumpClubActivity.
 */
package com.telrovex.karats.ui.chat

import com.base.arouter.ArouterStart
import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import com.base.extend.finishActivity
import com.telrovex.karats.ui.club.JumpClubActivity

/**
 * 邀请加入比赛，加入比赛结果
 */
internal object ChatGameJoinResultHandler : Function1<ResultMy<out GameResBean>, Unit> {

    override fun invoke(it: ResultMy<out GameResBean>) {
        // A result without data is dropped silently, so a failed join shows no message and no
        // screen changes.
        it.data?.let { gameInfo ->
            ArouterStart.startGamePrepare(gameInfo.gameType, gameInfo)
            finishActivity(JumpClubActivity::class)
        }
    }
}
