/*
 * After a join request, opens the game prepare screen with the result's game type and data, then
 * finishes JumpClubActivity.
 */
package com.telrovex.karats.dialog

import com.base.arouter.ArouterStart
import com.base.base.ResultMy
import com.base.bean.game.GameResBean
import com.base.extend.finishActivity
import com.telrovex.karats.ui.club.JumpClubActivity

internal object GameJoinResultHandler : (ResultMy<out GameResBean>) -> Unit {
    override fun invoke(it: ResultMy<out GameResBean>) {
        // If the data is null, the game type falls back to an empty string and null data is passed
        // on.
        ArouterStart.startGamePrepare(it.data?.gameType ?: "", it.data)
        finishActivity(JumpClubActivity::class)
    }
}
