/*
 * Runs chat and IM flows from the app's start under Robolectric, with a Microphone shadow standing
 * in for audio recording. Users are made through People; OtherDevice and ServerRestApi send
 * messages, read histories and push custom or kick events as the other side of the conversation.
 * Steps opens screens and drives taps, typing and pickers, and eventually retries an assertion or
 * value until it holds, because IM delivery and list updates come later. Every test ends with an
 * IM logout in the @After method, so a login does not carry into the next test.
 */
package com.telrovex.karats.ui.chat

import android.Manifest
import android.os.VibratorManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tencent.imsdk.v2.OtherDevice
import com.tencent.imsdk.v2.ServerRestApi
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.telrovex.karats.R
import com.telrovex.karats.adapter.EmojiBannerAdapter
import com.telrovex.karats.adapter.EmotionListAdapter
import com.telrovex.karats.ui.account.LoginActivity
import com.telrovex.karats.ui.chat.Steps.eventually
import com.telrovex.karats.ui.chat.Steps.find
import com.telrovex.karats.ui.chat.Steps.open
import com.telrovex.karats.ui.chat.Steps.tap
import com.telrovex.karats.ui.chat.Steps.tapRow
import com.telrovex.karats.ui.chat.Steps.type
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Chat and IM (with the forced logout), between users made here, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Microphone::class])
class ChatJobsTest {
    /**
     * V2TIMManager is one shared instance across tests, so its login is dropped after each one.
     */
    @After
    fun imLogout() = V2TIMManager.getInstance().logout(null)

    @Test
    fun conversationsShowUnreadCountsTheNoticeChatsAndThePlayGroupAndOneIsDeleted() {
        val me = People.newUser("13900008101", "小明")
        val friend = People.newUser("13900008102", "小红")
        val stranger = People.newUser("13900008103", "小刚")
        // Messages are sent before the app signs in, so they arrive as history with unread counts
        // and not as live messages.
        OtherDevice.sendText(friend.memberId, me.memberId, "早")
        OtherDevice.sendText(friend.memberId, me.memberId, "在吗")
        OtherDevice.sendText(stranger.memberId, me.memberId, "你好")
        // the friend publishes a play-together order in her room: the server posts it to the play group
        People.openRoom(friend, "小红的房间")
        People.publishOrder(friend, "来玩")
        People.leaveRoom(friend)

        val main = Steps.messageTab("13900008101")
        // the two notice chats stay on top, then the newest conversation first
        eventually {
            val seen = Host.texts(main)
            // Filtering the screen texts down to the known titles pins their order: the two notice
            // chats, then the play group, then the newest private chat first.
            assertEquals(listOf("动态互动", "系统通知", "组队大厅", "小刚", "小红"),
                seen.filter { it in setOf("动态互动", "系统通知", "组队大厅", "小刚", "小红") })
            // The badges read 1, 1 and 2: one task in the group, one message from the stranger and
            // two from the friend. Each pairs with its last message, and texts are trimmed because
            // the badges may carry padding.
            assertEquals(listOf("[组队任务]", "1", "你好", "1", "在吗", "2"),
                seen.filter { it.trim() in setOf("[组队任务]", "你好", "在吗", "1", "2") }.map { it.trim() })
        }

        // A long press asks before deleting; the shown dialog's confirm deletes the chat.
        tapRow(main.window.decorView, "小刚", long = true)
        assertTrue(Host.texts(main).contains("确认删除和小刚的聊天记录吗？"))
        tap(Host.onMain { Host.dialog()!!.findViewById(R.id.tvConfirm) })
        eventually { assertFalse(Host.texts(main).contains("小刚")) }
        // The deletion also clears the server-side history between the two users, not just the
        // row.
        assertTrue(OtherDevice.chat(me.memberId, stranger.memberId).isEmpty())
    }

    @Test
    fun theFriendsListOpensAFriendsProfile() {
        val me = People.newUser("13900008201", "小明")
        val friend = People.newUser("13900008202", "小红")
        val followed = People.newUser("13900008203", "小刚")
        People.befriend(me, friend)
        People.api(me.token, "POST", "member/relationship/follow", "toId" to followed.memberId)

        val main = Steps.messageTab("13900008201")
        // The tab is found by its 好友 label, and its parent is tapped as the tab view.
        tap(Host.onMain { find(main.window.decorView, "好友")!!.parent as android.view.View })
        // friends follow each other: the one only followed is not listed
        eventually { assertTrue(Host.texts(main).contains("小红")) }
        // Only mutual follows are friends, so the one-way followed user must be absent.
        assertFalse(Host.texts(main).contains("小刚"))

        tapRow(main.window.decorView, "小红")
        val profile = eventually { Host.next()!! }
        assertEquals("ProfileActivity", profile.javaClass.simpleName)
        eventually { assertTrue(Host.texts(profile).containsAll(listOf("小红", "ID ${friend.memberId}", "取关"))) }
    }

    @Test
    fun aPrivateChatSendsEachKindRevokesDeletesLoadsOlderAndKeepsADraft() {
        val me = People.newUser("13900008301", "小明")
        val friend = People.newUser("13900008302", "小红")
        People.befriend(me, friend)
        // One custom sticker is added by API so the sticker tab has an item to send at position 1.
        People.api(me.token, "POST", "member/emoji/add", "imgUrl" to "/emojiManage/wave.png", "systemEmojiId" to "")
        // 21 old messages: the first page holds 20, and scrolling to the top must load the 21st.
        for (i in 1..21) OtherDevice.sendText(friend.memberId, me.memberId, "旧消息$i")
        val main = Steps.messageTab("13900008301")
        val chat = open(main, "小红") as ChatActivity
        val list = Host.onMain { chat.findViewById<RecyclerView>(R.id.rvContent) }
        eventually {
            assertEquals("小红", Host.texts(chat).first())
            assertNotNull(Host.onMain { find(list, "旧消息21") })
        }
        assertEquals(20, chat.mAdapter.items.size)
        // scrolled to the top, the older message comes in
        Host.onMain { list.scrollToPosition(0) }
        eventually { assertEquals(21, chat.mAdapter.items.size) }
        Host.onMain { list.scrollToPosition(0) }
        eventually { assertNotNull(Host.onMain { find(list, "旧消息1") }) }
        // sent(n) waits until the friend's history holds the 21 old messages plus n sent ones, and
        // returns that history.
        fun sent(n: Int) = eventually { OtherDevice.chat(friend.memberId, me.memberId).also { assertEquals(21 + n, it.size) } }

        type(chat.window.decorView, R.id.chat_message_input, "你好")
        tap(chat, R.id.send_btn)
        sent(1)
        tap(chat, R.id.face_btn)
        // The first emoji in the banner is inserted into the input as its text code, which is then
        // sent as text.
        tap(eventually { Host.onMain { Steps.list(chat.window.decorView, EmojiBannerAdapter::class.java)!!.getChildAt(0)!! } })
        assertEquals("[微笑]", Host.onMain { chat.findViewById<EditText>(R.id.chat_message_input).text.toString() })
        tap(chat, R.id.send_btn)
        sent(2)
        tap(chat, R.id.iv_pic_action)
        Steps.pickPicture(chat, "photo.png")
        sent(3)
        // The microphone permission is granted before switching to voice input. Holding for 3000
        // ms gives a sound element of 3 seconds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(chat, R.id.ivInputType)
        Steps.hold(Host.onMain { chat.findViewById(R.id.btnVoiceInput) }, 3000)
        sent(4)
        tap(chat, R.id.face_btn)
        // Tab 1 is the sticker list. Its child 1 is the sticker added above, sent as a custom
        // element carrying its imgUrl.
        eventually { Host.onMain { chat.findViewById<TabLayout>(R.id.tabEmotion).getTabAt(1)!!.select() } }
        tap(eventually { Host.onMain { Steps.list(chat.window.decorView, EmotionListAdapter::class.java)!!.getChildAt(1)!! } })
        // The last five messages are the five sends in order: text, emoji text, image, voice,
        // sticker.
        val got = sent(5).takeLast(5)
        assertEquals(listOf("你好", "[微笑]"), got.take(2).map { it.textElem.text })
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, got[2].elemType)
        assertEquals(3, got[3].soundElem.duration)
        assertTrue(String(got[4].customElem.data).contains("\"imgUrl\":\"/emojiManage/wave.png\""))

        // my text is revoked for both; the friend's last message is deleted from mine
        Host.onMain { list.scrollToPosition(chat.mAdapter.items.indexOfFirst { it.textElem?.text == "你好" }) }
        Host.idle()
        tapRow(list, "你好", long = true)
        // tvRe revokes for both sides: the row shows the revoked line with re-edit, and the
        // friend's copy at index 21 (the first send after the 21 old ones) is marked revoked.
        tap(Steps.popup().findViewById(R.id.tvRe))
        eventually {
            Host.onMain { list.scrollToPosition(chat.mAdapter.items.indexOfFirst { it.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED }) }
            Host.idle()
            assertNotNull(Host.onMain { find(list, "'你'撤回了一条消息 重新编辑") })
        }
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED, OtherDevice.chat(friend.memberId, me.memberId)[21].status)
        Host.onMain { list.scrollToPosition(chat.mAdapter.items.indexOfFirst { it.textElem?.text == "旧消息21" }) }
        Host.idle()
        tapRow(list, "旧消息21", long = true)
        // tvDel removes the friend's last old message from my history only. On my side, index 19
        // still holds 旧消息20 and a text message follows it.
        tap(Steps.popup().findViewById(R.id.tvDel))
        eventually { assertNull(Host.onMain { find(list, "旧消息21") }) }
        assertEquals("旧消息20", OtherDevice.chat(me.memberId, friend.memberId)[19].textElem.text)
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, OtherDevice.chat(me.memberId, friend.memberId)[20].elemType)

        // a draft stays with the conversation when the chat is left
        tap(chat, R.id.ivInputType)
        type(chat.window.decorView, R.id.chat_message_input, "等会聊")
        Host.onMain { chat.onBackPressedDispatcher.onBackPressed() }
        // Leaving with unsent text shows it on the conversation row as a draft, and reopening the
        // chat puts it back into the input.
        eventually { assertTrue(Host.texts(main).map { it.trim() }.contains("[草稿] 等会聊")) }
        val again = open(main, "小红")
        eventually { assertEquals("等会聊", Host.onMain { again.findViewById<EditText>(R.id.chat_message_input).text.toString() }) }
    }

    @Test
    fun aFriendIsAnsweredFromInsideARoom() {
        val me = People.newUser("13900008401", "小明")
        val friend = People.newUser("13900008402", "小红")
        People.befriend(me, friend)
        val main = Steps.signedIn("13900008401")
        OtherDevice.sendText(friend.memberId, me.memberId, "在房间吗")
        // Tab 2 of the main screen lists rooms; the row is tapped by the room's name.
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(2)!!.select() }
        tapRow(main.window.decorView, "星光派对")
        val room = eventually { Host.next()!! }
        // the room's private-message button counts the unread conversation
        eventually { assertEquals("1", Host.onMain { room.findViewById<android.widget.TextView>(R.id.tv_club_unread).let { if (it.isShown) it.text.toString() else "" } }) }

        tap(room, R.id.iv_club_private_msg)
        // The room's chat panel is a DialogFragment tagged conversationChat; its window's views
        // are searched directly.
        val dialog = eventually { (room as FragmentActivity).supportFragmentManager.findFragmentByTag("conversationChat") as DialogFragment }
        val panel = eventually { Host.onMain { dialog.requireDialog().window!!.decorView } }
        eventually { assertNotNull(Host.onMain { find(panel, "在房间吗") }) }
        type(panel, R.id.chat_message_input, "我在星光派对")
        tap(Host.onMain { panel.findViewById(R.id.send_btn) })
        eventually { assertEquals("我在星光派对", OtherDevice.chat(friend.memberId, me.memberId).last().textElem.text) }
        OtherDevice.sendText(friend.memberId, me.memberId, "马上来")
        eventually { assertNotNull(Host.onMain { find(panel, "马上来") }) }

        // the sticker pages are made again when the room is, as after a rotation
        tap(Host.onMain { panel.findViewById(R.id.face_btn) })
        eventually { assertTrue(Host.onMain { dialog.childFragmentManager.fragments.isNotEmpty() }) }
        val again = Host.recreate(room) as FragmentActivity
        val restored = eventually { again.supportFragmentManager.findFragmentByTag("conversationChat") as DialogFragment }
        assertTrue(Host.onMain { restored.childFragmentManager.fragments.isNotEmpty() })
    }

    @Test
    fun systemAndInteractionNoticesOpenTheirTargets() {
        val me = People.newUser("13900008501", "小明")
        // A custom message from the system account. trimMargin drops the leading pipes, so the
        // JSON arrives whole.
        ServerRestApi.sendC2CCustomMessage(People.SYSTEM, me.memberId, """{"clubId":"","msgId":1600,"data":{"type":1,
            |"date":"2026-12-01","content":"今晚维护两小时","image":"","url":"https://www.example.com/notice","title":"维护公告"},"msg":""}""".trimMargin())
        ServerRestApi.sendC2CCustomMessage(People.INTERACTION, me.memberId, """{"clubId":"","msgId":1701,"data":{"type":"1",
            |"date":"2026-12-01","nickName":"小红","avatar":"","content":"赞了你的动态","dynamicId":"5001"},"msg":""}""".trimMargin())
        val main = Steps.messageTab("13900008501")
        eventually { assertTrue(Host.texts(main).containsAll(listOf("维护公告", "赞了你的动态"))) }

        val system = open(main, "系统通知")
        eventually { assertTrue(Host.texts(system).containsAll(listOf("系统通知", "维护公告", "今晚维护两小时"))) }
        tapRow(system.window.decorView, "今晚维护两小时")
        val web = eventually { Host.next()!! }
        // Tapping the system notice opens a web screen whose url extra is the notice's url field.
        assertEquals("https://www.example.com/notice", web.intent.getStringExtra("url"))
        // Both screens are finished and the loopers idled so the next open starts from the message
        // tab.
        Host.onMain { web.finish(); system.finish() }
        Host.idle()

        val interaction = open(main, "动态互动")
        tapRow(interaction.window.decorView, "赞了你的动态")
        val story = eventually { Host.next()!! }
        assertEquals("StoryDetailActivity", story.javaClass.simpleName)
        // The interaction notice opens the story detail with the message's dynamicId as its extra.
        assertEquals("5001", story.intent.getStringExtra("dynamicId"))
    }

    @Test
    fun stickersAreAddedFromPicturesMovedFirstAndDeleted() {
        val me = People.newUser("13900008601", "小明")
        val friend = People.newUser("13900008602", "小红")
        People.befriend(me, friend)
        OtherDevice.sendText(friend.memberId, me.memberId, "来斗图")
        val chat = open(Steps.messageTab("13900008601"), "小红")
        tap(chat, R.id.face_btn)
        eventually { Host.onMain { chat.findViewById<TabLayout>(R.id.tabEmotion).getTabAt(1)!!.select() } }
        val stickers = { Steps.list(chat.window.decorView, EmotionListAdapter::class.java)!! }
        // mine() reads my stickers from the backend, in their stored order, as their systemEmojiId
        // values.
        fun mine() = People.api(me.token, "GET", "system/emoji/list", "type" to "2").getAsJsonArray("data").map { it.asJsonObject.get("systemEmojiId").asString }

        // none yet: the panel offers to add one
        fun shown() = (stickers().adapter as EmotionListAdapter).items.map { it.systemEmojiId }
        // With no stickers yet, the panel shows ivAdd. check throws until it is shown, so
        // eventually keeps retrying.
        tap(eventually { Host.onMain { chat.findViewById<android.view.View>(R.id.ivAdd).also { check(it.isShown) } } })
        Steps.pickPicture(chat, "first.png")
        eventually { assertEquals("上传成功~", Steps.lastToast()) }
        eventually { assertEquals(2, shown().size) }
        // Child 0 of the list adds another picture; the destructuring waits for both uploads to be
        // stored.
        tap(Host.onMain { stickers().getChildAt(0) })
        Steps.pickPicture(chat, "second.png")
        val (first, second) = eventually { mine().also { assertEquals(2, it.size) } }
        eventually { assertEquals(3, shown().size) }

        // Child 2 is the first upload. Moving it to the front reverses the stored order to second
        // then first, and the panel's last two follow.
        Host.onMain { stickers().getChildAt(2).performLongClick() }
        tap(Steps.popup().findViewById(R.id.tvMove))
        eventually { assertEquals(listOf(second, first), mine()) }
        eventually { assertEquals(listOf(second, first), shown().takeLast(2)) }
        // After the move, child 2 is again the first upload. Deleting it after the confirm leaves
        // only the second upload.
        Host.onMain { stickers().getChildAt(2).performLongClick() }
        val menu = Steps.popup()
        tap(menu.findViewById(R.id.tvDelete))
        tap(menu.findViewById(R.id.tvSubmit))
        eventually { assertEquals("删除成功~", Steps.lastToast()) }
        assertEquals(listOf(second), mine())
        eventually { assertEquals(2, shown().size) }
    }

    @Test
    fun theImServiceReachesEveryScreenAndAKickLogsOut() {
        val me = People.newUser("13900008701", "小明")
        val host = People.newUser("13900008702", "小红")
        People.openRoom(host, "小红的房间")
        val main = Steps.messageTab("13900008701")
        // The default vibrator's shadow records the last pattern, which must be set once the order
        // arrives.
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(VibratorManager::class.java).defaultVibrator)
        // a play-together order published while the message tab is shown: the phone vibrates, the group counts its task
        People.publishOrder(host, "来玩")
        People.leaveRoom(host)
        eventually {
            assertTrue(vibrator.pattern != null)
            assertTrue(Host.texts(main).containsAll(listOf("组队大厅", "[组队任务]")))
        }

        val tasks = open(main, "组队大厅")
        // The task row shows the game, the publisher's note, the room name and a 去玩 button.
        eventually { assertTrue(Host.texts(tasks).containsAll(listOf("游戏 · 五子棋", "小红：来玩", "小红的房间", "去玩"))) }
        // an activity notice from the system account shows over whatever screen is open
        ServerRestApi.sendC2CCustomMessage(People.SYSTEM, me.memberId, """{"clubId":"200001","msgId":1601,"data":{"clubId":"200001",
            |"activityId":"701","activityName":"周末K歌会","activityLogo":"","activityStartTime":"2026-12-20 20:00",
            |"activityEndTime":"2026-12-20 22:00","activityIntro":"一起来唱歌"},"msg":""}""".trimMargin())
        eventually { assertTrue(Host.texts(tasks).containsAll(listOf("活动通知", "周末K歌会", "一起来唱歌"))) }

        // logged in on another phone: this one is logged out to the login screen
        ServerRestApi.kick(me.memberId)
        eventually { assertEquals("该账号已在其他设备登录", Steps.lastToast()) }
        assertTrue(eventually { Host.next()!! } is LoginActivity)
        assertTrue(main.isFinishing && tasks.isFinishing)
    }
}
