/*
 * Walks the home features as a signed-in user meets them: the home tab's clubs, gift ticker and
 * banners, a category tab, daily sign-in, the birthday perk, the rankings and search. It also
 * covers the order of the launch pop-ups and the GM authorities and crash report that the main
 * screen loads. Each test registers its own user over HTTP, launches the main screen signed in,
 * and closes the launch pop-ups; closeLaunchDialogs also returns their texts so their order can be
 * checked. Screens the tests don't enter are checked through the intent Robolectric recorded,
 * without starting them, and server effects through the backend's request log.
 */
package com.telrovex.karats.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.base.account.AccountUtils
import com.base.bean.sys.CrashInfo
import com.base.enumRes.RankNameTypeEnum
import com.base.enumRes.RankTimeTypeEnum
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.ui.rank.RankDetailFrag
import com.telrovex.karats.ui.rank.RankOneLevelFrag
import com.to.aboomy.pager2banner.Banner
import host.Host
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The home jobs from the app's start: home tab, sign-in, birthday, rankings, search, launch pop-ups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeJobsTest {
    /**
     * A getter, so each use reads the backend that Host holds at that moment.
     */
    private val backend get() = Host.backend

    /** A person registers on another phone: SMS login, then the profile (nickname, birthday). */
    private fun newUser(phone: String, nickname: String, birthday: String = "2000-01-01") {
        // The same form POST as GameJobsTest.api, with an optional token header and no GET mode.
        fun post(path: String, token: String?, vararg form: Pair<String, String>): JsonObject {
            val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
            val req = Request.Builder().url(backend.url() + path).post(body).apply { token?.let { header("token", it) } }.build()
            return OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
        post("sms/nolog/sendCode", null, "phone" to phone, "sendType" to "1")
        val login = post("member/login/nolog/loginByCode", null, "phone" to phone, "code" to backend.smsCode(phone)!!)
        val token = login.getAsJsonObject("data").get("token").asString
        // The birthday parameter lets a test give a user a birthday that falls on today's month
        // and day.
        post("member/info/improve", token, "nickname" to nickname, "sex" to "1", "birthday" to birthday)
    }

    /**
     * Clicks on the main thread, then idles 800 ms so the click's results arrive.
     */
    private fun View.click() = Host.onMain { performClick() }.also { Host.idle(800) }

    /**
     * T is not checked at the lookup, so a wrong type fails with a ClassCastException where the
     * result is used.
     */
    private fun <T : View> Activity.view(id: Int): T = Host.onMain { findViewById<T>(id) }

    /**
     * !! fails the test when no dialog is showing.
     */
    private fun dialogView(id: Int): View = Host.onMain { Host.dialog()!!.findViewById<View>(id) }

    private fun textsOf(view: View): List<String> = Host.onMain {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE ends its whole subtree, so texts behind INVISIBLE or GONE
            // parents are never read.
            if (v.visibility != View.VISIBLE) return
            // Only non-blank texts are kept, in depth-first layout order.
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j))
        }
        walk(view)
        out
    }

    /**
     * Closes the launch pop-ups as a person does (each one's button or close icon) until none is
     * left or one shows upTo; returns each one's texts, joined.
     */
    private fun closeLaunchDialogs(upTo: String? = null): List<String> {
        val seen = mutableListOf<String>()
        while (true) {
            val dialog = Host.dialog() ?: return seen
            // One entry per dialog with its texts joined by |; the checks search these entries
            // with contains.
            seen.add(textsOf(dialog.window!!.decorView).joinToString("|"))
            // Returns with the matching dialog still open, so the caller can use its buttons.
            if (upTo != null && seen.last().contains(upTo)) return seen
            // The loop ends only once Host.dialog returns null or a dialog shows upTo, so each
            // click must close the current dialog.
            Host.onMain { dialog.findViewById<View>(R.id.btnSubmit) ?: dialog.findViewById(R.id.ivClose) }.click()
        }
    }

    /** The activity the app asked for last, without starting it (another issue's screen). */
    private fun started(): Intent = Host.onMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * The row must already be bound, or !! throws; unlike GameJobsTest's tapRow, it neither waits
     * nor idles.
     */
    private fun RecyclerView.clickRow(position: Int) =
        Host.onMain { findViewHolderForAdapterPosition(position)!!.itemView.performClick() }

    /** The rank page shown for one list and period (each RankOneLevelFrag holds its pages). */
    private fun rankPage(screen: FragmentActivity, type: RankNameTypeEnum, date: RankTimeTypeEnum): View = Host.onMain {
        // Rank detail pages are child fragments of the level fragments; this picks the one for
        // this list and period whose view exists, and first throws if there is none.
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<RankDetailFrag>()
            .first { it.rankType == type && it.dateType == date && it.view != null }.requireView()
    }

    /** The text of the last toast (Toaster shows it in its own view). */
    private fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { textsOf(it).joinToString() }

    /**
     * Month and day only, so a birthday made from any year plus this value falls on today.
     */
    private fun today() = SimpleDateFormat("MM-dd").format(Date())

    @Test
    fun homePageListsClubsWithGiftTickerAndBannersAndOpensARoom() {
        newUser("13900050001", "首页用户")
        val main = Host.launchSignedIn("13900050001")
        closeLaunchDialogs()
        val texts = Host.texts(main)
        assertTrue(texts.containsAll(listOf("推荐", "交友", "电台", "3.3w", "星光派对", "9600", "深夜电台", "游戏开黑")))
        // the ticker shows the week's gifts (other tests of the run may have sent more valuable ones)
        assertTrue(texts.any { it.contains(" 送给了 ") })
        // the banners page by themselves; tapping one opens its web page
        val banner = main.view<Banner>(R.id.banner)
        assertEquals(2, Host.onMain { banner.adapter!!.itemCount })
        val shown = Host.onMain { banner.currentPager }
        // Waits up to 40 × 100 ms for the banner to page by itself; with two banners, the next
        // page is 1 - shown, so 0 goes to 1.
        for (i in 0 until 40) if (Host.onMain { banner.currentPager } == shown) Host.idle(100)
        assertEquals(1 - shown, Host.onMain { banner.currentPager })
        (Host.onMain { banner.viewPager2.getChildAt(0) } as RecyclerView).clickRow(1 - shown)
        // The url's last path segment tells the two banners apart: newcomer for page 0 and party
        // for page 1.
        assertEquals(listOf("newcomer", "party")[1 - shown], started().getStringExtra("url")!!.substringAfterLast("/"))
        listOf("club/list/getClubListByRecommend", "club/list/getHotClubTop10", "banner/bannerList")
            .forEach { assertTrue(it, backend.requests().contains(it)) }

        // the hottest club first; tapping it opens its room
        main.view<RecyclerView>(R.id.rvList).clickRow(0)
        val room = started()
        // started reads the intent without launching the room screen.
        assertEquals("com.telrovex.karats.ui.club.JumpClubActivity", room.component!!.className)
        assertEquals("200001", room.getStringExtra("clubId"))
        assertEquals("星光派对", room.getStringExtra("clubName"))
        // the random club is one of the recommended ones
        main.view<View>(R.id.ivJulebu).click()
        // The pick is random, so only membership in the recommended ids is checked.
        assertTrue(started().getStringExtra("clubId") in listOf("200001", "200002"))
    }

    @Test
    fun aCategoryTabListsOnlyItsClubs() {
        newUser("13900050002", "分类用户")
        val main = Host.launchSignedIn("13900050002")
        closeLaunchDialogs()
        // Tab 2 of the category tabs; page 2 of the ViewPager2 holds its list.
        Host.onMain { main.findViewById<TabLayout>(R.id.tabType).getTabAt(2)!!.select() }
        Host.idle(1500)
        val list = Host.onMain {
            val pages = main.findViewById<ViewPager2>(R.id.vp2).getChildAt(0) as RecyclerView
            pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rvList)
        }
        val names = textsOf(list)
        assertTrue(names.contains("深夜电台") && !names.contains("星光派对") && !names.contains("游戏开黑"))
    }

    @Test
    fun dailySignInFromTheHomeTabShowsTheRewardAndTheDayAsSigned() {
        newUser("13900050003", "签到用户")
        val main = Host.launchSignedIn("13900050003")
        closeLaunchDialogs()
        main.view<View>(R.id.ivSign).click()
        var texts = Host.texts(main)
        // A new user has 0 days signed, and the rewards show 10 coins.
        assertTrue(texts.containsAll(listOf("立即签到", "已连续签到0天 ,已累计签到0天", "10金币", "100金币")))
        dialogView(R.id.tvSign).click()
        assertTrue(Host.texts(main).contains("恭喜获得 10金币"))
        dialogView(R.id.tvKnow).click()

        // Reopening the dialog reads the signed state back.
        main.view<View>(R.id.ivSign).click()
        texts = Host.texts(main)
        assertTrue(texts.containsAll(listOf("已签到", "已连续签到1天 ,已累计签到1天")))
        assertFalse(dialogView(R.id.tvSign).isEnabled)
        // the coins were paid: the mine tab shows them
        Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(4)!!.select() }
        Host.idle(1500)
        assertEquals("10", main.view<TextView>(R.id.tvDiamonNum).text.toString())
    }

    @Test
    fun aSecondSignInTheSameDayIsRefusedByTheServer() {
        newUser("13900050004", "重复签到")
        val main = Host.launchSignedIn("13900050004")
        closeLaunchDialogs()
        // two sign-in dialogs opened before either signed in: the server refuses the second sign-in
        main.view<View>(R.id.ivSign).click()
        val first = Host.dialog()!!
        main.view<View>(R.id.ivSign).click()
        val second = Host.dialog()!!
        // Both dialogs opened before either signed in, so each still offers its sign-in button.
        Host.onMain { first.findViewById<View>(R.id.tvSign).performClick() }
        Host.idle(800)
        Host.onMain { second.findViewById<View>(R.id.tvSign).performClick() }
        Host.idle(800)
        // The server refuses the second sign-in; the refusal comes as a toast and that dialog
        // stays open.
        assertEquals("今天已经签到过了，明天再来吧", toastText())
        assertTrue(second.isShowing)
    }

    @Test
    fun birthdayPerkIsOfferedOnTheBirthdayAndClaimedOnce() {
        // The birthday falls on today's month and day in another year.
        newUser("13900050005", "寿星", "2001-" + today())
        val main = Host.launchSignedIn("13900050005")
        // Stops at the birthday pop-up and leaves it open.
        closeLaunchDialogs(upTo = "领取生日礼物")
        assertTrue(Host.texts(main).containsAll(listOf("生日头像框7天", "生日座驾7天")))
        dialogView(R.id.tvBtn).click()
        assertEquals("已领取", (dialogView(R.id.tvBtn) as TextView).text.toString())
        assertFalse(dialogView(R.id.tvBtn).isEnabled)
        // The last member/rights request is the claim.
        assertEquals("member/rightsInterests/birthday/gain", backend.requests().last { it.startsWith("member/rights") })

        // the same day again: only the sign-in is still due
        Host.launchSignedIn("13900050005")
        val due = closeLaunchDialogs()
        assertEquals(1, due.size)
        assertTrue(due[0].contains("立即签到"))
    }

    @Test
    fun rankingsByListAndPeriodOpenAProfileOrARoom() {
        newUser("13900050006", "榜单用户")
        val main = Host.launchSignedIn("13900050006")
        closeLaunchDialogs()
        main.view<View>(R.id.ivBadge).click()
        // Host.next gives the rankings screen; the cast gives access to its fragments.
        val ranks = Host.next()!! as FragmentActivity
        Host.idle(1500)
        assertTrue(Host.texts(ranks).containsAll(listOf("荣誉榜", "魅力榜", "房间榜", "昨日", "今日", "周榜")))
        // wealth opens on today: I sent nothing, so I am not on the list
        assertTrue(textsOf(rankPage(ranks, RankNameTypeEnum.HONOR, RankTimeTypeEnum.TODAY)).containsAll(listOf("未上榜", "榜单用户")))

        // each list's yesterday (today's lists grow with the gifts other runs send)
        fun yesterday(type: RankNameTypeEnum): RecyclerView {
            // The enum's type field is used as the index of the top tab.
            Host.onMain { ranks.findViewById<TabLayout>(R.id.tabTitle).getTabAt(type.type)!!.select() }
            Host.idle(1000)
            Host.onMain {
                ranks.supportFragmentManager.fragments.filterIsInstance<RankOneLevelFrag>().first { it.rankType == type }
                    .requireView().findViewById<TabLayout>(R.id.tabTitle).getTabAt(0)!!.select()
            }
            Host.idle(1500)
            return rankPage(ranks, type, RankTimeTypeEnum.YESTERDAY).findViewById(R.id.rv)
        }
        var rows = yesterday(RankNameTypeEnum.HONOR)
        // Texts one character long are dropped, leaving the names and the gap line.
        assertEquals(listOf("测试用户一", "测试用户二", "距离上一名荣誉值 1500"), textsOf(rows).filter { it.length > 1 })
        rows.clickRow(1)
        // The second row opens a profile with member id 100002.
        assertEquals("100002", started().getStringExtra("memberId"))
        rows = yesterday(RankNameTypeEnum.POPULAR)
        assertEquals(listOf("测试用户二", "测试用户一", "距离上一名魅力值 1500"), textsOf(rows).filter { it.length > 1 })
        rows = yesterday(RankNameTypeEnum.CLUB)
        // For clubs, the gap line is dropped as well.
        assertEquals(listOf("深夜电台", "星光派对"), textsOf(rows).filter { it.length > 1 && !it.startsWith("距离") })
        rows.clickRow(0)
        assertEquals("200002", started().getStringExtra("clubId"))
    }

    @Test
    fun searchFindsUsersAndClubsByIdOrNameAndRefusesAnEmptySearch() {
        newUser("13900050007", "搜索用户")
        val main = Host.launchSignedIn("13900050007")
        closeLaunchDialogs()
        // A plain user has no admin authorities.
        assertTrue(AccountUtils.userAdminAuthority.isEmpty())
        main.view<View>(R.id.tvSearch).click()
        val search = Host.next()!!
        val before = backend.requests().size
        search.view<View>(R.id.tvSearch).click()
        assertEquals("搜索内容不能为空~", toastText())
        // The empty search sends nothing; the failure message lists any request that was sent.
        assertEquals(backend.requests().drop(before).toString(), before, backend.requests().size)

        Host.onMain { search.findViewById<EditText>(R.id.etInput).setText("888") }
        search.view<View>(R.id.tvSearch).click()
        val rv = search.view<RecyclerView>(R.id.rv)
        // 888 finds a club by its shown ID.
        assertEquals(listOf("深夜电台", "ID:888"), textsOf(rv))
        rv.clickRow(0)
        assertEquals("200002", started().getStringExtra("clubId"))

        Host.onMain { search.findViewById<EditText>(R.id.etInput).setText("测试用户") }
        search.view<View>(R.id.tvSearch).click()
        // A name search lists both test users; only the first four texts are checked.
        assertEquals(listOf("测试用户一", "ID:100001", "测试用户二", "ID:100002"), textsOf(rv).take(4))
        rv.clickRow(1)
        val profile = started()
        assertEquals("com.telrovex.karats.ui.account.ProfileActivity", profile.component!!.className)
        assertEquals("100002", profile.getStringExtra("memberId"))
    }

    @Test
    fun launchPopUpsComeInTheirChainOrder() {
        newUser("13900050008", "弹窗用户", "2002-" + today())
        Host.launchSignedIn("13900050008")
        // Stops at the teenager notice, the second pop-up.
        val first = closeLaunchDialogs(upTo = "青少年模式")
        assertTrue(first[0].contains("国家反诈中心"))
        assertEquals(2, first.size)
        // the teenager notice leads to the teenager mode
        dialogView(R.id.tvGo).click()
        assertEquals("com.telrovex.karats.ui.account.TeenagerModeActivity", started().component!!.className)
        // Closing the notice lets the rest of the chain go on.
        dialogView(R.id.btnSubmit).click()
        val rest = closeLaunchDialogs()
        assertEquals(2, rest.size)
        // Sign-in comes next, then the birthday pop-up.
        assertTrue(rest[0].contains("立即签到") && rest[1].contains("领取生日礼物"))
    }

    @Test
    fun theMainScreenLoadsGmAuthoritiesAndReportsACrash() {
        Host.launchSignedIn("13800000002")
        // Each authority's perms string is compared; this account has exactly one.
        assertEquals(listOf("dx:app:dynamic:manage"), AccountUtils.userAdminAuthority.map { it.perms })
        // what Init's crash guard posts when the main thread throws (Robolectric stops at such a throw)
        Host.onMain { LiveEventBus.get<CrashInfo>("CONSTANTS_EVENT_CRASH_INFO").post(CrashInfo("2024-01-01 00:00:00", "main", "boom")) }
        Host.idle(1000)
        // The backend received the report that the main screen sent for the posted crash.
        assertTrue(backend.requests().contains("appError/nolog/add"))
    }
}
