/*
 * Drives the game features end to end under Robolectric: each test signs a user in on the app's
 * main screen and walks the game hall, a prepare room, the chat's game invitation cards, the
 * gomoku board or a GM's profile menu. It checks the texts shown on screen and the request paths
 * the backend recorded. The companion's helpers are also imported by GameRulesTest. api and
 * newUser act as a second person talking straight to the backend over HTTP, while tap, waitFor,
 * find and tapPoint act on the app's views on the main thread and then let it run. Each test
 * registers its own users with their own phone numbers, and every test logs the IM SDK out
 * afterwards.
 */
package com.telrovex.karats.ui.game

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.R
import com.telrovex.karats.view.fivecheese.WuziqiPanel
import host.Host
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game jobs from the app's start: the game hall, a game room, gomoku, GM actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class GameJobsTest {
    /**
     * Runs after every test with no callback, so the next test starts with the IM SDK logged out.
     */
    @After
    fun imLogout() = V2TIMManager.getInstance().logout(null)

    /**
     * Kept in the companion so that GameRulesTest can import these helpers one by one.
     */
    companion object {
        /** [path] as the holder of [token] (GET with query, else a form POST); the ResultMy JSON. */
        fun api(token: String?, path: String, vararg form: Pair<String, String>, get: Boolean = false): JsonObject {
            // With get, the pairs become a query string joined by & with no URL encoding, so
            // values must already be query-safe; with no pairs, api(t, "game/manage/list", get =
            // true) requests that path followed by a bare "?". Without get, the URL has no query
            // and the pairs go in a form body.
            val url = Host.backend.url() + path + if (get) "?" + form.joinToString("&") { "${it.first}=${it.second}" } else ""
            val req = Request.Builder().url(url).apply {
                // Only the POST branch sets a body; otherwise the builder keeps OkHttp's default
                // GET, which takes no body.
                if (!get) post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
                // The backend takes the session from a header named token; a null token, before
                // login, sends none.
                token?.let { header("token", it) }
            }.build()
            // execute blocks the test thread, and use closes the response; a missing body or a
            // body that is not a JSON object throws and fails the test.
            return OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** A person registers on another phone (SMS login, then the profile); their session token. */
        fun newUser(phone: String, nickname: String): String {
            // The login below needs the code that this request makes the backend issue; smsCode
            // reads it back, so no real phone is involved.
            api(null, "sms/nolog/sendCode", "phone" to phone, "sendType" to "1")
            val token = api(null, "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone)!!)
                .getAsJsonObject("data").get("token").asString
            // The nickname set here is the one that the room, chat and card assertions look for;
            // this call is the only one that sends the token.
            api(token, "member/info/improve", "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
            return token
        }

        // Reads the id from the backend's stored record for the phone, not through the API; !!
        // fails the test if that phone never registered.
        fun memberId(phone: String): String = Host.backend.user(phone)!!.get("memberId").asString

        fun tap(view: View) {
            // performClick runs on the main thread; Host.idle(600) then lets the click's requests
            // and new screens happen before the caller checks them.
            Host.onMain { view.performClick() }
            Host.idle(600)
        }

        /** The shown text view reading [text] under [root], or null. */
        fun find(root: View, text: String): TextView? {
            // A view that is not shown is skipped with its whole subtree, so text on a hidden view
            // or a closed page never matches.
            if (!root.isShown) return null
            // The trimmed text must equal the target exactly; the first match in depth-first child
            // order is returned.
            if (root is TextView && root.text.toString().trim() == text) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** Waits (a generous cap) until [check] holds, letting the app work. */
        fun waitFor(what: String, check: () -> Boolean) {
            // At most 100 checks with Host.idle(200) between them, about 20 s of app time. The
            // check runs on the main thread, so it may read views. When time runs out, the test
            // fails with "never: " and the description.
            repeat(100) { if (Host.onMain(check)) return; Host.idle(200) }
            error("never: $what")
        }

        /** The main screen of a signed-in user with the launch pop-ups closed. */
        fun main(phone: String): Activity {
            // Each pop-up is closed by its submit button or, failing that, its close icon, until
            // Host.dialog returns null; every launch pop-up is expected to carry one of the two.
            val main = Host.launchSignedIn(phone)
            while (true) {
                val dialog = Host.dialog() ?: break
                Host.onMain { (dialog.findViewById<View>(R.id.btnSubmit) ?: dialog.findViewById(R.id.ivClose)).performClick() }
                Host.idle(600)
            }
            return main
        }

        /** A finger taps the board's point (row, col). */
        fun tapPoint(board: WuziqiPanel, row: Int, col: Int) = Host.onMain {
            // Takes the board as 15 points across with square cells of width/15 and aims at the
            // centre of cell (row, col). On a 1050 px board, for example, a cell is 70 px, so (7,
            // 7) lands at x = y = 7.5 × 70 = 525.
            val cell = board.width / 15f
            // DOWN and UP share one timestamp, so the pair reads as an instant tap rather than a
            // press and drag.
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                // The events go straight to the board view's dispatchTouchEvent with meta state 0,
                // without passing through the window.
                board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (col + 0.5f) * cell, (row + 0.5f) * cell, 0))
            }
        }
    }

    /**
     * Looks up a list by id under any root, either an activity's decor view or a dialog's.
     */
    private fun rv(root: View, id: Int) = Host.onMain { root.findViewById<RecyclerView>(id) }

    private fun tapRow(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out yet, so the
        // click waits until the row is bound.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        Host.onMain { list.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
        Host.idle(600)
    }

    /**
     * The top dialog's decor view; !! fails the test when no dialog is showing.
     */
    private fun dialogRoot() = Host.onMain { Host.dialog()!!.window!!.decorView }

    /** Opens the chat with the conversation showing [text] from the message tab. */
    private fun openChat(main: Activity, text: String): Activity {
        // Tab 3 of the main tabs is the message tab that the conversation list sits on.
        Host.onMain { main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTab).getTabAt(3)!!.select() }
        Host.idle(1000)
        // The matching text view is usually not clickable itself, so the walk climbs the parents
        // to the first clickable one, the conversation row, and clicks it.
        Host.onMain { var v: View = find(main.window.decorView, text)!!; while (!v.isClickable) v = v.parent as View; v.performClick() }
        Host.idle(600)
        // Host.next gives the chat screen that the click started; the extra second lets its
        // history load.
        return Host.next()!!.also { Host.idle(1000) }
    }

    /** The next screen the app opens, once it came. */
    private fun opened(): Activity {
        // Polls up to 50 times, 200 ms apart, for the next started screen and then idles 1 s so it
        // can load. Unlike Host.next()!!, it copes with screens that open only after a server
        // round trip or a push.
        repeat(50) { Host.next()?.let { Host.idle(1000); return it }; Host.idle(200) }
        error("no screen opened")
    }

    /**
     * Fails unless the room is a GamePrepareActivity whose game data has loaded; the id lets the
     * other player's API calls reach the same room.
     */
    private fun roomId(room: Activity) = Host.onMain { (room as GamePrepareActivity).gameResBean!!.prepareRoomId }

    /** The game cards of the chat as they read, oldest first: "邀请Ta玩 五子棋" (mine) or "邀请你玩 五子棋", then the state. */
    private fun cards(chat: Activity) = Host.texts(chat).filter { it.startsWith("邀请Ta玩") || it.startsWith("邀请你玩") }

    /** Waits until the chat's newest game card reads [state]. */
    private fun newestCardReads(chat: Activity, state: String) = waitFor("the card reads $state") { cards(chat).lastOrNull()?.endsWith("\n$state") == true }

    /** Taps the button [id] of the chat's newest game card. */
    private fun tapNewestCard(chat: Activity, id: Int) = tap(Host.onMain {
        // Children are searched from the bottom, so the first hit is the lowest bound card holding
        // a view with this id; firstNotNullOf throws if no child has one.
        val list = chat.findViewById<RecyclerView>(R.id.rvContent)
        (list.childCount - 1 downTo 0).firstNotNullOf { list.getChildAt(it).findViewById<View>(id) }
    })

    /** The room of the chat's newest message, a game card. */
    private fun newestCardRoom(chat: Activity): String {
        // The newest chat item must be a game card: its custom element carries JSON bytes whose
        // data object holds the room id.
        val data = Host.onMain { (chat as com.telrovex.karats.ui.chat.ChatActivity).mAdapter.items.last().customElem.data }
        return JsonParser.parseString(String(data)).asJsonObject.getAsJsonObject("data").get("prepareRoomId").asString
    }

    @Test
    fun theHallListsGamesWithTheLevelAndAGameOpensItsRoom() {
        // The user registers through the API and is then signed in on this device as if it were
        // their phone.
        newUser("13900140101", "大厅棋手")
        val main = main("13900140101")
        tap(Host.onMain { main.findViewById(R.id.ivYouxidating) })
        val hall = Host.next()!!
        Host.idle(1000)
        // A new player's hall card shows level 1 and 0 of 100 experience.
        assertTrue(Host.texts(hall).containsAll(listOf("游戏大厅", "五子棋", "LV1", "新手", "经验 0/100")))
        tapRow(rv(hall.window.decorView, R.id.rv), 0)
        val room = Host.next()!!
        Host.idle(1000)
        // Exactly these texts in this order: the game, the owner and their level, the empty seat's
        // invite button, and start.
        assertEquals(listOf("五子棋", "大厅棋手", "LV.1", "邀请好友", "开始游戏"), Host.texts(room))
        // the server made the room, and its voice room was entered
        assertTrue(Host.backend.requests().containsAll(listOf("game/manage/addGameRoom", "club/action/joinClub")))
    }

    @Test
    fun aFriendsInvitationIsAcceptedInTheChatAndTheRoomStarts() {
        val owner = newUser("13900140201", "邀请人")
        newUser("13900140202", "受邀人")
        // one invitation from the owner's room, taken back; then one from the chat
        val first = api(owner, "game/manage/addGameRoom", "gameType" to "1").getAsJsonObject("data").get("prepareRoomId").asString
        // The invitation is addressed to the guest's member id from the backend record.
        api(owner, "game/manage/gameInvitation", "gameType" to "1", "toPlayerId" to memberId("13900140202"), "prepareRoomId" to first)
        // This call is the take-back named above; the first card's state below shows its effect.
        api(owner, "game/manage/gameJoinInvitation", "gameType" to "1", "prepareRoomId" to first, "operationType" to "5", "toPlayerId" to "")
        // Sent with an empty room id, unlike the first invitation; the guest's acceptance still
        // opens a room.
        api(owner, "game/manage/gameInvitation", "gameType" to "1", "toPlayerId" to memberId("13900140202"), "prepareRoomId" to "")
        val chat = openChat(main("13900140202"), "[游戏邀请]")
        // Oldest first: the withdrawn card, then the live card with its prompt to accept.
        assertEquals(listOf("邀请你玩 五子棋\n邀请已取消", "邀请你玩 五子棋\n点击同意即可加入..."), cards(chat))
        // btn_action on the newest card accepts it, which opens the prepare room on this device.
        tapNewestCard(chat, R.id.btn_action)
        val room = opened()
        // The guest sees both seats filled and only a ready button; there is no start button for
        // the guest.
        assertEquals(listOf("五子棋", "邀请人", "LV.1", "受邀人", "LV.1", "准备"), Host.texts(room))
        newestCardReads(chat, "已同意邀请")
        // not ready yet: the owner can't start
        assertEquals("对方还未准备", api(owner, "game/manage/gameStart", "gameType" to "1", "prepareRoomId" to roomId(room), get = true).get("desc").asString)
        // For the guest, tvStart is the ready button; after the tap it reads as cancel-ready.
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        assertTrue(Host.texts(room).contains("取消准备"))
        // With the guest ready, the owner's start returns code 200 and the game screen opens on
        // this device without any tap here.
        assertEquals(200, api(owner, "game/manage/gameStart", "gameType" to "1", "prepareRoomId" to roomId(room), get = true).get("code").asInt)
        val game = opened()
        assertEquals("FiveCheeseActivity", game.javaClass.simpleName)
        assertTrue(Host.texts(game).containsAll(listOf("邀请人", "受邀人")))
        // The prepare room finishes itself once the game opens.
        assertTrue(room.isFinishing)
    }

    @Test
    fun aFriendIsInvitedFromTheRoomsListAndTakesTheSeat() {
        val friend = newUser("13900140602", "列表好友")
        newUser("13900140601", "列表房主")
        // Each user follows the other, after which the owner's invite dialog lists the other user
        // under the robot.
        Host.backend.follow("13900140601", "13900140602")
        Host.backend.follow("13900140602", "13900140601")
        val main = main("13900140601")
        tap(Host.onMain { main.findViewById(R.id.ivYouxidating) })
        tapRow(rv(Host.next()!!.also { Host.idle(1000) }.window.decorView, R.id.rv), 0)
        val room = Host.next()!!.also { Host.idle(1000) }
        // ivFriIcon on the empty seat opens the invite dialog.
        tap(Host.onMain { room.findViewById(R.id.ivFriIcon) })
        // the robot, then the friends: a friend gets the card in the chat, which opens
        assertEquals(listOf("棋小智", "人机对战", "添加", "列表好友", "LV.1", "邀请"), Host.texts(room).takeLast(6))
        // Row 0 is the robot, so row 1 is the friend; inviting opens the chat with the new card.
        tapRow(rv(dialogRoot(), R.id.rv), 1)
        val chat = opened()
        waitFor("the card") { Host.texts(chat).any { it.contains("邀请Ta玩 五子棋") && it.contains("等待好友同意中") } }
        // The same read as newestCardRoom; the friend needs the room id to answer over the API.
        val roomId = JsonParser.parseString(String(Host.onMain { (chat as com.telrovex.karats.ui.chat.ChatActivity).mAdapter.items.last().customElem.data }))
            .asJsonObject.getAsJsonObject("data").get("prepareRoomId").asString
        // The friend answers over the API, as if on their own phone; the owner's screen learns of
        // it only from the server.
        api(friend, "game/manage/gameJoinInvitation", "gameType" to "1", "prepareRoomId" to roomId, "operationType" to "1", "toPlayerId" to "")
        // Both texts must appear: the friend's name in the seat and the kick button the owner gets
        // for a seated guest.
        waitFor("the friend seated") { Host.texts(room).contains("列表好友") && Host.texts(room).contains("踢出") }
        newestCardReads(chat, "好友已同意")
    }

    @Test
    fun aChatPartnerIsInvitedFromTheChatAndTheOwnerStarts() {
        val friend = newUser("13900140302", "聊天好友")
        newUser("13900140301", "聊天房主")
        // The friend invites first, so the owner's chat opens with a card that the owner must
        // answer.
        api(friend, "game/manage/gameInvitation", "gameType" to "1", "toPlayerId" to memberId("13900140301"), "prepareRoomId" to "")
        val chat = openChat(main("13900140301"), "[游戏邀请]")
        // the friend's own invitation is refused first
        val before = Host.backend.requests().size
        // The chat holds only the one card here, so the activity-wide lookup finds that card's
        // refuse button.
        tap(Host.onMain { chat.findViewById(R.id.btn_cancel) })
        assertTrue(Host.backend.requests().drop(before).contains("game/manage/gameJoinInvitation"))
        newestCardReads(chat, "已拒绝邀请")
        // Each invite goes through the chat's game icon and the dialog's invite button, then waits
        // for the newest card to show the waiting state, so the next step acts on that card.
        fun invite() {
            tap(Host.onMain { chat.findViewById(R.id.iv_chat_game) })
            Host.idle(600)
            tap(Host.onMain { dialogRoot().findViewById(R.id.tvInvite) })
            newestCardReads(chat, "等待好友同意中.....")
        }
        // the friend's card holds the same room: she refuses one, one is taken back, she accepts one, then gets ready
        invite()
        // The friend refuses this card's room over the API, and the owner's card changes state.
        api(friend, "game/manage/gameJoinInvitation", "gameType" to "1", "prepareRoomId" to newestCardRoom(chat), "operationType" to "4", "toPlayerId" to "")
        newestCardReads(chat, "好友已拒绝")
        invite()
        // The owner takes back their own invitation from the newest card.
        tapNewestCard(chat, R.id.btn_cancel)
        newestCardReads(chat, "邀请已取消")
        invite()
        // The third invite is the one accepted; its room id is kept for the friend's ready call.
        val roomId = newestCardRoom(chat)
        api(friend, "game/manage/gameJoinInvitation", "gameType" to "1", "prepareRoomId" to roomId, "operationType" to "1", "toPlayerId" to "")
        val room = opened()
        newestCardReads(chat, "好友已同意")
        // All four cards keep their final states, oldest first; only the first card is the
        // friend's.
        assertEquals(listOf("邀请你玩 五子棋\n已拒绝邀请", "邀请Ta玩 五子棋\n好友已拒绝", "邀请Ta玩 五子棋\n邀请已取消", "邀请Ta玩 五子棋\n好友已同意"), cards(chat))
        assertEquals(listOf("五子棋", "聊天房主", "LV.1", "聊天好友", "LV.1", "踢出", "开始游戏"), Host.texts(room))
        // The friend gets ready over the API; the owner's seat icon for the friend turns selected
        // once the notice arrives.
        api(friend, "game/manage/gamePrepare", "gameType" to "1", "prepareRoomId" to roomId, get = true)
        waitFor("the friend ready") { room.findViewById<View>(R.id.ivFriStatus).isSelected }
        // Now the owner's start opens the game on this device.
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        val game = opened()
        assertTrue(Host.texts(game).containsAll(listOf("聊天房主", "聊天好友")))
    }

    /**
     * Counts the gomoku move requests the backend has seen; move and the occupied-point check
     * compare it before and after a tap.
     */
    private fun plays() = Host.backend.requests().count { it == "game/gomoku/gomokuPlayChess" }

    /** A move on the board once the start countdown is over; waits for the server's answer. */
    private fun move(game: Activity, row: Int, col: Int) {
        // The board is tapped only after the start countdown overlay is gone.
        waitFor("the countdown over") { game.findViewById<View>(R.id.conStartCountdown).visibility == View.GONE }
        val before = plays()
        tapPoint(Host.onMain { game.findViewById(R.id.wuziqi) }, row, col)
        // Waits for one more move request than before; the idle afterwards gives the robot time to
        // reply.
        waitFor("the move sent") { plays() > before }
        Host.idle(600)
    }

    /** The round's result dialog, once shown: whether it is a win, and the experience gained. */
    private fun result(): Pair<Boolean, String> {
        // The result dialog is recognised by its one-more button, which only it carries.
        waitFor("the result") { Host.dialog()?.findViewById<View>(R.id.tvOneMore) != null }
        val root = dialogRoot()
        // A win shows the top win image; tvLevelNum holds the experience gained as text, such as
        // +20.
        return Host.onMain { root.findViewById<View>(R.id.ivTopWin).isShown to root.findViewById<TextView>(R.id.tvLevelNum).text.toString() }
    }

    private fun oneMore() {
        tap(Host.onMain { dialogRoot().findViewById(R.id.tvOneMore) })
        // The next round is ready when the result dialog is gone.
        waitFor("a new round") { Host.dialog() == null }
    }

    @Test
    fun gomokuAgainstTheRobotIsWonLostAndGivenUpAndAnOccupiedPointIsRefused() {
        newUser("13900140401", "人机棋手")
        val main = main("13900140401")
        tap(Host.onMain { main.findViewById(R.id.ivYouxidating) })
        val hall = Host.next()!!.also { Host.idle(1000) }
        tapRow(rv(hall.window.decorView, R.id.rv), 0)
        val room = Host.next()!!.also { Host.idle(1000) }
        // the robot is offered first and takes the seat at once, ready
        tap(Host.onMain { room.findViewById(R.id.ivFriIcon) })
        Host.idle(600)
        // The robot's row comes first in the invite dialog, before any friend.
        assertEquals(listOf("棋小智", "人机对战", "添加"), Host.texts(room).takeLast(3))
        tapRow(rv(dialogRoot(), R.id.rv), 0)
        // The robot is seated and ready at once, so the owner gets the kick button and may start
        // straight away.
        assertTrue(Host.texts(room).containsAll(listOf("棋小智", "踢出")))
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        val game = opened()
        // black moves first: five down a column wins before the robot fills its row
        for (row in 7..11) move(game, row, 7)
        // A win gives +20 experience.
        assertEquals(true to "+20", result())
        oneMore()
        // the robot takes the first free points: (0,0) to (0,4) wins for it
        for ((row, col) in listOf(7 to 7, 8 to 7, 9 to 7, 10 to 7, 12 to 12)) move(game, row, col)
        // A loss gives +5 experience.
        assertEquals(false to "+5", result())
        oneMore()
        // A single black stone, after which the robot answers at (0,0), the first free point.
        move(game, 7, 7)
        // (0,0) holds the robot's stone: the board sends nothing
        val before = plays()
        tapPoint(Host.onMain { game.findViewById(R.id.wuziqi) }, 0, 0)
        Host.idle(1000)
        // No move request went out for the occupied point.
        assertEquals(before, plays())
        // ivBeLose asks whether to give up before anything is sent.
        tap(Host.onMain { game.findViewById(R.id.ivBeLose) })
        assertTrue(Host.texts(game).contains("是否要认输？"))
        tap(Host.onMain { dialogRoot().findViewById(R.id.tvConfirm) })
        assertEquals(false to "+5", result())
        // the server kept the experience: 20 + 5 + 5
        val hallList = api(com.base.account.AccountUtils.token, "game/manage/list", get = true).getAsJsonArray("data")
        assertEquals("经验 30/100", hallList[0].asJsonObject.get("empiricalValueStr").asString)
    }

    @Test
    fun aGmMutesBansWarnsAndFinesAUser() {
        newUser("13900140501", "违规用户")
        val target = memberId("13900140501")
        // The acting user is the backend's GM account, not the new user.
        val main = main("13800000001")
        tap(Host.onMain { main.findViewById(R.id.tvSearch) })
        val search = Host.next()!!
        // Searching for the target's member id gives their profile as the first row.
        Host.onMain { search.findViewById<android.widget.EditText>(R.id.etInput).setText(target) }
        tap(Host.onMain { search.findViewById(R.id.tvSearch) })
        tapRow(rv(search.window.decorView, R.id.rv), 0)
        val profile = Host.next()!!.also { Host.idle(1000) }
        // i is also the row of the action in the manager list, which follows the order of the
        // titles.
        for ((i, title) in listOf("禁言", "封禁", "警告", "罚款").withIndex()) {
            tap(Host.onMain { profile.findViewById(R.id.ivFunc) })
            // The menu is a popup window, not a dialog, so it is reached through Robolectric's
            // latest popup.
            val menu = Host.onMain { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
            tap(Host.onMain { menu.findViewById(R.id.tv_admin) })
            // the server's authorities give the four actions
            assertEquals(listOf("禁言", "封禁", "警告", "罚款"), Host.texts(profile).takeLast(4))
            tapRow(rv(dialogRoot(), R.id.rvManagerList), i)
            val opt = dialogRoot()
            assertTrue(Host.texts(profile).containsAll(listOf(title, "违规用户", target)))
            // Every action takes the first incident type.
            tapRow(rv(opt, R.id.rvType), 0)
            // rvOpType shows only for actions with a duration or amount; row 1 is picked there,
            // and the warning skips it, leaving an empty value.
            if (Host.onMain { opt.findViewById<View>(R.id.rvOpType).isShown }) tapRow(rv(opt, R.id.rvOpType), 1)
            // The remark numbers the action, so the last record's remark can be told apart.
            Host.onMain { opt.findViewById<android.widget.EditText>(R.id.etRemark).setText("第${i + 1}次处理") }
            tap(Host.onMain { opt.findViewById(R.id.btnConfirm) })
            // A confirmation naming the action comes before anything is sent.
            assertTrue(Host.texts(profile).contains("您确定要对该用户进行${title}操作吗？"))
            tap(Host.onMain { dialogRoot().findViewById(R.id.tvConfirm) })
            Host.idle(600)
        }
        // The backend keeps one record per action, in order: types 1 to 4 follow the titles, and
        // the picked rows show as the incident types and the durations or amount.
        val records = Host.backend.user("13900140501")!!.getAsJsonArray("gmRecords").map { it.asJsonObject }
        assertEquals(listOf(1, 2, 3, 4), records.map { it.get("type").asInt })
        assertEquals(listOf("辱骂他人", "诈骗", "违规直播", "违规直播"), records.map { it.get("incidentType").asString })
        assertEquals(listOf("1天", "7天", "", "500"), records.map { it.get("incidentTimeOrMoney").asString })
        assertEquals("第4次处理", records[3].get("remark").asString)
    }
}
