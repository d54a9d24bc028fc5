package com.telrovex.karats.ui.club

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.view.VerificationCodeView
import host.Host
import java.io.File
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The club rooms (jobs E.33-E.40): a person's way through them from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ClubJobsTest {
    @Test
    fun partyCategoriesListRoomsAndAFollowedRoomIsUnderFollowed() {
        newUser("13900000101", "关注者")
        val main = openClubTab("13900000101")
        assertTrue(Host.texts(main).containsAll(listOf("交友", "电台", "个人", "星光派对", "游戏开黑")))
        selectTab(main, R.id.homeTab, 1)
        tapItem(main, "深夜电台")
        val room = Host.next()!!
        Host.idle(1500)
        tap(room, R.id.btnFollow)
        assertEquals("关注成功", lastToast())
        assertFalse(Host.onMain { room.findViewById<View>(R.id.btnFollow).isShown })
        val followed = call("13900000101", "member/relationship/clubList", "currentPage" to "1", get = true)
        assertEquals("200002", followed.getAsJsonObject("data").getAsJsonArray("data")[0].asJsonObject.get("clubId").asString)

        tap(room, R.id.ivClubBack)
        tapDialog(R.id.tvCancel)
        selectTab(main, R.id.tabTop, 1)
        assertTrue(Host.texts(main).contains("深夜电台"))
    }

    @Test
    fun createMyPersonalRoomAndOpenItAgain() {
        val id = newUser("13900000201", "开房者")
        Host.backend.verifyRealName("13900000201")
        val main = openClubTab("13900000201")
        tap(main, R.id.ivCreateHome)
        val create = Host.next()!!
        assertEquals("开房者", text(create, R.id.etClubName))
        Host.onMain { create.findViewById<EditText>(R.id.etClubName).setText("开房者的小屋") }
        tap(create, R.id.ivRoomAvatar)
        pickPicture(create)
        // the agreement not ticked yet: the app asks for it
        tap(create, R.id.btnSubmit)
        assertEquals("请先同意《克拉语音平台房间协议》", lastToast())
        tap(create, R.id.cbAgreement)
        tap(create, R.id.btnSubmit)
        val room = Host.next()!!
        Host.idle(1500)
        assertTrue(create.isFinishing)
        assertTrue(Host.texts(room).containsAll(listOf("开房者的小屋", "ID $id")))
        val mine = call("13900000201", "club/personal/get", get = true).getAsJsonObject("data")
        assertEquals("开房者的小屋", mine.get("clubName").asString)
        assertTrue(mine.get("clubLogo").asString.startsWith("/audit/image/club/logo/$id"))

        // minimised; opened again from the same button it goes straight in
        ShadowSettings.setCanDrawOverlays(true)
        tap(room, R.id.ivClubBack)
        tapDialog(R.id.tvConfirm)
        tap(main, R.id.ivCreateHome)
        val again = Host.next()!!
        Host.idle()
        assertEquals("开房者的小屋", text(again, R.id.etClubName))
        tap(again, R.id.cbAgreement)
        val joins = Host.backend.requests().count { it == "club/action/joinClub" }
        tap(again, R.id.btnSubmit)
        val back = Host.next()!!
        Host.idle(1000)
        assertTrue(Host.texts(back).contains("开房者的小屋"))
        assertEquals(joins, Host.backend.requests().count { it == "club/action/joinClub" })
        assertEquals(id, AppMemory.clubInfoMutable.value!!.clubId)
    }

    @Test
    fun enterRoomsFromTheListWithAPasswordThenLeave() {
        newUser("13900000301", "进房者")
        val main = openClubTab("13900000301")
        val before = online("200001")
        tapItem(main, "星光派对")
        val room = Host.next()!!
        Host.idle(1500)
        val seen = Host.texts(room)
        // the room's info, its nine free seats and who is in it
        assertTrue(seen.containsAll(listOf("星光派对", "ID 200001")))
        assertEquals(9, seen.count { it == "暂无上麦" })
        assertEquals(before + 1, online("200001"))
        assertEquals("${before + 1}", text(room, R.id.tvClubOnline))

        // minimised (the person let the app show over others), then another room from the
        // list: a password room; the first is left
        ShadowSettings.setCanDrawOverlays(true)
        tap(room, R.id.ivClubBack)
        tapDialog(R.id.tvConfirm)
        assertTrue(room.isFinishing)
        val locked = online("200003")
        tapItem(main, "游戏开黑")
        val second = Host.next()!!
        Host.idle(1500)
        assertEquals(before, online("200001"))
        val code = Host.onMain { second.findViewById<VerificationCodeView>(R.id.vcvClubPwd) }
        assertTrue(Host.onMain { code.isShown })
        typeCode(code, "1111")
        assertEquals(locked, online("200003"))
        assertTrue(Host.onMain { code.isShown })
        typeCode(code, "2580")
        assertEquals(locked + 1, online("200003"))
        assertFalse(Host.onMain { code.isShown })
        assertEquals("200003", AppMemory.clubInfoMutable.value!!.clubId)

        // leaving: the back key asks, "exit" leaves
        tap(second, R.id.ivClubBack)
        tapDialog(R.id.tvCancel)
        assertTrue(second.isFinishing)
        assertEquals(locked, online("200003"))
        assertNull(AppMemory.clubInfoMutable.value)
    }

    // ---- the person's hands: taps and typing ----

    private fun openClubTab(phone: String): Activity {
        val main = Host.launchSignedIn(phone)
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(2)!!.select() }
        Host.idle(1500)
        return main
    }

    // taps come at a person's pace: the app takes taps less than 500 ms apart as one
    private fun tap(activity: Activity, id: Int) {
        Host.onMain { activity.findViewById<View>(id).performClick() }
        Host.idle(600)
    }

    private fun tapDialog(id: Int) {
        Host.onMain { Host.dialog()!!.findViewById<View>(id).performClick() }
        Host.idle(600)
    }

    /** Selects a tab of the main screen's club page. */
    private fun selectTab(main: Activity, tabs: Int, index: Int) {
        Host.onMain {
            val page = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("main_2")!!.requireView()
            page.findViewById<TabLayout>(tabs).getTabAt(index)!!.select()
        }
        Host.idle(1500)
    }

    /** Answers the system's picture picker with a picture of the phone's. */
    private fun pickPicture(activity: Activity) {
        val file = File(activity.cacheDir, "logo.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Host.onMain {
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        Host.idle(1500)
    }

    /** The text of the toast shown last (the app's toasts carry their own text view). */
    private fun lastToast() = Host.onMain {
        (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.lastOrNull()?.view as? TextView)?.text?.toString()
    }

    private fun text(activity: Activity, id: Int) = Host.onMain { activity.findViewById<TextView>(id).text.toString() }

    /** Taps the list row that shows this text. */
    private fun tapItem(activity: Activity, label: String) {
        Host.onMain {
            var view: View = findText(activity.window.decorView, label)!!
            while (view.parent !is RecyclerView) view = view.parent as View
            view.performClick()
        }
        Host.idle(600)
    }

    private fun findText(view: View, label: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), label)?.let { return it }
        return null
    }

    /** Types a room code into its boxes, after deleting what was typed before. */
    private fun typeCode(code: VerificationCodeView, digits: String) {
        Host.onMain {
            for (i in code.childCount - 1 downTo 0) (code.getChildAt(i) as EditText).setText("")
            digits.forEachIndexed { i, c -> (code.getChildAt(i) as EditText).setText(c.toString()) }
        }
        Host.idle(1000)
    }

    // ---- the other phones and the server ----

    private val http = OkHttpClient()

    /** A new user, as they sign up on their own phone (SMS code, then their profile); returns their memberId. */
    private fun newUser(phone: String, nickname: String): String {
        call(null, "sms/nolog/sendCode", "phone" to phone, "sendType" to "1")
        val user = call(null, "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone)!!)
        call(phone, "member/info/improve", "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
        return user.getAsJsonObject("data").get("memberId").asString
    }

    /** A request from the phone of this user (null: not logged in); the server's answer. */
    private fun call(phone: String?, path: String, vararg form: Pair<String, String>, get: Boolean = false): JsonObject {
        val url = Host.backend.url() + path
        val builder = Request.Builder()
        if (get) {
            builder.url(url + "?" + form.joinToString("&") { "${it.first}=${it.second}" })
        } else {
            builder.url(url).post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        }
        if (phone != null) builder.header("token", Host.backend.issueToken(phone))
        http.newCall(builder.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun clubInfo(clubId: String) = call("13800000002", "club/action/getClubInfo", "clubId" to clubId, "refresh" to "1", get = true)

    private fun online(clubId: String) = clubInfo(clubId).getAsJsonObject("data").get("onlineNum").asInt
}
