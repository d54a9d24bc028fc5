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

/** Issue 14's jobs from the app's start: the game hall, a game room, gomoku, GM actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class GameJobsTest {
    @After
    fun imLogout() = V2TIMManager.getInstance().logout(null)

    companion object {
        /** [path] as the holder of [token] (GET with query, else a form POST); the ResultMy JSON. */
        fun api(token: String?, path: String, vararg form: Pair<String, String>, get: Boolean = false): JsonObject {
            val url = Host.backend.url() + path + if (get) "?" + form.joinToString("&") { "${it.first}=${it.second}" } else ""
            val req = Request.Builder().url(url).apply {
                if (!get) post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
                token?.let { header("token", it) }
            }.build()
            return OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** A person registers on another phone (SMS login, then the profile); their session token. */
        fun newUser(phone: String, nickname: String): String {
            api(null, "sms/nolog/sendCode", "phone" to phone, "sendType" to "1")
            val token = api(null, "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone)!!)
                .getAsJsonObject("data").get("token").asString
            api(token, "member/info/improve", "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
            return token
        }

        fun memberId(phone: String): String = Host.backend.user(phone)!!.get("memberId").asString

        fun tap(view: View) {
            Host.onMain { view.performClick() }
            Host.idle(600)
        }

        /** The shown text view reading [text] under [root], or null. */
        fun find(root: View, text: String): TextView? {
            if (!root.isShown) return null
            if (root is TextView && root.text.toString().trim() == text) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** Waits (a generous cap) until [check] holds, letting the app work. */
        fun waitFor(what: String, check: () -> Boolean) {
            repeat(100) { if (Host.onMain(check)) return; Host.idle(200) }
            error("never: $what")
        }

        /** The main screen of a signed-in user with the launch pop-ups closed. */
        fun main(phone: String): Activity {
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
            val cell = board.width / 15f
            val t = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (col + 0.5f) * cell, (row + 0.5f) * cell, 0))
            }
        }
    }

    @Test
    fun explore2() {
        val b = newUser("13900140012", "棋友乙")
        newUser("13900140011", "棋手甲")
        val a = memberId("13900140011")
        println("INVITE-API " + api(b, "game/manage/gameInvitation", "gameType" to "1", "toPlayerId" to a, "prepareRoomId" to ""))
        val main = main("13900140011")
        Host.onMain { main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTab).getTabAt(3)!!.select() }
        Host.idle(1000)
        println("TAB " + Host.texts(main))
        val row = Host.onMain { find(main.window.decorView, "[游戏邀请]")!! }
        Host.onMain { var v: View = row; while (!v.isClickable) v = v.parent as View; v.performClick() }
        Host.idle(600)
        val chat = Host.next()!!
        Host.idle(1000)
        println("CHAT " + Host.texts(chat))
        tap(Host.onMain { chat.findViewById(R.id.btn_action) })
        Host.idle(1000)
        val room = Host.next()!!
        Host.idle(1000)
        println("ROOM " + Host.texts(room))
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        Host.idle(600)
        println("ROOM2 " + Host.texts(room))
        val roomId = Host.onMain { (room as GamePrepareActivity).gameResBean!!.prepareRoomId }
        println("START " + api(b, "game/manage/gameStart", "gameType" to "1", "prepareRoomId" to roomId, get = true))
        Host.idle(1000)
        val game = Host.next()!!
        Host.idle(1000)
        println("GAME " + Host.texts(game) + room.isFinishing)
        println(Host.backend.requests().takeLast(20))
    }

    fun explore() {
        newUser("13900140001", "棋手甲")
        val main = main("13900140001")
        tap(Host.onMain { main.findViewById(R.id.ivYouxidating) })
        val hall = Host.next()!!
        Host.idle(1000)
        println("HALL " + Host.texts(hall))
        Host.onMain { hall.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        Host.idle(600)
        val room = Host.next()!!
        Host.idle(1500)
        println("ROOM " + Host.texts(room))
        tap(Host.onMain { room.findViewById(R.id.ivFriIcon) })
        Host.idle(1000)
        println("INVITE " + Host.texts(room))
        val rv = Host.onMain { Host.dialog()!!.findViewById<RecyclerView>(R.id.rv) }
        Host.onMain { rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        Host.idle(1000)
        println("ROOM2 " + Host.texts(room))
        tap(Host.onMain { room.findViewById(R.id.tvStart) })
        Host.idle(1000)
        val game = Host.next()!!
        Host.idle(1000)
        println("GAME " + Host.texts(game))
        waitFor("countdown over") { game.findViewById<View>(R.id.conStartCountdown).visibility == View.GONE }
        val board = Host.onMain { game.findViewById<WuziqiPanel>(R.id.wuziqi) }
        for (r in 7..11) {
            tapPoint(board, r, 7)
            Host.idle(800)
        }
        Host.idle(2500)
        println("END " + Host.texts(game))
        println(Host.backend.requests().takeLast(20))
    }
}
