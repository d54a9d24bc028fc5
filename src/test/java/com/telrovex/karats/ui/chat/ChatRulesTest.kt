/*
 * Checks the chat rules end to end: the user under test drives the app through Steps, while the
 * people on the other side act through People's HTTP calls and OtherDevice's IM messages. Each
 * test first makes its users on the server, then has one side send something so that a
 * conversation exists in the message tab before it is opened. Results are read on both sides:
 * toasts and popups in the app, and messages or lists on the server or the other device. The IM
 * session is dropped after every test so that the next sign-in starts fresh.
 */
package com.telrovex.karats.ui.chat

import android.Manifest
import android.os.VibratorManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.OtherDevice
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telrovex.karats.R
import com.telrovex.karats.ui.account.LoginActivity
import com.telrovex.karats.ui.chat.Steps.eventually
import com.telrovex.karats.ui.chat.Steps.open
import com.telrovex.karats.ui.chat.Steps.tap
import com.telrovex.karats.ui.chat.Steps.tapRow
import com.telrovex.karats.ui.chat.Steps.type
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVibrator
import java.time.Duration

/** The rules the chat jobs rest on: who may be written to, what each message offers, recordings, the notice chats, the play group. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Microphone::class])
class ChatRulesTest {
    /**
     * V2TIMManager is a process-wide singleton, so a login left over from this test would carry
     * into the next test's sign-in.
     */
    @After
    fun imLogout() = V2TIMManager.getInstance().logout(null)

    @Test
    fun someoneWhoTakesMessagesOnlyFromPeopleTheyFollowIsWrittenToOnceTheyFollow() {
        val me = People.newUser("13900009101", "小明")
        val stranger = People.newUser("13900009102", "小刚")
        // The stranger writes first, so that a conversation named after him is already in my
        // message tab for open to find.
        OtherDevice.sendText(stranger.memberId, me.memberId, "你好")
        val chat = open(Steps.messageTab("13900009101"), "小刚")

        // his private chat is closed to people he doesn't follow: refused, nothing sent
        type(chat.window.decorView, R.id.chat_message_input, "你是谁")
        tap(chat, R.id.send_btn)
        eventually { assertEquals("对方仅接收关注的人的私信", Steps.lastToast()) }
        // The refusal is also checked on the stranger's side: his conversation with me still holds
        // only his one greeting.
        assertEquals(1, OtherDevice.chat(stranger.memberId, me.memberId).size)

        People.api(stranger.token, "POST", "member/relationship/follow", "toId" to me.memberId)
        // The refused send left the text in the input box, so after the follow the same tap sends
        // the same text, and it arrives last.
        tap(chat, R.id.send_btn)
        eventually { assertEquals("你是谁", OtherDevice.chat(stranger.memberId, me.memberId).last().textElem.text) }
    }

    @Test
    fun onlyMyOwnMessagesOfferRevokeAndAFriendsStickerIsSavedOnce() {
        val me = People.newUser("13900009201", "小明")
        val friend = People.newUser("13900009202", "小红")
        People.befriend(me, friend)
        OtherDevice.sendText(friend.memberId, me.memberId, "早")
        // The custom message is a sticker in the app's JSON form; its systemEmojiId is the id the
        // server must list once the sticker is saved.
        OtherDevice.sendCustom(friend.memberId, me.memberId,
            """{"clubId":"","msgId":1305,"data":{"systemEmojiId":"m77","imgUrl":"/emojiManage/cat.png","type":"2","width":0,"height":0},"msg":""}""")
        val chat = open(Steps.messageTab("13900009201"), "小红") as ChatActivity
        type(chat.window.decorView, R.id.chat_message_input, "早上好")
        tap(chat, R.id.send_btn)
        val list = Host.onMain { chat.findViewById<RecyclerView>(R.id.rvContent) }
        // Reads from the popup shown last, so it is only meaningful right after the long press
        // that opened the menu being asked about.
        fun offered(id: Int) = Host.onMain { Steps.popup().findViewById<View>(id).visibility == View.VISIBLE }

        tapRow(list, "早", long = true)
        assertFalse(offered(R.id.tvRe))
        assertTrue(offered(R.id.tvCopy))
        tapRow(list, "早上好", long = true)
        assertTrue(offered(R.id.tvRe))

        // the friend's own sticker can be saved to mine, once
        val sticker = chat.mAdapter.items.indexOfFirst { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM }
        val image = { Host.onMain { list.findViewHolderForAdapterPosition(sticker)!!.itemView.findViewById<View>(R.id.ivEmoji) } }
        Host.onMain { image().performLongClick() }
        assertTrue(offered(R.id.tvAdd))
        tap(Steps.popup().findViewById(R.id.tvAdd))
        eventually { assertEquals("收藏成功", Steps.lastToast()) }
        Host.onMain { image().performLongClick() }
        tap(Steps.popup().findViewById(R.id.tvAdd))
        eventually { assertEquals("已经添加过该表情", Steps.lastToast()) }
        // Two taps on save still leave exactly one entry in my saved stickers on the server.
        val mine = People.api(me.token, "GET", "system/emoji/list", "type" to "2").getAsJsonArray("data")
        assertEquals(listOf("m77"), mine.map { it.asJsonObject.get("systemEmojiId").asString })
    }

    @Test
    fun aRecordingSlidUpIsNotSentAndOneHeldUnderASecondIsEmpty() {
        val me = People.newUser("13900009301", "小明")
        val friend = People.newUser("13900009302", "小红")
        People.befriend(me, friend)
        OtherDevice.sendText(friend.memberId, me.memberId, "说句话")
        val chat = open(Steps.messageTab("13900009301"), "小红")
        // The microphone permission is granted before the voice button is used, so pressing it
        // starts a recording rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(chat, R.id.ivInputType)
        val button = Host.onMain { chat.findViewById<View>(R.id.btnVoiceInput) }
        // A 3000 ms hold released 400 px higher is cancelled, and a 500 ms hold is sent with
        // length 0. A later 2000 ms hold gives 2, so the list of lengths grows from [0] to [0, 2].
        Steps.hold(button, 3000, up = 400f)
        Steps.hold(button, 500)
        // the short one goes out with no length; the slid-up one not at all
        fun sounds() = OtherDevice.chat(friend.memberId, me.memberId).filter { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND }
        eventually { assertEquals(listOf(0), sounds().map { it.soundElem.duration }) }
        Steps.hold(button, 2000)
        eventually { assertEquals(listOf(0, 2), sounds().map { it.soundElem.duration }) }
    }

    @Test
    fun aLoginsImSignatureLastsAWeekThenTheUserIsLoggedOut() {
        People.newUser("13900009601", "小明")
        val main = Steps.messageTab("13900009601")
        // Six days are still within the signature's life; the main screen stays open after the
        // queued work runs.
        ShadowSystemClock.advanceBy(Duration.ofDays(6))
        Host.idle()
        assertFalse(main.isFinishing)
        // The seventh day makes seven in all, which ends the signature: a toast, the login screen,
        // and the main screen finishing.
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        eventually { assertEquals("登录已过期，请重新登录", Steps.lastToast()) }
        assertTrue(eventually { Host.next()!! } is LoginActivity)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theNoticeChatsCannotBeDeletedButAFriendsChatCan() {
        val me = People.newUser("13900009401", "小明")
        val friend = People.newUser("13900009402", "小红")
        OtherDevice.sendText(friend.memberId, me.memberId, "嗨")
        val main = Steps.messageTab("13900009401")
        tapRow(main.window.decorView, "系统通知", long = true)
        // Checked at once without retrying, because tapRow has already idled 600 ms, long enough
        // for a confirmation dialog to appear.
        assertFalse(Host.texts(main).contains("确认删除和系统通知的聊天记录吗？"))
        tapRow(main.window.decorView, "小红", long = true)
        eventually { assertTrue(Host.texts(main).contains("确认删除和小红的聊天记录吗？")) }
    }

    @Test
    fun thePlayGroupsVibrationAndMessagesCanBeTurnedOff() {
        People.newUser("13900009501", "小明")
        val host = People.newUser("13900009502", "小红")
        People.openRoom(host, "小红的房间")
        // each order the host publishes in her room comes to the play group
        fun post(remark: String) = People.publishOrder(host, remark)
        post("第一局")
        val tasks = open(Steps.messageTab("13900009501"), "组队大厅")
        // The vibrator is taken from the VibratorManager the app itself would use, so its recorded
        // pattern is the one the app set.
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(VibratorManager::class.java).defaultVibrator)
        // Robolectric's vibrator record is shared: the last test's app, whose user the first order reached
        // before this app started, may have vibrated; only this app's vibrations count
        ShadowVibrator.reset()

        // The vibration toggle starts on; one tap turns it off, and the label then offers to turn
        // it back on.
        tap(tasks, R.id.tvRecVibration)
        assertTrue(Host.texts(tasks).contains("开启振动"))
        post("第二局")
        eventually { assertTrue(Host.texts(tasks).contains("小红：第二局")) }
        // A null pattern means no vibration since the reset, even though a new order line arrived.
        assertNull(vibrator.pattern)

        // The first tap stops new messages, as the label offering to start them again shows.
        tap(tasks, R.id.btnRecMsg)
        eventually { assertTrue(Host.texts(tasks).contains("开始接收新消息")) }
        post("第三局")
        Host.idle(1000)
        // After a second of idling, the third order has not been added while receiving is stopped.
        assertFalse(Host.texts(tasks).contains("小红：第三局"))
        tap(tasks, R.id.btnRecMsg)
        eventually { assertTrue(Host.texts(tasks).contains("停止接收新消息")) }
        post("第四局")
        // scrolled down to the newest
        eventually {
            // The newest line can be below the shown rows, so every retry scrolls to the last item
            // before reading the texts.
            Host.onMain { tasks.findViewById<RecyclerView>(R.id.rvContent).run { scrollToPosition(adapter!!.itemCount - 1) } }
            Host.idle()
            assertTrue(Host.texts(tasks).contains("小红：第四局"))
        }
        // Turning receiving back on does not fill in the order that came while it was off.
        assertFalse(Host.texts(tasks).contains("小红：第三局"))
        // Closes the room, so no later test meets it still open.
        People.leaveRoom(host)
    }
}
