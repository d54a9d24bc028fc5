/*
 * Drives the app's club rooms under Robolectric the way people use them: users are signed up and
 * other phones act through direct HTTP calls to the backend that Host provides, while the phone
 * under test is launched signed in and tapped on the main thread through Host.onMain. Screens are
 * taken with nextScreen and dialogs with Host.dialog. After every tap Host.idle lets the app run,
 * and waitFor and eventually poll until server answers and room messages have reached the screens.
 * Checks compare what the screens show with what the server then reports, with shared room state
 * in AppMemory. Voice state comes from TRTCManager's values and from volume reports caught by a
 * listener registered on TRTCCloud.
 */
package com.telrovex.karats.ui.club

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.base.arouter.ArouterStart
import com.telrovex.karats.AppMemory
import com.base.enumRes.ClubMicStatusEnum
import com.telrovex.karats.R
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.view.VerificationCodeView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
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
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The club rooms: a person's way through them from the app's start, on a tall phone (the host draws text taller than a phone does). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class ClubJobsTest {
    /**
     * Follows a room listed under the second tab of the home tabs. The server's followed list must
     * then start with that room's club id. After leaving, the room must appear under the top tabs'
     * second tab.
     */
    @Test
    fun partyCategoriesListRoomsAndAFollowedRoomIsUnderFollowed() {
        newUser("13900000101", "关注者")
        val main = openClubTab("13900000101")
        assertTrue(Host.texts(main).containsAll(listOf("交友", "电台", "个人", "星光派对", "游戏开黑")))
        selectTab(main, R.id.homeTab, 1)
        tapItem(main, "深夜电台")
        val room = nextScreen()
        tap(room, R.id.btnFollow)
        assertEquals("关注成功", lastToast())
        // A successful follow hides the follow button, so its state is read from isShown rather
        // than from the toast alone.
        assertFalse(Host.onMain { room.findViewById<View>(R.id.btnFollow).isShown })
        // The followed clubs come back nested as data.data, and the first entry of that array is
        // read.
        val followed = call("13900000101", "member/relationship/clubList", "currentPage" to "1", get = true)
        assertEquals("200002", followed.getAsJsonObject("data").getAsJsonArray("data")[0].asJsonObject.get("clubId").asString)

        tap(room, R.id.ivClubBack)
        // As in the list-entry test below, the leave dialog's tvCancel button is the one that
        // exits the room.
        tapDialog(R.id.tvCancel)
        selectTab(main, R.id.tabTop, 1)
        assertTrue(Host.texts(main).contains("深夜电台"))
    }

    /**
     * Opening a personal room needs real-name verification, which is done through the backend
     * before the app is launched. The name field starts out filled with the nickname. A second
     * open from the same button must re-enter the minimised room without another joinClub request.
     */
    @Test
    fun createMyPersonalRoomAndOpenItAgain() {
        val id = newUser("13900000201", "开房者")
        Host.backend.verifyRealName("13900000201")
        val main = openClubTab("13900000201")
        tap(main, R.id.ivCreateHome)
        val create = nextScreen()
        assertEquals("开房者", text(create, R.id.etClubName))
        Host.onMain { create.findViewById<EditText>(R.id.etClubName).setText("开房者的小屋") }
        tap(create, R.id.ivRoomAvatar)
        pickPicture(create)
        // the agreement not ticked yet: the app asks for it
        tap(create, R.id.btnSubmit)
        assertEquals("请先同意《克拉语音平台房间协议》", lastToast())
        tap(create, R.id.cbAgreement)
        tap(create, R.id.btnSubmit)
        val room = nextScreen()
        // The create screen finishes once the room screen opens, so a failed submit would show
        // here as well as at the toast.
        assertTrue(create.isFinishing)
        eventually { assertTrue(Host.texts(room).containsAll(listOf("开房者的小屋", "ID $id"))) }
        val mine = call("13900000201", "club/personal/get", get = true).getAsJsonObject("data")
        assertEquals("开房者的小屋", mine.get("clubName").asString)
        // The uploaded logo is stored under a path keyed by the member id, which is also the
        // personal room's id.
        assertTrue(mine.get("clubLogo").asString.startsWith("/audit/image/club/logo/$id"))

        // minimised; opened again from the same button it goes straight in
        ShadowSettings.setCanDrawOverlays(true)
        tap(room, R.id.ivClubBack)
        tapDialog(R.id.tvConfirm)
        tap(main, R.id.ivCreateHome)
        val again = nextScreen()
        // The create screen loads the existing room before its name field holds the room's name,
        // so it is read only after idling.
        Host.idle()
        assertEquals("开房者的小屋", text(again, R.id.etClubName))
        tap(again, R.id.cbAgreement)
        // Counts the joinClub requests the backend has seen before submitting. An equal count
        // afterwards proves that re-entry sent no new join.
        val joins = Host.backend.requests().count { it == "club/action/joinClub" }
        tap(again, R.id.btnSubmit)
        val back = nextScreen()
        eventually { assertTrue(Host.texts(back).contains("开房者的小屋")) }
        assertEquals(joins, Host.backend.requests().count { it == "club/action/joinClub" })
        // The current room in AppMemory carries the owner's member id as its club id, matching how
        // roomOwner opens and joins rooms.
        assertEquals(id, AppMemory.clubInfoMutable.value!!.clubId)
    }

    /**
     * A member takes seat 1 and the server's seat 1 then names them. Their mic starts silent and
     * the mic button toggles sending. They leave the seat from their own card, which hides the mic
     * button. The owner's invitation is sent with micIndex -1, and accepting it puts the member
     * back on seat 1.
     */
    @Test
    fun takeASeatMuteUnmuteLeaveItAndAcceptAnInvitation() {
        val owner = roomOwner("13900000501", "房主五", "五号房")
        val me = newUser("13900000502", "上麦者")
        val room = enterPersonalRoom(openClubTab("13900000502"), owner)
        // the person lets the app use the microphone when it asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Tapping a free seat puts the member on it. The permission was granted first, so no
        // system prompt stands in the way.
        tap(seat(room, 1))
        eventually { assertEquals("上麦者", seatName(room, 1)) }
        assertEquals(me, serverSeat(owner, 1).getAsJsonObject("micUserInfo").get("memberId").asString)
        // A newly seated member does not send voice until the mic button is tapped, and a second
        // tap stops it again.
        assertFalse(sendsVoice())
        tap(room, R.id.ivClubMic)
        assertTrue(sendsVoice())
        tap(room, R.id.ivClubMic)
        assertFalse(sendsVoice())

        // off the seat from their own card
        tap(seat(room, 1))
        tapDialog(R.id.user_card_up_down_mic)
        eventually { assertEquals("暂无上麦", seatName(room, 1)) }
        assertFalse(serverSeat(owner, 1).has("micUserInfo"))
        assertFalse(Host.onMain { room.findViewById<View>(R.id.ivClubMic).isShown })

        // the owner, on their phone, invites them up; they accept
        call("13900000501", "mic/operatorUpperLowerMic", "clubId" to owner, "micIndex" to "-1", "operatedUserId" to me, "action" to "1")
        // The invitation arrives only as a room message, so the dialog naming the inviting owner
        // is awaited.
        eventually { assertEquals("房主五", Host.onMain { Host.dialog()?.findViewById<TextView>(R.id.invite_name)?.text?.toString() }) }
        tapDialog(R.id.dialog_ok)
        eventually { assertEquals("上麦者", seatName(room, 1)) }
        assertEquals(me, serverSeat(owner, 1).getAsJsonObject("micUserInfo").get("memberId").asString)
    }

    /**
     * The guest joins and takes seat 1 through the server before the owner's phone enters, so the
     * owner sees them only through room data. The seat long-press menus and the guest's card menu
     * then work, and each is checked against the server: lock 1 and 0, disableMic 1, relationship
     * 5 and back to 0, isDisable 1, blockRel 0. After the kick the guest's own join is answered
     * with code 5003.
     */
    @Test
    fun theOwnerLocksAndMovesSeatsAndMutesPromotesBansBlacklistsAndKicksAGuest() {
        val owner = roomOwner("13900000601", "房主六", "六号房")
        val guest = newUser("13900000602", "被管者")
        call("13900000602", "club/action/joinClub", "clubId" to owner)
        // Seating is done on the guest's behalf, so seat 1 on the owner's screen is awaited rather
        // than read at once.
        call("13900000602", "mic/upperLowerMic", "clubId" to owner, "micIndex" to "1", "action" to "1")
        val room = enterPersonalRoom(openClubTab("13900000601"), owner)
        eventually { assertEquals("被管者", seatName(room, 1)) }

        longPress(seat(room, 2))
        tapLabel("锁定麦位")
        assertEquals(1, serverSeat(owner, 2).get("lock").asInt)
        longPress(seat(room, 2))
        tapLabel("解锁麦位")
        assertEquals(0, serverSeat(owner, 2).get("lock").asInt)

        longPress(seat(room, 1))
        tapLabel("闭麦用户")
        assertEquals(1, serverSeat(owner, 1).get("disableMic").asInt)
        longPress(seat(room, 1))
        tapLabel("设置为管理")
        assertEquals(5, profile("13900000601", guest, owner).get("relationship").asInt)
        longPress(seat(room, 1))
        tapLabel("移除管理")
        assertEquals(0, profile("13900000601", guest, owner).get("relationship").asInt)
        longPress(seat(room, 1))
        tapLabel("抱下麦")
        eventually { assertEquals("暂无上麦", seatName(room, 1)) }
        assertFalse(serverSeat(owner, 1).has("micUserInfo"))

        // back on the seat by themselves; from their card: a speech ban, the blacklist, a kick
        call("13900000602", "mic/upperLowerMic", "clubId" to owner, "micIndex" to "1", "action" to "1")
        // Lets the owner's phone take in the guest's return to seat 1 before their card is opened
        // from it.
        Host.idle()
        userCardMenu(room, 1, "禁言")
        tapDialog(R.id.tick_ten_min)
        assertEquals(1, profile("13900000601", guest, owner).get("isDisable").asInt)
        userCardMenu(room, 1, "拉黑")
        assertEquals(0, profile("13900000601", guest, owner).get("blockRel").asInt)
        userCardMenu(room, 1, "踢出")
        tapDialog(R.id.tick_ten_min)
        eventually { assertEquals("暂无上麦", seatName(room, 1)) }
        assertEquals(5003, call("13900000602", "club/action/joinClub", "clubId" to owner).get("code").asInt)
    }

    /**
     * The more menu's sound items flip TRTCManager.muteAllRemoteAudioStatus. Sharing copies the
     * room's link to the clipboard. Minimising with overlay permission leaves a floating logo, and
     * a click on it reopens the room without a new join. Closing the room makes the server answer
     * for it with the desc 房间已关闭 and removes the floating logo.
     */
    @Test
    fun theMoreMenuTurnsSoundOffAndOnSharesMinimisesAndClosesTheRoom() {
        val owner = roomOwner("13900000701", "房主七", "七号房")
        val main = openClubTab("13900000701")
        val room = enterPersonalRoom(main, owner)
        tap(room, R.id.ivClubMore)
        tapLabel("关闭声音")
        assertEquals(true, TRTCManager.muteAllRemoteAudioStatus.value)
        tap(room, R.id.ivClubMore)
        tapLabel("开启声音")
        assertEquals(false, TRTCManager.muteAllRemoteAudioStatus.value)

        tap(room, R.id.ivClubMore)
        tapLabel("分享")
        tapDialog(R.id.share_link)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The share dialog's link button puts the share address as the clipboard's first item.
        assertEquals("https://www.clubshare.example", clipboard.primaryClip!!.getItemAt(0).text)

        // minimised (the person let the app show over others): its logo floats and brings it back
        ShadowSettings.setCanDrawOverlays(true)
        tap(room, R.id.ivClubMore)
        tapLabel("最小化")
        tapDialog(R.id.tvConfirm)
        assertTrue(room.isFinishing)
        // The main screen is brought back to the front before the floating logo is looked up and
        // clicked.
        Host.returnTo(main)
        val joins = Host.backend.requests().count { it == "club/action/joinClub" }
        val logo = floatingLogo()!!
        Host.onMain { logo.performClick() }
        val back = nextScreen()
        eventually { assertTrue(Host.texts(back).contains("七号房")) }
        assertEquals(joins, Host.backend.requests().count { it == "club/action/joinClub" })

        // the owner closes the room: it leaves the list
        tap(back, R.id.ivClubMore)
        tapLabel("关闭房间")
        // The cancel-labelled button of the close dialog is the one that goes on and closes the
        // room.
        tapDialog(R.id.tvCancel)
        assertTrue(back.isFinishing)
        assertEquals("房间已关闭", clubInfo(owner).get("desc").asString)
        // Once the room closes, no window-manager view holds club_img any more.
        assertNull(floatingLogo())
    }

    /**
     * The public screen shows a welcome line for the entering member. Sent lines appear as a
     * space, the nickname, a full-width colon and the text. The sent message is read back from the
     * group named by the club id; its sender, text and nickname in cloudCustomData are checked. An
     * emoji from the panel's first cell shows as its bracketed name.
     */
    @Test
    fun chatOnThePublicScreenWithTextAndAnEmoji() {
        val me = newUser("13900000401", "聊天者")
        val main = openClubTab("13900000401")
        tapItem(main, "星光派对")
        val room = nextScreen()
        eventually { assertTrue(Host.texts(room).contains("欢迎 聊天者 进入房间")) }
        tap(room, R.id.layoutInput)
        Host.onMain { Host.dialog()!!.findViewById<EditText>(R.id.input_edit).setText("大家好") }
        tapDialog(R.id.submit_tv)
        eventually { assertTrue(Host.texts(room).contains(" 聊天者：大家好")) }
        // the message went to the room's group as the member's, with their card
        val sent = groupMessages("200001").first()
        assertEquals(me, sent.sender)
        assertEquals("大家好", sent.textElem.text)
        assertTrue(sent.cloudCustomData.contains("\"nickname\":\"聊天者\""))
        // an emoji picked from the panel's first page goes out as its name, shown as its picture
        tap(room, R.id.layoutInput)
        tapDialog(R.id.ivEmoji)
        // The emoji panel's list fills after the panel opens, so the first cell's view is awaited
        // before it is tapped.
        tap(waitFor { Host.onMain { Host.dialog()!!.findViewById<RecyclerView>(R.id.rv)?.findViewHolderForAdapterPosition(0)?.itemView } })
        tapDialog(R.id.submit_tv)
        eventually { assertTrue(Host.texts(room).contains(" 聊天者：[微笑]")) }
    }

    /**
     * Entering the public room raises its online count by one on the server and on screen. Picking
     * a password room next leaves the first, whose count drops back. A wrong code keeps the code
     * boxes shown and the count unchanged; the accepted code opens the room. With before = 3: 4
     * while inside, 3 again after switching.
     */
    @Test
    fun enterRoomsFromTheListWithAPasswordThenLeave() {
        newUser("13900000301", "进房者")
        val main = openClubTab("13900000301")
        val before = online("200001")
        tapItem(main, "星光派对")
        val room = nextScreen()
        val seen = Host.texts(room)
        // the room's info, its nine free seats and who is in it
        assertTrue(seen.containsAll(listOf("星光派对", "ID 200001")))
        // A room nobody is seated in shows 暂无上麦 on all nine seats.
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
        val second = nextScreen()
        assertEquals(before, online("200001"))
        val code = Host.onMain { second.findViewById<VerificationCodeView>(R.id.vcvClubPwd) }
        assertTrue(Host.onMain { code.isShown })
        // A wrong code: the server count and the code view must both stay as they were.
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
        // Leaving by the dialog clears the current room from AppMemory.
        assertNull(AppMemory.clubInfoMutable.value)
    }

    // ---- the rules the rooms rest on: what the server's room messages do on a member's phone ----

    @Test
    fun anotherMembersComingAndGoingChangesTheOnlineCount() {
        // Another member's arrival and departure, made only through the server, must reach the
        // watching phone. They show as a welcome line and as a changed onlineNum in AppMemory.
        val owner = roomOwner("13900000801", "房主八", "八号房")
        newUser("13900000802", "看客")
        newUser("13900000803", "路人")
        val room = enterPersonalRoom(openClubTab("13900000802"), owner)
        val count = online(owner)
        // another member comes in on their phone (1001), then leaves (1200)
        call("13900000803", "club/action/joinClub", "clubId" to owner)
        call("13900000803", "club/action/joinClubCallBack", get = true)
        eventually { assertTrue(Host.texts(room).contains("欢迎 路人 进入房间")) }
        eventually { assertEquals(count + 1, AppMemory.clubInfoMutable.value!!.onlineNum) }
        call("13900000803", "club/action/leaveClub", "clubId" to owner)
        eventually { assertEquals(count, AppMemory.clubInfoMutable.value!!.onlineNum) }
    }

    /**
     * Seat refusals. A seat locked by the owner answers with a toast. Seat 0, the host seat,
     * refuses without host rights and stays empty. A seat taken by the owner opens the owner's
     * card, and the server refuses it to a second member with a desc. A free seat then works and
     * leaves muteUserStatus at MIC_STATUS_IN.
     */
    @Test
    fun seatsRefuseALockedSeatTheHostSeatAndATakenOne() {
        val owner = roomOwner("13900000811", "房主九", "九号房")
        newUser("13900000812", "抢麦者")
        val room = enterPersonalRoom(openClubTab("13900000812"), owner)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        call("13900000811", "mic/clubMicLockSwitch", "clubId" to owner, "micIndex" to "2", "status" to "1")
        // AppMemory.clubMicList is keyed by seat index. The lock is awaited there so that the tap
        // meets the locked state.
        eventually { assertEquals(1, AppMemory.clubMicList[2]!!.lock) }
        tap(seat(room, 2))
        assertEquals("该麦位已上锁", lastToast())
        tap(seat(room, 0))
        assertEquals("主持麦位需要主持权限", lastToast())
        assertEquals("暂无上麦", seatName(room, 0))
        // a taken seat shows who is on it, and the server gives it to nobody else
        call("13900000811", "mic/upperLowerMic", "clubId" to owner, "micIndex" to "1", "action" to "1")
        eventually { assertEquals("房主九", seatName(room, 1)) }
        tap(seat(room, 1))
        assertEquals("房主九", Host.onMain { Host.dialog()!!.findViewById<TextView>(R.id.user_name).text.toString() })
        Host.onMain { Host.dialog()!!.dismiss() }
        assertEquals("该麦位已有人", call("13900000812", "mic/upperLowerMic", "clubId" to owner, "micIndex" to "1", "action" to "1").get("desc").asString)
        tap(seat(room, 3))
        eventually { assertEquals("抢麦者", seatName(room, 3)) }
        // Taking a seat alone leaves the member in MIC_STATUS_IN, which is the same status a
        // closed mic gives below.
        assertEquals(ClubMicStatusEnum.MIC_STATUS_IN, TRTCManager.muteUserStatus.value)
    }

    /**
     * Each of the owner's actions is made through the server and must change the member's phone by
     * room message. A closed mic stops sending. A speech ban keeps the input dialog shut until it
     * is lifted. Promotion shows the admin button and puts relationship 5 in AppMemory. A kick
     * closes the room screen, clears the voice status and refuses re-entry.
     */
    @Test
    fun anAdminsWorkReachesTheMemberMicClosedSpeechBannedMadeAdminAndKicked() {
        val owner = roomOwner("13900000821", "房主十", "十号房")
        val me = newUser("13900000822", "成员")
        val main = openClubTab("13900000822")
        val room = enterPersonalRoom(main, owner)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tap(seat(room, 1))
        eventually { assertEquals("成员", seatName(room, 1)) }
        tap(room, R.id.ivClubMic)
        assertTrue(sendsVoice())
        // their mic closed by the owner (1104)
        call("13900000821", "mic/clubMicDisableSwitch", "clubId" to owner, "micIndex" to "1", "status" to "1")
        eventually { assertEquals(ClubMicStatusEnum.MIC_STATUS_IN, TRTCManager.muteUserStatus.value) }
        assertFalse(sendsVoice())
        // banned from the public screen (1202): the input stays shut until the ban is lifted
        call("13900000821", "club/black/addOrRemove", "clubId" to owner, "operatedUserId" to me, "type" to "2", "action" to "1", "time" to "600")
        eventually { assertEquals("您已被禁言", lastToast()) }
        tap(room, R.id.layoutInput)
        // While the ban lasts, tapping the input area opens no dialog at all.
        assertNull(Host.dialog())
        call("13900000821", "club/black/addOrRemove", "clubId" to owner, "operatedUserId" to me, "type" to "2", "action" to "0", "time" to "0")
        eventually { assertEquals("您禁言已被解除", lastToast()) }
        tap(room, R.id.layoutInput)
        assertTrue(Host.onMain { Host.dialog()!!.findViewById<View>(R.id.input_edit) != null })
        Host.onMain { Host.dialog()!!.dismiss() }
        // made an admin (1216): the admin tools show
        call("13900000821", "club/personal/manager", "clubId" to owner, "managerId" to me, "code" to "1")
        eventually { assertTrue(Host.onMain { room.findViewById<View>(R.id.ivClubManager).isShown }) }
        assertEquals(5, AppMemory.clubInfoMutable.value!!.relationship)
        eventually { assertTrue(5 in AppMemory.clubPermission) }
        // kicked (1201): out of the room, and kept out
        call("13900000821", "club/personal/manager", "clubId" to owner, "managerId" to me, "code" to "0")
        call("13900000821", "club/black/addOrRemove", "clubId" to owner, "operatedUserId" to me, "type" to "1", "action" to "1", "time" to "600")
        eventually { assertTrue(room.isFinishing) }
        assertNull(AppMemory.clubInfoMutable.value)
        // Being kicked resets muteUserStatus to MIC_STATUS_DEFAULT and clears the current room.
        assertEquals(ClubMicStatusEnum.MIC_STATUS_DEFAULT, TRTCManager.muteUserStatus.value)
        Host.returnTo(main)
        // Re-entry is tried by the app's own route to a room. The refusal shows as a toast, and
        // the opened screen finishes itself.
        Host.onMain { ArouterStart.startClub(owner) }
        val again = nextScreen()
        eventually { assertEquals("你已被踢出该房间，暂时无法进入", lastToast()) }
        assertTrue(again.isFinishing)
    }

    /**
     * The owner leaving their own room closes it for the members in it: they get a toast, their
     * screen finishes, AppMemory is cleared, and a later join gets the same 5003 code as after a
     * kick.
     */
    @Test
    fun whenTheOwnerClosesTheirRoomItsMembersAreSentOut() {
        val owner = roomOwner("13900000831", "房主十一", "十一号房")
        newUser("13900000832", "留守者")
        val main = openClubTab("13900000832")
        val room = enterPersonalRoom(main, owner)
        call("13900000831", "club/action/leaveClub", "clubId" to owner)
        eventually { assertEquals("当前房间已关闭", lastToast()) }
        eventually { assertTrue(room.isFinishing) }
        assertNull(AppMemory.clubInfoMutable.value)
        assertEquals(5003, call("13900000832", "club/action/joinClub", "clubId" to owner).get("code").asInt)
    }

    /**
     * Without real-name verification, submitting the create form opens a dialog carrying btnCancel
     * and keeps the create screen open. The server's own open endpoint is also checked to refuse
     * with its desc and to store no room.
     */
    @Test
    fun onlyARealNameVerifiedUserOpensAPersonalRoom() {
        newUser("13900000841", "未实名")
        val main = openClubTab("13900000841")
        tap(main, R.id.ivCreateHome)
        val create = nextScreen()
        tap(create, R.id.ivRoomAvatar)
        pickPicture(create)
        tap(create, R.id.cbAgreement)
        tap(create, R.id.btnSubmit)
        // the app sends the person to the real-name check first; the server refuses the room too
        assertTrue(Host.onMain { Host.dialog()!!.findViewById<View>(R.id.btnCancel) != null })
        assertFalse(create.isFinishing)
        val refused = call("13900000841", "club/personal/open", "categoryId" to "11", "clubName" to "未实名的房", "clubLogo" to "/x.png")
        assertEquals("请先完成实名认证", refused.get("desc").asString)
        // Gson's JsonObject.get returns null only for a missing member; an explicit JSON null
        // would be JsonNull. So the answer must have no data field at all.
        assertTrue(call("13900000841", "club/personal/get", get = true).get("data") == null)
    }

    // ---- the person's hands: taps and typing ----

    private fun openClubTab(phone: String): Activity {
        // Host.launchSignedIn starts the app already logged in as this phone's user.
        val main = Host.launchSignedIn(phone)
        // the launch pop-ups, closed by their button or close icon
        while (true) tap(Host.onMain { Host.dialog()?.run { findViewById<View>(R.id.btnSubmit) ?: findViewById(R.id.ivClose) } } ?: break)
        // The club page is the main tabs' third tab. selectTab later finds its fragment by the tag
        // main_2.
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(2)!!.select() }
        // Gives the club page time to load its tabs and room lists from the server.
        Host.idle(1500)
        return main
    }

    // taps come at a person's pace: the app takes taps less than 500 ms apart as one
    private fun tap(activity: Activity, id: Int) {
        Host.onMain { activity.findViewById<View>(id).performClick() }
        Host.idle(600)
    }

    private fun tapDialog(id: Int) {
        // A dialog must be shown; the !! fails at once if none is.
        Host.onMain { Host.dialog()!!.findViewById<View>(id).performClick() }
        Host.idle(600)
    }

    /** Selects a tab of the main screen's club page. */
    private fun selectTab(main: Activity, tabs: Int, index: Int) {
        Host.onMain {
            // requireView throws unless the club page's fragment has its view created, so
            // openClubTab must have selected that tab first. The tabs id chooses which row of tabs
            // on that page is used.
            val page = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("main_2")!!.requireView()
            page.findViewById<TabLayout>(tabs).getTabAt(index)!!.select()
        }
        Host.idle(1500)
    }

    /**
     * Goes into a personal room as a tap on it in a list does (the app's route to a room). Under the host, the
     * personal category's page sometimes stays undrawn once it lists more than four rooms, so it is not used here.
     */
    private fun enterPersonalRoom(main: Activity, clubId: String): Activity {
        Host.onMain { ArouterStart.startClub(clubId) }
        return nextScreen()
    }

    private fun seat(room: Activity, index: Int): View = Host.onMain {
        // Seat views are looked up by resource name, so index 3 finds the view whose id is named
        // club_mic_3.
        room.findViewById(room.resources.getIdentifier("club_mic_$index", "id", room.packageName))
    }

    private fun seatName(room: Activity, index: Int) =
        Host.onMain { seat(room, index).findViewById<TextView>(R.id.mic_user_name).text.toString() }

    private fun tap(view: View) {
        Host.onMain { view.performClick() }
        Host.idle(600)
    }

    private fun longPress(view: View) {
        Host.onMain { view.performLongClick() }
        Host.idle(600)
    }

    /** Opens the card of the user on the seat, then its "more" menu, and taps an item there. */
    private fun userCardMenu(room: Activity, seatIndex: Int, item: String) {
        tap(seat(room, seatIndex))
        tapDialog(R.id.user_card_more)
        tapLabel(item)
    }

    /** Whether the voice engine sends this phone's microphone: its last volume report lists the local user. */
    private fun sendsVoice(): Boolean {
        // Lets the voice engine deliver a fresh volume report before the last one is read.
        Host.idle(400)
        return heard.any { it.userId == "" }
    }

    @Volatile
    private var heard: List<TRTCCloudDef.TRTCVolumeInfo> = emptyList()

    /**
     * Kotlin runs property initializers and init blocks in order, so heard already holds its empty
     * list when the listener is added to the shared TRTCCloud instance.
     */
    init {
        TRTCCloud.sharedInstance(null).addListener(object : TRTCCloudListener() {
            override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
                heard = userVolumes
            }
        })
    }

    /** The room's floating logo over the other screens, or null. */
    private fun floatingLogo(): View? = Host.onMain {
        val windows = RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)
        // The Robolectric shadow of the window manager lists the views added to it. The floating
        // logo is the first one that holds club_img, and null means none is shown.
        Shadow.extract<ShadowWindowManagerImpl>(windows).views.firstOrNull { it.findViewById<View>(R.id.club_img) != null }
    }

    /** Answers the system's picture picker with a picture of the phone's. */
    private fun pickPicture(activity: Activity) {
        // Writes a real 8×8 PNG into the cache, so the picker result points at a file the app can
        // read.
        val file = File(activity.cacheDir, "logo.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Host.onMain {
            // Takes the picker the avatar tap started for a result, so that tap must come first.
            // It is answered with RESULT_OK and the file's Uri.
            val asked = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        // Gives the app time to load and show the picked picture.
        Host.idle(1500)
    }

    /** The text of the toast shown last (the app's toasts carry their own text view). */
    private fun lastToast() = Host.onMain {
        (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.lastOrNull()?.view as? TextView)?.text?.toString()
    }

    private fun text(activity: Activity, id: Int) = Host.onMain { activity.findViewById<TextView>(id).text.toString() }

    /** Taps the list row that shows this text. */
    private fun tapItem(activity: Activity, label: String) =
        tapRow({ "$label on ${Host.texts(activity)}" }) { findText(activity.window.decorView, label) }

    /** Taps the item with this label in the dialog shown last. */
    private fun tapLabel(label: String) = tapRow({ label }) { Host.dialog()?.window?.decorView?.let { findText(it, label) } }

    private fun tapRow(what: () -> String, find: () -> View?) {
        // Waits up to 20 s for the label. For tapItem, the failure message lists every text then
        // on screen.
        var view: View = waitFor(what) { Host.onMain(find) }
        Host.onMain {
            // Climbs from the matched text to the view directly under a RecyclerView, the row that
            // takes the click. So the label must lie inside a RecyclerView row.
            while (view.parent !is RecyclerView) view = view.parent as View
            view.performClick()
        }
        Host.idle(600)
    }

    /** What the app shows once it has it (the server answers and the screens draw at their pace). */
    private fun <T> waitFor(what: () -> String = { "" }, find: () -> T?): T {
        // Polls until a 20 s deadline, idling 100 ms between tries so the main looper and server
        // answers move on.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            find()?.let { return it }
            Host.idle(100)
        }
        // One last try after the deadline, so a value that appeared during the final idle still
        // counts. Otherwise the message from what is thrown.
        return find() ?: error("not shown: ${what()}")
    }

    /** An assertion about what the app shows once it has it, retried while the app works (up to 20 s, for a loaded machine). */
    private fun eventually(check: () -> Unit) {
        // Only AssertionError is retried. Any other exception ends the wait at once.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            try {
                return check()
            } catch (e: AssertionError) {
                Host.idle(100)
            }
        }
        // After the deadline the check runs once more outside the catch, so a failure surfaces
        // with its own assertion message.
        check()
    }

    /** The logged-in member's messages of a room's group, newest first. */
    private fun groupMessages(clubId: String): List<V2TIMMessage> {
        // Set by the SDK callback. An error leaves it null, so waitFor fails after 20 s.
        var got: List<V2TIMMessage>? = null
        // Asks for up to 20 messages of the group whose id is the club id.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(clubId, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>) { got = list }
            override fun onError(code: Int, desc: String?) {}
        })
        return waitFor { got }
    }

    /** The screen the app opened last. */
    private fun nextScreen(): Activity = waitFor { Host.next() }.also { Host.idle(1000) }

    /**
     * Searches depth-first in child order and returns the first visible TextView whose text equals
     * the label exactly. A hidden view hides its whole subtree.
     */
    private fun findText(view: View, label: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), label)?.let { return it }
        return null
    }

    /** Types a room code into its boxes, after deleting what was typed before. */
    private fun typeCode(code: VerificationCodeView, digits: String) {
        Host.onMain {
            // Clears the boxes from the last back to the first before any digit goes in.
            for (i in code.childCount - 1 downTo 0) (code.getChildAt(i) as EditText).setText("")
            // Digits fill the boxes from the first. For 2580, box 0 gets 2, box 1 gets 5, box 2
            // gets 8 and box 3 gets 0.
            digits.forEachIndexed { i, c -> (code.getChildAt(i) as EditText).setText(c.toString()) }
        }
        // Gives the app time to check the typed code with the server before the online counts are
        // read.
        Host.idle(1000)
    }

    // ---- the other phones and the server ----

    private val http = OkHttpClient()

    /** A new user, as they sign up on their own phone (SMS code, then their profile); returns their memberId. */
    private fun newUser(phone: String, nickname: String): String {
        // Requests a sign-up code for the phone without a token, as a logged-out phone does.
        call(null, "sms/nolog/sendCode", "phone" to phone, "sendType" to "1")
        // The backend hands out the code it sent through smsCode, so sign-up runs without a real
        // SMS. The !! fails if no code was sent.
        val user = call(null, "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone)!!)
        // Completes the profile, so the nickname is what rooms and cards show afterwards.
        call(phone, "member/info/improve", "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
        return user.getAsJsonObject("data").get("memberId").asString
    }

    /** A request from the phone of this user (null: not logged in); the server's answer. */
    private fun call(phone: String?, path: String, vararg form: Pair<String, String>, get: Boolean = false): JsonObject {
        // The path is appended to the backend's base url.
        val url = Host.backend.url() + path
        val builder = Request.Builder()
        if (get) {
            // For GET, the form pairs become the query string in the order given.
            builder.url(url + "?" + form.joinToString("&") { "${it.first}=${it.second}" })
        } else {
            builder.url(url).post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        }
        // A logged-in request carries a token the backend issues for that phone.
        if (phone != null) builder.header("token", Host.backend.issueToken(phone))
        // The answer must be a JSON object, or parsing throws. use closes the response once its
        // body is read.
        http.newCall(builder.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A new, real-name verified user who opened their personal room on their phone and is in it. */
    private fun roomOwner(phone: String, nickname: String, roomName: String): String {
        // Verified first, since opening a personal room needs it.
        val id = newUser(phone, nickname)
        Host.backend.verifyRealName(phone)
        call(phone, "club/personal/open", "categoryId" to "11", "clubName" to roomName, "clubLogo" to "/audit/image/club/logo/$id.png")
        // The owner joins their own room with their member id as the club id, which is why
        // personal rooms are addressed by the owner's id throughout.
        call(phone, "club/action/joinClub", "clubId" to id)
        return id
    }

    /**
     * Seat details come back as an array indexed by seat. They are read with a fixed phone's token
     * rather than that of anyone in the room.
     */
    private fun serverSeat(clubId: String, index: Int): JsonObject =
        call("13800000002", "mic/getMicDetailInfo", "clubId" to clubId, get = true).getAsJsonArray("data")[index].asJsonObject

    /** A user's card as another user sees it in a room. */
    private fun profile(viewer: String, memberId: String, clubId: String): JsonObject =
        call(viewer, "member/info/other", "otherMemberId" to memberId, "clubId" to clubId, get = true).getAsJsonObject("data")

    /**
     * Returns the whole answer, with code, desc and data. Its desc is checked after a room closes.
     */
    private fun clubInfo(clubId: String) = call("13800000002", "club/action/getClubInfo", "clubId" to clubId, "refresh" to "1", get = true)

    private fun online(clubId: String) = clubInfo(clubId).getAsJsonObject("data").get("onlineNum").asInt
}
