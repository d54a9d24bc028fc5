/*
 * Drives the square's screens in Robolectric the way a person would, after seeding the backend
 * over HTTP the way other phones' apps would. Seeding uses signUp, story and befriend. Taps and
 * typing run on the main thread through Host.onMain. Waits idle the app's clock until the wanted
 * texts, toasts, dialogs or started activities appear. The checks then compare what the screen
 * shows with what the backend stored, through feed, detail and the backend's request log. The
 * h2000dp screen height lets each RecyclerView lay out many rows at once, so row() can find
 * stories without scrolling.
 */
package com.telrovex.karats.ui.square

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrovex.karats.R
import com.telrovex.karats.ui.MainActivity
import com.telrovex.karats.ui.main.HomeMineFrag
import com.telrovex.karats.ui.main.HomeSquareFrag
import host.Host
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder

/** The square: feeds and likes, posting, a story's comments, a topic's and a place's stories. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SquareJobsTest {
    /**
     * Form values are URL-encoded as UTF-8 so that Chinese text, spaces, '#' and '&' survive
     * inside the form body.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** Calls the backend as the app does (form fields, the user's token); the answer's JSON. */
    private fun call(method: String, path: String, token: String?, form: String = ""): JsonObject {
        // The path is appended to the backend's base URL unchanged; GET parameters, such as a
        // story id, go into the path itself.
        val c = URL(Host.backend.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // A null token leaves the header out, as the no-login endpoints expect.
        token?.let { c.setRequestProperty("token", it) }
        if (method == "POST") {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        // HttpURLConnection throws on an HTTP error status, so this always expects a 2xx reply. A
        // business refusal arrives inside the JSON instead, as code 500, which detail's callers
        // check.
        return c.inputStream.use { JsonParser.parseString(String(it.readBytes())).asJsonObject }
    }

    /** A new user signed up as the login and complete-info screens do; its token. */
    private fun signUp(phone: String, nickname: String): String {
        // The code must be sent first, so that smsCode has one to return for the login.
        call("POST", "sms/nolog/sendCode", null, "phone=$phone&sendType=1")
        val token = call("POST", "member/login/nolog/loginByCode", null, "phone=$phone&code=${Host.backend.smsCode(phone)}")
            .getAsJsonObject("data").get("token").asString
        call("POST", "member/info/improve", token, "nickname=${enc(nickname)}&sex=1&birthday=2000-01-01")
        return token
    }

    /**
     * The follow is recorded both ways, which is what makes the two phones friends in the friends
     * feed and the mention list.
     */
    private fun befriend(phone: String, other: String) {
        Host.backend.follow(phone, other)
        Host.backend.follow(other, phone)
    }

    /** A story posted as another phone's app posts it; its id. */
    private fun story(token: String, text: String, scope: String = "0", topicId: String = "", location: String = ""): String {
        // The topicId field is left out entirely when no topic is given.
        val topic = if (topicId.isEmpty()) "" else "&topicId=$topicId"
        // `status` carries the scope: "0" is public, and "1" is friends-only, kept out of
        // strangers' feeds in these tests.
        call("POST", "member/dynamic/dynamicIssue", token, "location=${enc(location)}&type=-1&dynamicText=${enc(text)}&status=$scope$topic")
        // Type "2" is the poster's own feed. The id is taken from its first entry, relying on the
        // newest story coming first.
        return feed(token, "2")[0].asJsonObject.get("memberDynamicId").asString
    }

    /** A feed's stories as the user's app gets them (type as SquareTypeEnum, or a keyword). */
    private fun feed(token: String, type: String, keyword: String = "") =
        call("POST", "member/dynamic/trendsInMoments", token, "keyWord=${enc(keyword)}&type=$type&otherMemberId=&currentPage=1&pageSize=50")
            .getAsJsonObject("data").getAsJsonArray("data")

    private fun texts(token: String, type: String, keyword: String = "") = feed(token, type, keyword).map { it.asJsonObject.get("dynamicText").asString }

    /**
     * A story that is deleted or hidden answers with code 500 in its JSON.
     */
    private fun detail(token: String, id: String) = call("GET", "member/dynamic/trendsInMoments/$id", token)

    /** A person's tap: only on a view that takes it. */
    private fun click(v: View) {
        // A view that is disabled or not shown fails the test instead of receiving a click no
        // person could make.
        assertTrue("$v can't be tapped", Host.onMain { v.isEnabled && v.isShown })
        Host.onMain { v.performClick() }
        Host.idle(600)
    }

    /** Waits as a person does (the app's clock moving on) until what they wait for shows; fails after a generous while. */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        // The 30-second limit is on wall-clock time, while each pass moves the app's clock on by
        // 100 ms.
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            assertTrue("waited in vain for $what", System.currentTimeMillis() < end)
            Host.idle(100)
        }
    }

    /** The screen the app opens next, once it shows. */
    private fun next(): Activity {
        // Peeking leaves the started intent in place, so Host.next can still take it.
        waitUntil("a new screen") { Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() } != null }
        return Host.next()!!
    }

    /** A screen's texts (trimmed) once it shows all of these. */
    private fun shows(screen: Activity, vararg wanted: String): List<String> {
        // Each wanted string must equal a whole trimmed text on screen, not merely appear inside
        // one.
        waitUntil(wanted.joinToString()) { Host.texts(screen).map { it.trim() }.containsAll(wanted.toList()) }
        return Host.texts(screen).map { it.trim() }
    }

    /**
     * The toast list only grows during a test, so a toast shown earlier still satisfies a later
     * wait.
     */
    private fun toasted(text: String) = waitUntil("the toast \"$text\"") { toasts().contains(text) }

    /** The dialog on top once it holds the view with this id. */
    private fun dialogWith(id: Int): View {
        // The dialog on top may be absent or may be a different one, so the wait is for a dialog
        // holding this id.
        waitUntil("a dialog") { Host.onMain { Host.dialog()?.findViewById<View>(id) } != null }
        return Host.onMain { Host.dialog()!!.findViewById(id) }
    }

    private fun textOf(v: View, id: Int) = Host.onMain { v.findViewById<TextView>(id).text.toString() }

    private fun type(e: EditText, text: String) = Host.onMain { e.setText(text); e.setSelection(text.length) }

    /** The texts of the toasts shown so far. */
    private fun toasts(): List<String> = Host.onMain {
        // A toast whose view is not a TextView yields the string "null", because toString is
        // called on a null CharSequence.
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { (it.view as? TextView)?.text.toString() }
    }

    /** The texts shown in a part of a screen. */
    private fun textsIn(root: View): List<String> = Host.onMain {
        // Hidden views and all their children are skipped, and texts are collected depth-first.
        fun collect(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString().trim())
            v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
            else -> emptyList()
        }
        collect(root)
    }

    /** The row of a list on screen that shows this text. */
    private fun row(root: View, text: String): View = Host.onMain {
        fun find(v: View): View? = when {
            !v.isShown -> null
            // The first visible TextView in depth-first order whose trimmed text equals the given
            // text is the match.
            v is TextView && v.text.toString().trim() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v = find(root) ?: error("no \"$text\" on screen")
        // The code climbs from the matched text to the ancestor whose parent is a RecyclerView,
        // which is the whole list item, so views inside the item (like, name, delete) can be found
        // from it.
        while (v.parent !is RecyclerView) v = v.parent as View
        v
    }

    /**
     * This is the first fragment of that class in the main screen; requireView needs its view to
     * have been created.
     */
    private fun page(main: Activity, cls: Class<out Fragment>): View =
        Host.onMain { (main as FragmentActivity).supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView() }

    /** The main screen on its square tab, showing the square feed. */
    private fun square(phone: String): Activity {
        // Signing in may open other screens before the main one, so each started screen is
        // followed until MainActivity appears.
        var main = Host.launchSignedIn(phone)
        while (main !is MainActivity) main = next()
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(1)!!.select() }
        return main
    }

    private fun selectTab(root: View, id: Int, index: Int) {
        // The idle lets the selected tab's page react before the caller looks at it.
        Host.onMain { root.findViewById<TabLayout>(id).getTabAt(index)!!.select() }
        Host.idle()
    }

    /** Picks a picture in the system photo picker the screen opened. */
    private fun pickPicture(screen: Activity, name: String) {
        // Taking the picker's intent here consumes it, so the next call to next() does not mistake
        // the picker for a new app screen.
        val picker = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The four bytes only give the picture file some content to upload.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The Uri goes in clipData, which is the form a picker result may carry.
        val data = Intent().apply { clipData = ClipData.newRawUri("", Uri.fromFile(file)) }
        // The result is delivered as this screen's answer to the picker request it started.
        Host.onMain { shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, data) }
        Host.idle(600)
    }

    @Test
    fun feedsOfFriendsSquareMineAndAnotherUserWithLikes() {
        val a = signUp("13900000101", "阿梅")
        val b = signUp("13900000102", "阿杰")
        val c = signUp("13900000103", "阿强")
        befriend("13900000101", "13900000102")
        // Default scope "0" is public; the "1" stories below are friends-only.
        story(a, "阿梅的日常")
        val bPublic = story(b, "阿杰的公开动态")
        story(b, "阿杰的好友动态", scope = "1")
        story(c, "阿强的公开动态")
        story(c, "阿强的好友动态", scope = "1")

        val main = square("13900000101")
        val squarePage = page(main, HomeSquareFrag::class.java)
        // On the square feed, everyone's public stories show, but no friends-only story does, not
        // even a friend's.
        var seen = shows(main, "阿梅的日常", "阿杰的公开动态", "阿强的公开动态")
        assertFalse(seen.contains("阿杰的好友动态") || seen.contains("阿强的好友动态"))

        // like, then take it back
        val liked = row(squarePage, "阿杰的公开动态")
        click(liked.findViewById(R.id.ivLike))
        waitUntil("the like") { textOf(liked, R.id.tvLikeNumber) == "1" }
        assertTrue(liked.findViewById<View>(R.id.ivLike).isSelected)
        assertEquals("1", detail(b, bPublic).getAsJsonObject("data").get("redHeartCount").asString)
        click(liked.findViewById(R.id.ivLike))
        waitUntil("the like taken back") { textOf(liked, R.id.tvLikeNumber) == "0" }
        assertFalse(liked.findViewById<View>(R.id.ivLike).isSelected)
        assertEquals("0", detail(b, bPublic).getAsJsonObject("data").get("redHeartCount").asString)

        // friends: mine and my friend's, a stranger's friends-only story left out
        selectTab(squarePage, R.id.tabTop, 0)
        seen = shows(main, "阿梅的日常", "阿杰的公开动态", "阿杰的好友动态")
        assertFalse(seen.any { it.startsWith("阿强") })

        // another user's, from the name on a story
        click(row(squarePage, "阿杰的好友动态").findViewById(R.id.tvName))
        val profile = next()
        // Tab 1 of the profile lists that user's stories; another user's profile offers no delete.
        selectTab(profile.window.decorView, R.id.profile_tab, 1)
        seen = shows(profile, "阿杰的公开动态", "阿杰的好友动态")
        assertFalse(seen.contains("阿梅的日常") || seen.contains("删除"))

        // mine, from my avatar on the "mine" tab
        Host.onMain { profile.finish(); main.findViewById<TabLayout>(R.id.mainTab).getTabAt(4)!!.select() }
        Host.idle()
        click(page(main, HomeMineFrag::class.java).findViewById(R.id.ivHead))
        val mine = next()
        selectTab(mine.window.decorView, R.id.profile_tab, 1)
        seen = shows(mine, "阿梅的日常", "删除")
        assertFalse(seen.any { it.startsWith("阿杰") })
    }

    @Test
    fun postAStoryWithTextPictureTopicFriendAndScope() {
        signUp("13900000201", "小兰")
        val friend = signUp("13900000202", "小松")
        val stranger = signUp("13900000203", "小竹")
        befriend("13900000201", "13900000202")
        val main = square("13900000201")
        click(page(main, HomeSquareFrag::class.java).findViewById(R.id.ivSend))
        val send = next()

        // nothing to post
        val posts = { Host.backend.requests().count { it == "member/dynamic/dynamicIssue" } }
        val posted = posts()
        click(send.findViewById(R.id.tvSend))
        toasted("请输入内容")
        // An empty post is stopped in the app, and no request reaches the server.
        assertEquals(posted, posts())

        type(send.findViewById(R.id.etContent), "今天去爬山 ")
        click(send.findViewById(R.id.ivTopic))
        // Topics load asynchronously, so the wait is for the list to get children before the first
        // one is tapped.
        waitUntil("the topics") { Host.onMain { send.findViewById<RecyclerView>(R.id.rvTopic).childCount } > 0 }
        val topic = Host.onMain { send.findViewById<RecyclerView>(R.id.rvTopic).getChildAt(0) }
        val topicName = Host.onMain { topic.findViewById<TextView>(R.id.tvContent).text.toString() }
        click(topic)
        click(send.findViewById(R.id.ivAite))
        val friends = next()
        shows(friends, "小松")
        click(row(friends.window.decorView, "小松"))
        click(send.findViewById(R.id.tvVisible))
        // The friend entry in the scope dialog makes the story friends-only, which shows as the
        // scope label checked below.
        click(dialogWith(R.id.tvFriend))
        click(send.findViewById(R.id.ivPic))
        pickPicture(send, "hill.png")
        // The typed text ends with a space, and the mention adds " @name", hence two spaces before
        // the @.
        shows(send, "今天去爬山  @小松", "# $topicName", "仅好友可见 >")
        click(send.findViewById(R.id.tvSend))
        toasted("发布成功")
        waitUntil("the posting screen to close") { send.isFinishing }

        // in my friends feed, as the friend's app gets it, not on the square
        selectTab(page(main, HomeSquareFrag::class.java), R.id.tabTop, 0)
        // In the feed, the stored mention renders with a single space, and the topic renders as
        // "#name".
        shows(main, "今天去爬山 @小松", "#$topicName")
        val stored = feed(friend, "1").map { it.asJsonObject }.first { it.get("dynamicText").asString.startsWith("今天去爬山") }
        val friendId = call("GET", "member/info/mine", friend).getAsJsonObject("data").get("memberId").asString
        // The stored text holds the mention as JSON that carries the friend's memberId.
        assertTrue(stored.get("dynamicText").asString.contains("\"memberId\":\"$friendId\""))
        assertTrue(stored.get("dynamicImg").asString.matches(Regex("/audit/image/user/square/\\d+/.+")))
        // Status "1" is stored for friends-only, and the stranger's square feed (type "3") leaves
        // the story out.
        assertEquals("1", stored.get("status").asString)
        assertFalse(texts(stranger, "3").any { it.startsWith("今天去爬山") })

        // a second one, for everyone, its picture removed before posting
        click(page(main, HomeSquareFrag::class.java).findViewById(R.id.ivSend))
        val second = next()
        type(second.findViewById(R.id.etContent), "山顶的日落")
        click(second.findViewById(R.id.ivPic))
        pickPicture(second, "sunset.png")
        val pictures = second.findViewById<RecyclerView>(R.id.rv)
        // The list holds one more item than there are pictures: 2 means one picture, and 1 means
        // none, as checked after the delete.
        waitUntil("the picture chosen") { Host.onMain { pictures.childCount } == 2 }
        click(Host.onMain { pictures.getChildAt(0).findViewById(R.id.ivDelete) })
        waitUntil("the picture removed") { Host.onMain { pictures.adapter!!.itemCount } == 1 }
        click(second.findViewById(R.id.tvSend))
        waitUntil("the second story posted") { second.isFinishing }
        assertTrue(texts(stranger, "3").contains("山顶的日落"))
        // A story posted with no picture is stored with an empty dynamicImg.
        assertEquals("", feed(stranger, "3").map { it.asJsonObject }.first { it.get("dynamicText").asString == "山顶的日落" }.get("dynamicImg").asString)
    }

    /** The phone's microphone: what a recording hears goes into its file once it starts. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        @Implementation
        override fun start() {
            super.start()
            // 4096 zero bytes give the recording file content as soon as recording starts, so
            // there is a voice to upload.
            File(outputPath).writeBytes(ByteArray(4096))
        }
    }

    @Test
    @Config(shadows = [Microphone::class])
    fun postAVoiceStoryAndPlayItInTheSquare() {
        val a = signUp("13900000251", "歌手")
        // the phone reads every recording and voice as 3 seconds long; recording was allowed before
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // Record-audio permission is granted beforehand, so no permission dialog comes between the
        // taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = square("13900000251")
        val squarePage = page(main, HomeSquareFrag::class.java)
        click(squarePage.findViewById(R.id.ivSend))
        val send = next()
        type(send.findViewById(R.id.etContent), "听我唱")
        click(send.findViewById(R.id.ivVoice))
        click(send.findViewById(R.id.voiceRecord))
        // The app's clock moves 3000 ms between the tap that starts the recording and the tap that
        // stops it.
        Host.idle(3000)
        click(send.findViewById(R.id.voiceRecord))
        assertEquals("3''", Host.onMain { send.findViewById<TextView>(R.id.tvVoiceTime).text.toString() })
        click(send.findViewById(R.id.tvSend))
        toasted("发布成功")
        val stored = feed(a, "2")[0].asJsonObject
        assertTrue(stored.get("voiceUrl").asString.startsWith("/audit/audio/dynamic/"))
        assertEquals("3", stored.get("voiceDuration").asString)

        // it plays from the square, and stops when the friends tab opens
        shows(main, "听我唱")
        val voice = row(squarePage, "听我唱")
        assertEquals("3''", Host.onMain { voice.findViewById<TextView>(R.id.tvVoiceTime).text.toString() })
        click(voice.findViewById(R.id.conVoice))
        // The selected play icon marks playing; switching to the friends tab stops the playback
        // and clears it.
        assertTrue(voice.findViewById<View>(R.id.ivPlayAction).isSelected)
        selectTab(squarePage, R.id.tabTop, 0)
        assertFalse(voice.findViewById<View>(R.id.ivPlayAction).isSelected)
    }

    @Test
    fun storyDetailCommentReplyDeleteCommentAndDeleteMyStory() {
        val a = signUp("13900000301", "大伟")
        val b = signUp("13900000302", "大卫")
        val id = story(b, "周末一起唱歌")
        val mineId = story(a, "发错了的动态")
        val main = square("13900000301")
        shows(main, "周末一起唱歌")
        click(row(page(main, HomeSquareFrag::class.java), "周末一起唱歌"))
        val detail = next()
        shows(detail, "详情", "大卫", "周末一起唱歌")

        // an empty comment can't be sent
        val send = detail.findViewById<View>(R.id.tvSend)
        // The send button stays disabled until a comment is typed.
        assertFalse(send.isEnabled)
        type(detail.findViewById(R.id.etComment), "好主意")
        click(send)
        toasted("评论成功~")
        shows(detail, "好主意")
        val comments = detail.findViewById<View>(R.id.rvComment)
        click(row(comments, "好主意"))
        // Tapping a comment turns the next one into a reply to that comment's author, here the
        // signed-in user.
        assertEquals("回复 @大伟", Host.onMain { detail.findViewById<EditText>(R.id.etComment).hint.toString() })
        type(detail.findViewById(R.id.etComment), "我也去")
        click(send)
        shows(detail, "好主意", "我也去", "共1条回复 >")
        // The count of 2 includes both the comment and its reply.
        waitUntil("the comment count") { textOf(detail.window.decorView, R.id.tvCommentNumber) == "2" }
        assertEquals("2", detail(b, id).getAsJsonObject("data").get("commentCount").asString)

        // the thread, where I delete my reply; then my comment
        click(row(comments, "好主意").findViewById(R.id.tvMore))
        val replies = dialogWith(R.id.rv)
        val thread = Host.dialog()!!
        waitUntil("the thread") { textsIn(replies).contains("我也去") }
        // Long presses are performed directly, because click() only taps.
        Host.onMain { row(replies, "我也去").performLongClick() }
        click(dialogWith(R.id.tvFun))
        toasted("删除成功~")
        waitUntil("the reply gone") { !textsIn(replies).contains("我也去") }
        // The thread dialog is closed first, so that Host.dialog() next returns the menu opened by
        // the long press.
        Host.onMain { thread.cancel() }
        Host.onMain { row(comments, "好主意").performLongClick() }
        assertEquals("删除", textOf(dialogWith(R.id.tvFun), R.id.tvFun))
        click(Host.dialog()!!.findViewById(R.id.tvFun))
        waitUntil("the comment gone") { !Host.texts(detail).contains("好主意") }
        // After the reply and then the comment are deleted, the stored count falls from 2 to 0.
        assertEquals("0", detail(b, id).getAsJsonObject("data").get("commentCount").asString)

        // delete my own story, from my stories
        Host.onMain { detail.finish(); main.findViewById<TabLayout>(R.id.mainTab).getTabAt(4)!!.select() }
        Host.idle()
        click(page(main, HomeMineFrag::class.java).findViewById(R.id.ivHead))
        val mine = next()
        selectTab(mine.window.decorView, R.id.profile_tab, 1)
        shows(mine, "发错了的动态")
        click(row(mine.window.decorView, "发错了的动态").findViewById(R.id.tvDelete))
        click(dialogWith(R.id.tvConfirm))
        waitUntil("my story gone") { !Host.texts(mine).contains("发错了的动态") }
        // The story the user deleted answers with code 500.
        assertEquals(500, detail(a, mineId).get("code").asInt)
    }

    @Test
    fun storiesOfATopicAndOfAPlace() {
        val a = signUp("13900000401", "阿花")
        val b = signUp("13900000402", "阿草")
        // Topic "3" is shown as 萌宠. Two of the stories share a place, and one story has both that
        // topic and the place.
        story(a, "我家猫会握手", topicId = "3")
        story(b, "我家狗爱洗澡", topicId = "3", location = "杭州市")
        story(b, "断桥残雪", location = "杭州市")
        val main = square("13900000401")
        val squarePage = page(main, HomeSquareFrag::class.java)
        shows(main, "我家猫会握手", "断桥残雪", "萌宠")

        click(row(squarePage, "我家猫会握手").findViewById(R.id.tvTopic))
        val topic = next()
        // The expected count is the backend's "#萌宠" keyword feed size, fetched once before the
        // wait begins.
        var seen = shows(topic, "#萌宠", "快来参与话题讨论吧~", "${feed(a, "3", "#萌宠").size()} 动态", "我家猫会握手", "我家狗爱洗澡")
        assertFalse(seen.contains("断桥残雪"))
        Host.onMain { topic.finish() }

        // the same topic from the square's hot topics
        click(row(squarePage, "萌宠"))
        shows(next(), "#萌宠", "我家猫会握手", "我家狗爱洗澡")

        click(row(squarePage, "断桥残雪").findViewById(R.id.tvLocation))
        // The place page lists only stories with that location, whatever their topic.
        seen = shows(next(), "杭州市", "快来参与地区讨论吧~", "我家狗爱洗澡", "断桥残雪")
        assertFalse(seen.contains("我家猫会握手"))
    }

    @Test
    fun aStoryManagerHidesOneStoryAndDeletesAnother() {
        val b = signUp("13900000451", "阿木")
        val hidden = story(b, "不太合适的动态")
        val removed = story(b, "违规的动态")
        // 13800000002 is a story manager (GM authority)
        val main = square("13800000002")
        val squarePage = page(main, HomeSquareFrag::class.java)
        // Each story is paired with the menu entry that acts on it: tvGone hides and tvRemove
        // deletes.
        for ((text, entry) in listOf("不太合适的动态" to R.id.tvGone, "违规的动态" to R.id.tvRemove)) {
            shows(main, text)
            click(row(squarePage, text))
            val detail = next()
            shows(detail, text)
            click(detail.findViewById(R.id.ivMore))
            // The story menu is a popup window, not a dialog, so its entry is found through the
            // latest popup.
            click(Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(entry) })
            click(dialogWith(R.id.tvConfirm))
            waitUntil("the story screen to close") { detail.isFinishing }
            waitUntil("$text gone from the square") { !Host.texts(main).contains(text) }
        }
        // Both toasts are checked after the loop, because toasted matches any toast shown so far.
        toasted("该动态已被隐藏，暂时无法查看")
        toasted("该动态已被删除，暂时无法查看")
        assertEquals(500, detail(b, hidden).get("code").asInt)
        assertEquals(500, detail(b, removed).get("code").asInt)
        // The deleted story is gone even from its poster's own feed.
        assertFalse(texts(b, "2").contains("违规的动态"))
    }

    @Test
    fun aStoryDeletedMeanwhileClosesItsDetailWithTheServersWord() {
        signUp("13900000501", "路人甲")
        val b = signUp("13900000502", "路人乙")
        val id = story(b, "一会儿就删")
        val main = square("13900000501")
        shows(main, "一会儿就删")
        // The row is captured while the list still shows the story; the deletion below bypasses
        // the app, so the list stays stale.
        val gone = row(page(main, HomeSquareFrag::class.java), "一会儿就删")
        call("POST", "member/dynamic/dynamicDelete", b, "dynamicId=$id")
        click(gone)
        val detail = next()
        toasted("该动态已删除或不可见")
        waitUntil("the story screen to close") { detail.isFinishing }
    }

    @Test
    fun anotherUsersCommentAndStoryOfferReportOnly() {
        signUp("13900000601", "读者")
        val b = signUp("13900000602", "作者")
        val id = story(b, "新书上架")
        call("POST", "member/dynamic/addTrendsInMomentsComment", b,
            "memberDynamicId=$id&memberId=&comment=${enc("欢迎捧场")}&layer=1&layerCommentId=&commentParentId=0&memberCommentParentId=0&commentType=1&imgList=")
        val main = square("13900000601")
        shows(main, "新书上架")
        click(row(page(main, HomeSquareFrag::class.java), "新书上架"))
        val detail = next()
        shows(detail, "欢迎捧场")
        Host.onMain { row(detail.findViewById(R.id.rvComment), "欢迎捧场").performLongClick() }
        assertEquals("举报", textOf(dialogWith(R.id.tvFun), R.id.tvFun))
        // the story's menu: report only, hiding and deleting are a story manager's
        Host.onMain { Host.dialog()!!.cancel() }
        click(detail.findViewById(R.id.ivMore))
        val menu = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        // For an ordinary user, only the report entry is shown; hide and delete stay hidden.
        assertEquals(listOf(true, false, false), listOf(R.id.tv_report, R.id.tvGone, R.id.tvRemove).map { menu.findViewById<View>(it).isShown })
    }

    @Test
    fun aStoryTakesPicturesOrAVoiceNotBoth() {
        signUp("13900000701", "摄影师")
        val main = square("13900000701")
        click(page(main, HomeSquareFrag::class.java).findViewById(R.id.ivSend))
        val send = next()
        click(send.findViewById(R.id.ivPic))
        pickPicture(send, "sea.png")
        // Once a picture is chosen, voice recording is refused and its panel stays hidden.
        click(send.findViewById(R.id.ivVoice))
        toasted("照片、语音只能添加一种~")
        assertFalse(send.findViewById<View>(R.id.conRecord).isShown)

        // with the picture removed there is nothing to post
        val pictures = send.findViewById<RecyclerView>(R.id.rv)
        // Deleting the only picture leaves the story with no content at all.
        click(Host.onMain { pictures.getChildAt(0).findViewById(R.id.ivDelete) })
        waitUntil("the picture removed") { Host.onMain { pictures.adapter!!.itemCount } == 1 }
        val posts = Host.backend.requests().count { it == "member/dynamic/dynamicIssue" }
        click(send.findViewById(R.id.tvSend))
        toasted("请输入内容")
        assertEquals(posts, Host.backend.requests().count { it == "member/dynamic/dynamicIssue" })
    }

    @Test
    fun aMentionInAStoryOpensThatUsersProfile() {
        signUp("13900000801", "看客")
        val b = signUp("13900000802", "博主")
        val friendId = call("GET", "member/info/mine", signUp("13900000803", "老友")).getAsJsonObject("data").get("memberId").asString
        // Mention markup, [[{memberId, avatar, nickName}]] inside the text, is rendered as "@"
        // plus the nickName.
        story(b, "和[[{\"memberId\":\"$friendId\",\"avatar\":\"\",\"nickName\":\"老友\"}]]喝茶")
        val main = square("13900000801")
        shows(main, "和@老友喝茶")
        val text = row(page(main, HomeSquareFrag::class.java), "和@老友喝茶").findViewById<TextView>(R.id.tvContent)
        // The rendered text must carry exactly one clickable span, which is the mention; single()
        // fails otherwise.
        Host.onMain { (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text) }
        val profile = next()
        // The profile opened by the mention receives the mentioned member's id as the "memberId"
        // extra.
        assertEquals(friendId, profile.intent.getStringExtra("memberId"))
    }

    @Test
    fun thePlaceOfAStoryNeedsTheLocationPermissionAndAFix() {
        signUp("13900000901", "旅人")
        val main = square("13900000901")
        click(page(main, HomeSquareFrag::class.java).findViewById(R.id.ivSend))
        val send = next()
        click(send.findViewById(R.id.ivLocation))
        // An explanation dialog comes before any permission request; cancelling it shows a toast
        // and attaches no place.
        shows(send, "权限申请", "位置权限用于获取当前位置信息，分享当前定位。")
        click(dialogWith(R.id.tvCancel))
        toasted("为了保证完整体验，请允许[定位]权限请求~")
        assertFalse(send.findViewById<View>(R.id.conLocation).isShown)

        // allowed, on a phone whose location service has no fix: no place to attach
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        // With the permissions granted but no location fix on the device, the app asks for system
        // location and records a failure.
        click(send.findViewById(R.id.ivLocation))
        toasted("请开启“系统定位”功能~")
        assertEquals("当前位置：定位失败", textOf(send.window.decorView, R.id.tvLocation))
        // Tapping the failed location label still does not show the location block.
        click(send.findViewById(R.id.tvLocation))
        assertFalse(send.findViewById<View>(R.id.conLocation).isShown)
    }
}
