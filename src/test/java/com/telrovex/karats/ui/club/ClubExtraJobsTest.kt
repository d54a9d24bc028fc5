/*
 * Runs the room screens end to end against Host.backend: the tested phone is driven through its
 * views, while other people act by plain HTTP through call, newUser and seated. Every view read
 * and click goes through Host.onMain and is followed by idling, and eventually retries a check in
 * real time until the app has caught up. Tests share the backend's seed rooms, so seats taken are
 * freed with leave. Checks read both what the screen shows (seen, texts, publicScreen) and what
 * the server stores. PhoneMusic answers as the media library, so the music screens find the songs
 * written by songOnPhone.
 */
package com.telrovex.karats.ui.club

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.base.enumRes.MusicPlayModeEnum
import com.base.enumRes.MusicPlayStatusEnum
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.view.mic.BaseMicClubLayout
import java.io.File
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.to.aboomy.pager2banner.Banner
import host.Host
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The room jobs from the app's start, in a room: gifts, cards, PK, music, play-together, heralds,
 * online list and rank, reports. On a phone's screen size, where the room's public screen has room
 * below the seats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ClubExtraJobsTest {
    private val backend get() = Host.backend

    companion object {
        /** The party room of seed user 13800000001, and the seed's room with a password (seed user 13800000002's). */
        const val ROOM = "200001"
        const val LOCKED = "200003"
        /**
         * The same code is typed into LOCKED's password box by enterRoom and sent with every
         * joinClub from seated, including joins to ROOM.
         */
        const val PASSWORD = "2580"

        /** What the app's server answers another phone (form fields; GET when get). */
        fun call(path: String, token: String?, vararg form: Pair<String, String>, get: Boolean = false): JsonObject {
            val url = Host.backend.url() + path
            val req = if (get) {
                // GET values are joined as written, not URL-encoded, while FormBody encodes POST
                // fields; the values sent by GET here are ids and digits.
                Request.Builder().url(url + "?" + form.joinToString("&") { "${it.first}=${it.second}" })
            } else {
                Request.Builder().url(url).post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
            }
            token?.let { req.header("token", it) }
            // OkHttp's execute returns for any HTTP status, so an error reply is parsed like any
            // other, and only a body that is not JSON fails here. Each call builds a new client.
            return OkHttpClient().newCall(req.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** A person registers on their phone: SMS login, then the profile; answers their token. */
        fun newUser(phone: String, nickname: String): String {
            call("sms/nolog/sendCode", null, "phone" to phone, "sendType" to "1")
            // smsCode!! fails at once if the backend holds no code for this phone.
            val login = call("member/login/nolog/loginByCode", null, "phone" to phone, "code" to Host.backend.smsCode(phone)!!)
            val token = login.getAsJsonObject("data").get("token").asString
            call("member/info/improve", token, "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
            return token
        }

        /** The person leaves the room (their seat is free again for the tests after). */
        fun leave(phone: String, clubId: String = ROOM) = call("club/action/leaveClub", Host.backend.issueToken(phone), "clubId" to clubId)

        /** Another person comes into the room on their phone and takes a seat. */
        fun seated(phone: String, nickname: String, seat: Int, clubId: String = ROOM): String {
            val token = newUser(phone, nickname)
            call("club/action/joinClub", token, "clubId" to clubId, "password" to PASSWORD)
            // Asks for the seat index given with action 1, the same call People.openRoom makes for
            // the host seat.
            call("mic/upperLowerMic", token, "clubId" to clubId, "micIndex" to "$seat", "action" to "1")
            return token
        }
    }

    /** The user's phone starts signed in and they open the room from the main screen (typing its password, if it has one). */
    private fun enterRoom(phone: String, clubId: String = ROOM): Activity {
        Host.launchSignedIn(phone)
        // The router starts the room activity from the main thread; the room is then taken as the
        // next started activity and given 2500 ms to load.
        Host.onMain { ArouterStart.startClub(clubId, "", "") }
        val room = eventually { Host.next()!! }
        Host.idle(2500)
        if (clubId == LOCKED) {
            Host.onMain {
                val code = room.findViewById<ViewGroup>(R.id.vcvClubPwd)
                // Each child of the password box is a TextView that gets one digit, in order, with
                // no key events; the second 2500 ms lets the check and the room load finish.
                PASSWORD.forEachIndexed { i, digit -> (code.getChildAt(i) as TextView).text = "$digit" }
            }
            Host.idle(2500)
        }
        return room
    }

    /** The gift dialog's row of the seat's user, by the seats shown in the room. */
    private fun giftRowOf(nickname: String) =
        AppMemory.clubMicList.values.filter { it.micUserInfo != null }.indexOfFirst { it.micUserInfo!!.nickname == nickname }

    /**
     * Every click is followed by 800 ms of idling.
     */
    private fun View.click() = Host.onMain { performClick() }.also { Host.idle(800) }

    /** What the person sees once the app has it: the check retried while the app works (up to 20 s, for a loaded machine). */
    private fun <T> eventually(check: () -> T): T {
        // The deadline is on the wall clock, not the app's, so a loaded machine still gets 20 s of
        // real time; after it passes, the last failure is rethrown.
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            try {
                return check()
            } catch (e: Throwable) {
                if (System.currentTimeMillis() > until) throw e
            }
            Host.idle(100)
        }
    }

    private fun <T : View> Activity.view(id: Int): T = Host.onMain { findViewById<T>(id) }

    /** The dialog shown last that is still showing (a loading dialog comes and goes over it). */
    private fun topDialog(): android.app.Dialog = Host.onMain { ShadowDialog.getShownDialogs().last { it.isShowing } }

    private fun <T : View> dialogView(id: Int): T = eventually { Host.onMain { topDialog().findViewById<T>(id)!! } }

    /** Every row's visible texts of a list, joined by spaces, scrolled through from the top. */
    private fun allRows(rv: RecyclerView): List<String> = (0 until Host.onMain { rv.adapter!!.itemCount }).map { i ->
        Host.onMain { rv.scrollToPosition(i) }
        Host.idle(200)
        Host.onMain { texts(rv.findViewHolderForAdapterPosition(i)!!.itemView).joinToString(" ") }
    }

    /** What the person sees: the screen's texts and those of the dialog over it. */
    private fun seen(screen: Activity): List<String> =
        Host.onMain { texts(screen.window.decorView) + (ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()) }

    private fun texts(v: View): List<String> = when {
        // Visibility is tested on each view on the way down, so a GONE or INVISIBLE container
        // hides its whole subtree; blank texts are dropped.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.clickRow(position: Int) =
        eventually { Host.onMain { findViewHolderForAdapterPosition(position)!!.itemView.performClick() } }.also { Host.idle(500) }

    private fun coins(phone: String) =
        call("account/findById", backend.issueToken(phone), get = true).getAsJsonObject("data").get("coin").asString

    /** The text of the toast shown last (Toaster's toasts have their own view). */
    private fun toast() = Host.onMain { (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString() }

    @Test
    fun giftsGoToOneSeatAndToAllSeatsAndTheBalanceFalls() {
        // Two people are seated in LOCKED before the sender enters, so the gift dialog lists them.
        seated("13970000102", "麦上一", 1, LOCKED)
        seated("13970000103", "麦上二", 5, LOCKED)
        newUser("13970000101", "送礼者")
        backend.setCoins("13970000101", 100)
        val room = enterRoom("13970000101", LOCKED)

        // one seat: a rose, ten of them from the count list
        room.view<View>(R.id.ivClubGift).click()
        dialogView<RecyclerView>(R.id.gift_user_rv).clickRow(giftRowOf("麦上一"))
        dialogView<RecyclerView>(R.id.gift_rv).clickRow(0)
        dialogView<View>(R.id.gift_num_layout).click()
        val counts = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        // Row 1 of the count popup is ten, as the next line checks.
        Host.onMain { counts.findViewById<RecyclerView>(R.id.gift_num_rv) }.clickRow(1)
        assertEquals("10", dialogView<TextView>(R.id.send_gift_num).text.toString())
        dialogView<View>(R.id.send_gift).click()
        Host.idle(1500)
        // 100 − 90 = 10 coins for ten roses, one coin each.
        eventually { assertEquals("90", coins("13970000101")) }
        eventually { assertTrue(seen(room).contains("x 10")) }
        eventually { assertTrue(publicScreen(room).any { it.startsWith("送礼者 打赏 麦上一 玫瑰x10") }) }

        // all seats: one heart each
        room.view<View>(R.id.ivClubGift).click()
        // The rows of the user list are counted before all seats are chosen; each listed user gets
        // one heart.
        val seats = dialogView<RecyclerView>(R.id.gift_user_rv).let { Host.onMain { it.adapter!!.itemCount } }
        dialogView<View>(R.id.all_user).click()
        dialogView<RecyclerView>(R.id.gift_rv).clickRow(1)
        dialogView<View>(R.id.send_gift).click()
        Host.idle(1500)
        // Each heart costs 10 coins, so three listed users would leave 90 − 30 = 60.
        val left = 90 - 10 * seats
        eventually { assertEquals("$left", coins("13970000101")) }
        eventually {
            val after = publicScreen(room)
            assertTrue(after.toString(), after.any { it.startsWith("送礼者 打赏 麦上一 爱心x1") } && after.any { it.startsWith("送礼者 打赏 麦上二 爱心x1") })
        }

        // a car costs more than is left
        room.view<View>(R.id.ivClubGift).click()
        dialogView<RecyclerView>(R.id.gift_user_rv).clickRow(giftRowOf("麦上一"))
        // The gift in row 2 costs more than the balance left, so the send is refused and the
        // balance stays where it was.
        dialogView<RecyclerView>(R.id.gift_rv).clickRow(2)
        dialogView<View>(R.id.send_gift).click()
        Host.idle(1000)
        eventually { assertEquals("余额不足，请先充值", toast()) }
        eventually { assertEquals("$left", coins("13970000101")) }
    }

    /** The banner's page at position, as shown. */
    private fun Banner.page(position: Int): View {
        // Jumps without a smooth scroll and idles so the page is bound. ViewPager2's first child
        // is its internal RecyclerView, which holds the page views.
        Host.onMain { setCurrentItem(position, false) }
        Host.idle()
        return Host.onMain { (viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView }
    }

    /** The lines of the room's public screen, scrolled through from the top. */
    private fun publicScreen(room: Activity): List<String> {
        val rv = room.view<RecyclerView>(R.id.rvClubMsg)
        return (0 until Host.onMain { rv.adapter!!.itemCount }).map { i ->
            Host.onMain { rv.scrollToPosition(i) }
            Host.idle(300)
            // Reads only each row's message_text, with 300 ms per row to lay out the scrolled
            // position.
            Host.onMain { rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.message_text).text.toString() }
        }
    }

    @Test
    fun aClubCardIsBoughtInTheRoom() {
        newUser("13970000201", "办卡者")
        // 150 coins cover the 100-coin card on page 0 but not the card on page 1.
        backend.setCoins("13970000201", 150)
        val room = enterRoom("13970000201")
        room.view<View>(R.id.ivClubGift).click()
        dialogView<View>(R.id.club_get_card).click()
        val cards = dialogView<Banner>(R.id.club_card_banner)
        Host.idle()
        eventually { assertTrue(seen(room).toString(), seen(room).containsAll(listOf("普卡", "100金币/30天", "会员玫瑰"))) }

        // the gold card costs more than the user has
        cards.page(1).findViewById<View>(R.id.make_card).click()
        assertEquals("是否确认办卡？", dialogView<TextView>(R.id.tvHint).text.toString())
        dialogView<View>(R.id.tvConfirm).click()
        eventually { assertEquals("余额不足，请先充值", toast()) }
        eventually { assertEquals("150", coins("13970000201")) }

        cards.page(0).findViewById<View>(R.id.make_card).click()
        dialogView<View>(R.id.tvConfirm).click()
        eventually { assertEquals("办卡成功", toast()) }
        // 150 − 100 = 50 after the card on page 0.
        eventually { assertEquals("50", coins("13970000201")) }
        room.view<View>(R.id.ivClubGift).click()
        eventually { assertEquals("普卡特权", dialogView<TextView>(R.id.club_get_card).text.toString()) }
        val info = call("club/action/getClubInfo", backend.issueToken("13970000201"), "refresh" to "1", "clubId" to ROOM, get = true)
        // The server, asked with refresh 1, reports card level 1 for this user in ROOM.
        assertEquals(1, info.getAsJsonObject("data").getAsJsonObject("clubMemberInfo").get("cardLevel").asInt)
    }

    /** The manager menu's item with this name. */
    private fun managerItem(room: Activity, name: String): View {
        room.view<View>(R.id.ivClubManager).click()
        val items = dialogView<RecyclerView>(R.id.mic_item_rv)
        // Only children already laid out are searched, so the item has to be on screen; the search
        // is retried until the menu is bound.
        return eventually { Host.onMain {
            (0 until items.childCount).map { items.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvName).text.toString() == name }
        } }
    }

    @Test
    fun theOwnerRunsAPkWithADurationSeesItAndStopsIt() {
        seated("13970000302", "红方麦", 2)
        val fan = newUser("13970000303", "观众")
        backend.setCoins("13970000303", 100)
        // The seed owner of ROOM enters to run the PK.
        val room = enterRoom("13800000001")

        managerItem(room, "PK").click()
        dialogView<View>(R.id.tv_commit).click()
        // An empty commit is refused with a toast, and the dialog stays open for the value.
        eventually { assertEquals("请输入PK时间", toast()) }
        dialogView<TextView>(R.id.etInput).let { Host.onMain { it.text = "1" } }
        dialogView<View>(R.id.tv_commit).click()
        Host.idle(1000)
        eventually { assertTrue(room.view<View>(R.id.clPkContent).visibility == View.VISIBLE) }
        // A preparation countdown under ten seconds reads "00:0" followed by one digit.
        eventually { assertTrue(room.view<TextView>(R.id.tvTime).text.startsWith("准备：00:0")) }

        // once it has started, a gift to the red side's seat counts for red
        Thread.sleep(3000)
        Host.idle(1000)
        // The fan joins ROOM by HTTP and sends two gifts to the red-side member on seat 2; the red
        // count then reads 20, and the server's teamA later agrees.
        call("club/action/joinClub", fan, "clubId" to ROOM)
        val member = call("member/info/mine", backend.issueToken("13970000302"), get = true).getAsJsonObject("data").get("memberId").asString
        call("sendGift/send", fan, "clubId" to ROOM, "toMemberIdList" to member, "giftId" to "2", "giftType" to "1",
            "num" to "2", "mic" to "2", "isPackage" to "1")
        Host.idle(1000)
        eventually { assertEquals("20", room.view<TextView>(R.id.tv_left_num).text.toString()) }
        assertEquals("0", room.view<TextView>(R.id.tv_right_num).text.toString())

        managerItem(room, "结束PK").click()
        dialogView<View>(R.id.tvConfirm).click()
        Host.idle(2500)
        eventually { assertTrue(seen(room).toString(), seen(room).contains("红方获得胜利")) }
        val pk = call("club/action/getClubInfo", backend.issueToken("13800000001"), "refresh" to "1", "clubId" to ROOM, get = true)
            .getAsJsonObject("data").getAsJsonObject("pkInfo")
        assertEquals(20, pk.get("teamA").asInt)
        // endTime is in seconds, so it is compared with the current milliseconds divided by 1000.
        assertTrue(pk.get("endTime").asLong <= System.currentTimeMillis() / 1000)
        // Frees seat 2 and the owner's place, so later tests find ROOM as the seed left it.
        listOf("13970000302", "13800000001").forEach { leave(it) }
    }

    /** Sits the user on a seat of the room, as a tap on it does (with the microphone allowed), unless they sit there. */
    private fun sitOn(room: Activity, seat: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val seats = Host.onMain { room.findViewById<ViewGroup>(R.id.flClubMicLayout).getChildAt(0) as BaseMicClubLayout<*> }
        // Compares the seat's occupant with the signed-in member, so a seat the user already holds
        // is not tapped again.
        val mine = Host.onMain { seats.micViewList[seat].viewData?.micUserInfo?.memberId == AccountUtils.getMemberId() }
        if (!mine) Host.onMain { seats.micViewList[seat].root }.click()
        Host.idle(1000)
    }

    /** The row at position of a list, and its child view id clicked. */
    private fun RecyclerView.clickIn(position: Int, id: Int) =
        eventually { Host.onMain { findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!! } }.click()

    /** Each shown row's visible texts, joined by spaces. */
    private fun rowTexts(rv: RecyclerView): List<String> = Host.onMain { (0 until rv.childCount).map { texts(rv.getChildAt(it)).joinToString(" ") } }

    /** A song on the phone: an MP3 of seconds of silence in the music folder, listed by the media library. */
    private fun songOnPhone(name: String, seconds: Int): File {
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Music/$name.mp3")
        file.parentFile!!.mkdirs()
        // MPEG-1 layer III frames, 128 kbit/s at 44.1 kHz: 417 bytes each, 26 ms of sound
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte() }
        // 3 s gives 3·1000·128/8 = 48000 bytes, divided by 417 gives 115 whole frames, or 47955
        // bytes.
        file.outputStream().use { out -> repeat(seconds * 1000 * 128 / 8 / 417) { out.write(frame) } }
        // Listing the file here is what makes PhoneMusic return it.
        PhoneMusic.files.add(file)
        return file
    }

    @Test
    fun theOwnersSongsAreAddedSortedDeletedAndPlayedInTheRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Registers PhoneMusic under MediaStore.AUTHORITY, so the app's media queries reach it.
        Host.onMain { Robolectric.setupContentProvider(PhoneMusic::class.java, MediaStore.AUTHORITY) }
        // files lives in PhoneMusic's companion, so it is emptied before this test's songs are
        // added.
        PhoneMusic.files.clear()
        songOnPhone("清晨", 3)
        songOnPhone("黄昏", 4)
        songOnPhone("午夜", 5)
        val room = enterRoom("13800000001")
        sitOn(room, 0)

        // from the shared pool
        managerItem(room, "音乐").click()
        dialogView<ViewPager2>(R.id.vpMusic).let { Host.onMain { it.currentItem = 1 } }
        Host.idle(1000)
        val pool = musicList(1)
        eventually { assertTrue(rowTexts(pool).first().contains("晴空")) }
        pool.clickIn(0, R.id.ivAdd)
        eventually { assertEquals("已添加至我的歌单", toast()) }

        // the phone's songs: one uploaded, two added as they are
        dialogView<View>(R.id.ivManager).click()
        val manager = eventually { Host.next()!! }
        Host.onMain { manager.findViewById<ViewPager2>(R.id.vpMusic).currentItem = 1 }
        Host.idle(1500)
        val local = managerList(manager, 1)
        eventually { assertEquals(3, Host.onMain { local.adapter!!.itemCount }) }
        // Row 0 is uploaded and rows 1 and 2 are added as they are, each through the action dialog
        // its add button opens.
        for ((row, action) in listOf(0 to R.id.tvUpload, 1 to R.id.tvAdd, 2 to R.id.tvAdd)) {
            local.clickIn(row, R.id.ivAdd)
            dialogView<View>(action).click()
            Host.idle(1000)
        }
        // Finishing the manager screen returns to the room with the music dialog still open.
        Host.onMain { manager.finish() }

        // the upload is deleted from my uploads
        dialogView<View>(R.id.ivManager).click()
        val again = eventually { Host.next()!! }
        val uploads = managerList(again, 0)
        // single fails unless the one uploaded song is the only upload.
        eventually { assertTrue(rowTexts(uploads).single().contains("清晨")) }
        uploads.clickIn(0, R.id.ivAdd)
        // The delete item is in the popup that the row's button opened.
        Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvDel) }.click()
        eventually { assertEquals("删除成功", toast()) }
        Host.onMain { again.finish() }

        // my list: the pool song plays from the server's file, its 30 s along the bar; it is taken off, the last song moved to the top
        Host.onMain { topDialog().dismiss() }
        managerItem(room, "音乐").click()
        val mine = musicList(0)
        // The second space-separated text of each row is the song name. The pool song comes first,
        // then the two songs added as they are; the uploaded one is not in the list.
        eventually { assertEquals(listOf("晴空", "黄昏", "午夜"), rowTexts(mine).map { it.split(" ")[1] }) }
        mine.clickRow(0)
        eventually {
            val music = TRTCManager.musicLiveData.value!!
            // The duration is the server file's 30000 ms, not the length of any phone song.
            assertEquals(MusicPlayStatusEnum.PLAYING to 30_000L, music.musicStatus to music.musicDuration)
            assertTrue(dialogView<SeekBar>(R.id.progressBar).progress > 0)
        }
        mine.clickIn(0, R.id.ivRemove)
        dialogView<View>(R.id.tvConfirm).click()
        // After row 0 is removed, the list is 黄昏, 午夜; dragging row 1 over row 0 makes it 午夜, 黄昏,
        // and the server stores that order.
        drag(mine, 1, 0)
        eventually { assertEquals(listOf("午夜", "黄昏"), rowTexts(mine).map { it.split(" ")[1] }) }
        eventually {
            val stored = call("song/memberSongPool", backend.issueToken("13800000001"), "currentPage" to "1", "pageSize" to "50", get = true)
            assertEquals(listOf("午夜", "黄昏"), stored.getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject.get("songName").asString })
        }

        // play; next in the single loop plays the song again; the playlist loop, then next plays the next one
        fun playing(row: Int) = Host.onMain { mine.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iconDecorate).visibility }
        mine.clickRow(0)
        Host.idle(1000)
        eventually { assertEquals(MusicPlayStatusEnum.PLAYING, TRTCManager.musicLiveData.value!!.musicStatus) }
        eventually { assertEquals(View.VISIBLE, playing(0)) }
        dialogView<View>(R.id.ivNext).click()
        Host.idle(1000)
        // In the starting single-loop mode, next replays row 0.
        eventually { assertEquals(View.VISIBLE, playing(0)) }
        dialogView<View>(R.id.ivLoop).click()
        // The loop button cycles: the first tap sets random play, the second sets list loop.
        eventually { assertEquals("已切换到随机播放", toast()) }
        dialogView<View>(R.id.ivLoop).click()
        eventually { assertEquals("已切换到列表循环", toast()) }
        dialogView<View>(R.id.ivNext).click()
        Host.idle(1000)
        eventually { assertEquals(listOf(View.GONE, View.VISIBLE), listOf(playing(0), playing(1))) }
        // TRTCManager's play mode outlives this test, so it is put back to single loop.
        Host.onMain { TRTCManager.setPlayMode(MusicPlayModeEnum.SINGLE_LOOP) }
        leave("13800000001")
    }

    @Test
    fun theHostOpensAPlayTogetherOrderSeesItsCountdownAndClosesIt() {
        val room = enterRoom("13800000001")
        sitOn(room, 0)
        managerItem(room, "一起玩").click()
        val kinds = dialogView<RecyclerView>(R.id.rvGameList)
        eventually { assertEquals(listOf("五子棋", "你画我猜"), rowTexts(kinds)) }
        kinds.clickRow(0)
        // no remark yet: the order can't be sent
        assertEquals(false, dialogView<View>(R.id.btnSubmit).isEnabled)
        dialogView<TextView>(R.id.etRemark).let { Host.onMain { it.text = "来下两盘" } }
        dialogView<View>(R.id.btnSubmit).click()
        Host.idle(1000)
        eventually { assertEquals(View.VISIBLE, room.view<View>(R.id.ivGoPlay).visibility) }

        room.view<View>(R.id.ivGoPlay).click()
        Host.idle(2500)
        eventually {
            val detail = seen(room)
            assertTrue(detail.toString(), detail.containsAll(listOf("游戏 · 五子棋", "来下两盘")))
            // The countdown reads minutes and seconds under ten minutes, such as "04:59后自动关闭".
            assertTrue(detail.toString(), detail.any { it.matches(Regex("0\\d:\\d\\d后自动关闭")) })
        }
        dialogView<View>(R.id.btnCancel).click()
        Host.idle(1000)
        eventually { assertEquals(View.GONE, room.view<View>(R.id.ivGoPlay).visibility) }
        eventually {
            val order = call("anchorPlaylist/queryAnchorPlaylis", backend.issueToken("13800000001"), "clubId" to ROOM, get = true)
            // Once the order is closed, the server's query answers an empty data object.
            assertTrue(order.getAsJsonObject("data").keySet().isEmpty())
        }
        leave("13800000001")
    }

    @Test
    fun heraldsAreSeenAndSignedUpForAndTheNoticeOpensTheRoom() {
        newUser("13970000601", "报名者")
        val room = enterRoom("13970000601")
        room.view<View>(R.id.tvActiveNotice).click()
        val list = dialogView<RecyclerView>(R.id.hear_rv)
        eventually {
            val rows = rowTexts(list)
            assertTrue(rows.toString(), rows[0].startsWith("周末K歌会") && rows[1].startsWith("才艺比拼"))
        }
        list.clickIn(0, R.id.hera_apply)
        eventually { assertEquals("报名成功！", toast()) }
        // the activity is under way: its notice comes at once, from the system account
        Host.idle(1000)
        // Retried until the topmost showing dialog holds both the herald's title and its text.
        val notice = eventually { topDialog().also { assertTrue(Host.onMain { texts(it.window!!.decorView) }.containsAll(listOf("周末K歌会", "一起来唱歌"))) } }
        Host.onMain { notice.findViewById<View>(R.id.hera_apply) }.click()
        val opened = eventually { Host.next()!! }
        // The notice's button opens JumpClubActivity for ROOM.
        assertEquals(ROOM, (opened as JumpClubActivity).clubId)

        // signing up twice is refused
        Host.onMain { opened.finish() }
        room.view<View>(R.id.tvActiveNotice).click()
        dialogView<View>(R.id.my_hera_tv).click()
        val mine = dialogView<RecyclerView>(R.id.hear_rv)
        // The user's own heralds tab lists exactly the one signed up for.
        eventually { assertEquals(1, rowTexts(mine).size) }
        mine.clickIn(0, R.id.hera_apply)
        eventually { assertEquals("您已报名过该活动", toast()) }
    }

    @Test
    fun theOnlineListAndTheContributionRankByDayWeekAndMonth() {
        val giver = seated("13970000701", "大方", 6, LOCKED)
        seated("13970000702", "收礼人", 7, LOCKED)
        backend.setCoins("13970000701", 1000)
        val taker = call("member/info/mine", backend.issueToken("13970000702"), get = true).getAsJsonObject("data").get("memberId").asString
        call("sendGift/send", giver, "clubId" to LOCKED, "toMemberIdList" to taker, "giftId" to "2", "giftType" to "1",
            "num" to "30", "mic" to "7", "isPackage" to "1")
        newUser("13970000703", "看客")
        val room = enterRoom("13970000703", LOCKED)

        room.view<View>(R.id.tvClubOnline).click()
        // by what they gave today: the giver before those who gave nothing
        eventually {
            val online = allRows(dialogView(R.id.rvContent))
            // Each row is its whole joined text, so a row matches only when it shows the nickname
            // alone. If either other name is missing, min is −1, the range is empty and the check
            // fails.
            assertTrue(online.toString(), online.indexOf("大方") in 0 until minOf(online.indexOf("收礼人"), online.indexOf("看客")))
        }
        Host.onMain { topDialog().dismiss() }

        room.view<View>(R.id.tvClubRank).click()
        Host.idle(1000)
        eventually { assertTrue(seen(room).toString(), seen(room).containsAll(listOf("日榜", "大方", "300"))) }
        // the month's rank, and the charm rank of those who got gifts
        dialogView<View>(R.id.linear_rank_tv).click()
        val types = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.day_type_rv) }
        // Row 2 of the rank-type popup is the month rank.
        types.clickRow(2)
        Host.idle(1000)
        eventually { assertTrue(seen(room).containsAll(listOf("月榜", "大方", "300"))) }
        // Tab 1 of the rank dialog is the charm rank of those who received gifts.
        dialogView<TabLayout>(R.id.gift_tab).let { Host.onMain { it.getTabAt(1)!!.select() } }
        Host.idle(1500)
        eventually { assertTrue(seen(room).toString(), seen(room).containsAll(listOf("收礼人", "300"))) }
    }

    /** Fills in a report screen: a reason from the list, a text, the phone, a picture chosen on the phone; then sends it. */
    private fun report(screen: Activity, reason: Int, text: String) {
        Host.idle(1000)
        screen.view<View>(R.id.conType).click()
        // The reason row is picked in a list dialog, and that dialog's submit confirms it.
        dialogView<RecyclerView>(R.id.rv).clickRow(reason)
        dialogView<View>(R.id.btnSubmit).click()
        Host.onMain {
            screen.findViewById<TextView>(R.id.etIntro).text = text
            screen.findViewById<TextView>(R.id.etPhone).text = "13912345678"
        }
        // no picture yet: the report can't be sent
        assertEquals(false, screen.view<View>(R.id.btnSubmit).isEnabled)
        screen.view<View>(R.id.conPic).click()
        // Option 0 of the picture dialog leads to a picker request, which is answered below with
        // the file.
        dialogView<RecyclerView>(R.id.rv).clickRow(0)
        dialogView<View>(R.id.btnSubmit).click()
        // An 8×8 PNG in the app's files directory serves as the picture.
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "evidence.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        Host.onMain {
            val pick = shadowOf(screen).nextStartedActivityForResult
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(picture)))
        }
        Host.idle(1500)
        screen.view<View>(R.id.btnSubmit).click()
        eventually { assertEquals("举报成功~", toast()) }
        // The report screen finishes itself after a successful send.
        eventually { assertTrue(screen.isFinishing) }
    }

    @Test
    fun aUserAndTheRoomAreReportedWithAReasonATextAndAPicture() {
        seated("13970000801", "吵闹者", 8, LOCKED)
        newUser("13970000802", "举报人")
        val room = enterRoom("13970000802", LOCKED)
        room.view<View>(R.id.ivReport).click()
        report(eventually { Host.next()!! }, 1, "房间里有人发广告")

        // the user on the last seat: their card, more, report
        val seats = room.view<ViewGroup>(R.id.flClubMicLayout)
        eventually { Host.onMain {
            val found = java.util.ArrayList<View>()
            seats.findViewsWithText(found, "吵闹者", View.FIND_VIEWS_WITH_TEXT)
            var v: View = found[0]
            // Climbs from the seat's nickname text to the first ancestor with a click listener,
            // which opens the user card.
            while (!v.hasOnClickListeners()) v = v.parent as View
            v
        } }.click()
        Host.idle(1000)
        dialogView<View>(R.id.user_card_more).click()
        val items = dialogView<RecyclerView>(R.id.mic_item_rv)
        eventually { Host.onMain { (0 until items.childCount).map { items.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvName).text == "举报" } } }.click()
        report(eventually { Host.next()!! }, 2, "骂人")

        // Reports are matched by the phone typed into the form and the last two are taken, room
        // first, then user.
        val reports = backend.reports().map { JsonParser.parseString(it).asJsonObject }.filter { it.get("phone").asString == "13912345678" }.takeLast(2)
        // sourceType 2 is the room and 3 the user. The type is the reason row plus one: rows 1 and
        // 2 give "2" and "3".
        assertEquals(listOf("2", "3"), reports.map { it.get("sourceType").asString })
        assertEquals(LOCKED, reports[0].get("sourceValue").asString)
        assertEquals(listOf("2", "3"), reports.map { it.get("type").asString })
        // Each picture was uploaded, and its stored path starts with the report image folder.
        assertTrue(reports.all { it.get("evidence").asString.startsWith("/audit/image/user/report/") })
    }

    /** The song list on page of the room's music dialog. */
    private fun musicList(page: Int): RecyclerView = eventually { Host.onMain {
        val pager = topDialog().findViewById<ViewPager2>(R.id.vpMusic)
        pager.currentItem = page
        val pages = pager.getChildAt(0) as RecyclerView
        // Sets the page, then takes that page's view from ViewPager2's internal RecyclerView;
        // retried until the page is bound, then idled 1000 ms.
        pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<RecyclerView>(R.id.rvMusicList)
    } }.also { Host.idle(1000) }

    /** The song list on page of the song manager screen. */
    private fun managerList(manager: Activity, page: Int): RecyclerView = eventually { Host.onMain {
        val pager = manager.findViewById<ViewPager2>(R.id.vpMusic)
        pager.currentItem = page
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView.findViewById<RecyclerView>(R.id.rvMusicList)
    } }.also { Host.idle(1000) }

    /** Holds a row's move handle, drags it over the row at to and lets go. */
    private fun drag(rv: RecyclerView, from: Int, to: Int) {
        // Every event is given press time 0 and the current time as its event time.
        fun event(action: Int, x: Float, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)
        Host.onMain {
            val row = rv.findViewHolderForAdapterPosition(from)!!.itemView
            val handle = row.findViewById<View>(R.id.ivMove)
            // The handle's centre in the list's coordinates, from the row's offset plus the
            // handle's offset in the row.
            val x = row.left + handle.left + handle.width / 2f
            val y = row.top + handle.top + handle.height / 2f
            rv.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y))
            // The long click on the handle starts the drag before any move arrives.
            handle.performLongClick()
            val target = rv.findViewHolderForAdapterPosition(to)!!.itemView
            // a little past the target's top, as a finger moves a row over another
            val dy = (target.top - row.top).toFloat() + (if (to < from) -row.height else row.height) / 4f
            // Five even steps, −20 px each in that example, then the release at the full dy.
            for (step in 1..5) rv.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x, y + dy * step / 5))
            rv.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x, y + dy))
        }
        Host.idle(1500)
    }
}

/** The phone's media library (MediaStore's provider): the audio files put on the phone, that a query's path patterns match. */
class PhoneMusic : ContentProvider() {
    companion object {
        val files = mutableListOf<File>()
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(arrayOf("_id", "title", "album", "_display_name", "artist", "duration", "_size", "_data"))
        // The uri and selection are ignored; a file matches when its name ends with any argument
        // stripped of a leading %. With null arguments, no file matches.
        files.filter { f -> args.orEmpty().any { f.name.endsWith(it.removePrefix("%")) } }.forEachIndexed { i, f ->
            cursor.addRow(arrayOf<Any>(i + 1L, f.nameWithoutExtension, "", f.nameWithoutExtension, "本机", f.length() * 8 / 128, f.length(), f.path))
        }
        return cursor
    }

    /**
     * Nothing is typed, inserted, deleted or updated; only query answers.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
