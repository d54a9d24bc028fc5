/*
 * Checks the rules that the game and GM features rest on, as the app shows them: a room can't
 * start without an opponent, and a diagonal five wins but four does not. It also checks that moves
 * out of turn or after the end are refused, that an unplayed turn loses on time, and that the GM
 * menu depends on the server's authorities and a complete form. GameJobsTest's companion helpers
 * create the users, make API calls, tap and wait, and next and row repeat that file's screen and
 * row helpers. The second player's moves go straight to the backend while this device's user taps
 * the board.
 */
package com.telrovex.karats.ui.game

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.R
import com.telrovex.karats.ui.game.GameJobsTest.Companion.api
import com.telrovex.karats.ui.game.GameJobsTest.Companion.find
import com.telrovex.karats.ui.game.GameJobsTest.Companion.main
import com.telrovex.karats.ui.game.GameJobsTest.Companion.memberId
import com.telrovex.karats.ui.game.GameJobsTest.Companion.newUser
import com.telrovex.karats.ui.game.GameJobsTest.Companion.tap
import com.telrovex.karats.ui.game.GameJobsTest.Companion.tapPoint
import com.telrovex.karats.ui.game.GameJobsTest.Companion.waitFor
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules the game and GM jobs rest on, seen in the app: wins, turns, a room's start, the turn timer, GM rights. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class GameRulesTest {
    /**
     * The same IM logout after each test as in GameJobsTest.
     */
    @After
    fun imLogout() = V2TIMManager.getInstance().logout(null)

    /**
     * Searches the latest recorded toast's view depth-first for the first TextView and returns its
     * text; it is null when no toast was shown or the view holds no TextView.
     */
    private fun toast(): String? = Host.onMain {
        ShadowToast.getLatestToast()?.view?.let { v ->
            fun first(x: View): TextView? = x as? TextView ?: (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it)) } }
            first(v)?.text?.toString()
        }
    }

    private fun next(): Activity {
        // Polls up to 50 times, 200 ms apart, then idles 1 s so the new screen can load.
        repeat(50) { Host.next()?.let { Host.idle(1000); return it }; Host.idle(200) }
        error("no screen opened")
    }

    private fun row(list: RecyclerView, position: Int) {
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        Host.onMain { list.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
        Host.idle(600)
    }

    /** A room of the user's own from the game hall. */
    private fun ownRoom(phone: String): Activity {
        // The main screen, the hall, its first game, and then the fresh room this user owns in
        // that game.
        val main = main(phone)
        tap(Host.onMain { main.findViewById(R.id.ivYouxidating) })
        val hall = next()
        row(Host.onMain { hall.findViewById(R.id.rv) }, 0)
        return next()
    }

    /**
     * Null when there is no dialog or no win image, and otherwise whether the image is shown; the
     * tests compare it with null and with true.
     */
    private fun winShown() = Host.onMain { Host.dialog()?.findViewById<View>(R.id.ivTopWin)?.isShown }

    @Test
    fun theOwnerCantStartAloneAndSendingTheRobotOutEmptiesTheSeat() {
        newUser("13900141101", "独自房主")
        val room = ownRoom("13900141101")
        // With the opponent's seat empty, start only shows a toast.
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        assertEquals("请先邀请好友", toast())
        tap(Host.onMain { room.findViewById(R.id.ivFriIcon) })
        // Row 0 of the invite dialog seats the robot.
        row(Host.onMain { Host.dialog()!!.findViewById(R.id.rv) }, 0)
        // tvTick sends the seated robot out, and the seat goes back to the invite button at level
        // 0.
        tap(Host.onMain { room.findViewById(R.id.tvTick) })
        assertEquals(listOf("五子棋", "独自房主", "LV.1", "邀请好友", "LV.0", "开始游戏"), Host.texts(room))
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        // the server sent the robot out too: the room still has no opponent
        assertEquals("请先邀请好友", toast())
        // No game screen was started.
        assertEquals(null, Host.next())
    }

    @Test
    fun aDiagonalFiveWinsAndAMoveOutOfTurnIsRefused() {
        val owner = newUser("13900141201", "先手")
        newUser("13900141202", "后手")
        // The owner invites the guest over the API with no room; the guest on this device answers
        // in the chat.
        api(owner, "game/manage/gameInvitation", "gameType" to "1", "toPlayerId" to memberId("13900141202"), "prepareRoomId" to "")
        val main = main("13900141202")
        Host.onMain { main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTab).getTabAt(3)!!.select() }
        Host.idle(1000)
        // Opens the invitation conversation from the message tab, as GameJobsTest.openChat does.
        Host.onMain { var v: View = find(main.window.decorView, "[游戏邀请]")!!; while (!v.isClickable) v = v.parent as View; v.performClick() }
        val chat = next()
        // Accepting the card opens the room; the guest's tvStart then marks them ready.
        tap(Host.onMain { chat.findViewById(R.id.btn_action) })
        val room = next()
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        val roomId = Host.onMain { (room as GamePrepareActivity).gameResBean!!.prepareRoomId }
        // The owner's moves go over the API as a row and column in this room; the JSON answer is
        // returned for checks.
        fun ownerPlays(r: Int, c: Int) = api(owner, "game/gomoku/gomokuPlayChess", "row" to "$r", "col" to "$c", "prepareRoomId" to roomId, get = true)
        api(owner, "game/manage/gameStart", "gameType" to "1", "prepareRoomId" to roomId, get = true)
        val game = next()
        val board = Host.onMain { game.findViewById<com.telrovex.karats.view.fivecheese.WuziqiPanel>(R.id.wuziqi) }
        waitFor("the countdown over") { game.findViewById<View>(R.id.conStartCountdown).visibility == View.GONE }
        // black (the owner) moves first: the app's move is refused
        tapPoint(board, 1, 1)
        Host.idle(1000)
        assertEquals("还没轮到您", toast())
        // the owner's turn running out is not the guest's to give up
        val asked = Host.backend.requests().size
        // 31 s is just over the 30 s turn timer; the guest's app must not send a give-up during
        // the owner's turn.
        Host.idle(31_000)
        assertFalse(Host.backend.requests().drop(asked).contains("game/gomoku/gomokuGiveUp"))
        // The owner plays row 14 at columns 2, 4, 6, 8 and 10, with gaps, so they never make five,
        // while the guest builds (1,1) to (5,5) on the diagonal.
        for (i in 1..5) {
            ownerPlays(14, 2 * i)
            Host.idle(600)
            tapPoint(board, i, i)
            Host.idle(800)
            // four in a row is no win
            if (i == 4) assertEquals(null, winShown())
        }
        // The guest's fifth diagonal stone wins the round.
        waitFor("the win") { winShown() == true }
        // the round is over: the owner's next move is refused
        assertEquals("对局已结束", ownerPlays(13, 0).get("desc").asString)
    }

    @Test
    fun aTurnLeftUnplayedIsLost() {
        newUser("13900141301", "慢棋手")
        val room = ownRoom("13900141301")
        tap(Host.onMain { room.findViewById(R.id.ivFriIcon) })
        row(Host.onMain { Host.dialog()!!.findViewById(R.id.rv) }, 0)
        // The robot is seated and the game starts; this user never plays.
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        val game = next()
        waitFor("the countdown over") { game.findViewById<View>(R.id.conStartCountdown).visibility == View.GONE }
        // the turn timer runs 30 s, then the app gives the round up as over time
        Host.idle(31_000)
        // The loss is shown by the top lose image.
        waitFor("the result") { Host.dialog()?.findViewById<View>(R.id.ivTopLose)?.isShown == true }
        assertTrue(Host.backend.requests().contains("game/gomoku/gomokuGiveUp"))
    }

    @Test
    fun gmActionsNeedTheServersAuthorityAndAFilledForm() {
        newUser("13900141401", "普通用户")
        val target = memberId("13900141401")
        // a user without authorities has no admin entry on a profile
        for ((phone, admin) in listOf("13900141401" to false, "13800000001" to true)) {
            val main = main(phone)
            tap(Host.onMain { main.findViewById(R.id.tvSearch) })
            val search = next()
            // The plain user searches for 100002, an existing user, only to reach some profile;
            // the GM searches for the new user.
            Host.onMain { search.findViewById<EditText>(R.id.etInput).setText(if (admin) target else "100002") }
            tap(Host.onMain { search.findViewById(R.id.tvSearch) })
            row(Host.onMain { search.findViewById(R.id.rv) }, 0)
            val profile = next()
            tap(Host.onMain { profile.findViewById(R.id.ivFunc) })
            val menu = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
            assertEquals(admin, Host.onMain { menu.findViewById<View>(R.id.tv_admin).isShown })
            // The rest runs only for the GM.
            if (!admin) continue
            tap(Host.onMain { menu.findViewById(R.id.tv_admin) })
            // Row 3 is the fine, the fourth action in the manager list.
            row(Host.onMain { Host.dialog()!!.findViewById(R.id.rvManagerList) }, 3)
            val opt = Host.onMain { Host.dialog()!!.window!!.decorView }
            val confirm = Host.onMain { opt.findViewById<View>(R.id.btnConfirm) }
            // a fine needs its type, its amount and a reason
            row(Host.onMain { opt.findViewById(R.id.rvType) }, 0)
            Host.onMain { opt.findViewById<EditText>(R.id.etRemark).setText("私下交易") }
            // A type and a reason alone leave confirm disabled; picking the amount row completes
            // the form.
            assertFalse(Host.onMain { confirm.isEnabled })
            row(Host.onMain { opt.findViewById(R.id.rvOpType) }, 2)
            assertTrue(Host.onMain { confirm.isEnabled })
        }
    }
}
