/*
 * Drives the mall, dress-up and family screens under Robolectric as a user would, then checks the
 * backend's records with direct API calls, using helpers imported from WalletJobsTest. Each test
 * creates or reuses users by phone number and opens screens from the mine page with open. It acts
 * through click, type and tagged dialog lookups, and waits with Host.idle so replies and UI
 * updates land before it asserts. View reads are wrapped in Host.onMain so they run on the main
 * thread. The last two tests skip the UI and assert only the server's messages for mall and family
 * rules.
 */
package com.telrovex.karats.ui.mall

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.HEAD
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.api
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.assets
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.click
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.desc
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.dialog
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.mine
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.newUser
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.open
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.rechargeByWechat
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.row
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.text
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.toasts
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.type
import com.telrovex.karats.ui.wallet.WalletJobsTest.Companion.v
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mall, dress-up and family jobs. */
@RunWith(RobolectricTestRunner::class)
class MallJobsTest {
    /**
     * Reads each tab's label from its custom view rather than the tab text, so every tab must have
     * a custom view holding a TextView with the given id, or a !! throws.
     */
    private fun TabLayout.titles(id: Int): List<String> = Host.onMain { (0 until tabCount).map { getTabAt(it)!!.customView!!.findViewById<TextView>(id).text.toString() } }

    /**
     * Counts only the first adapter inside the list's ConcatAdapter, so anything concatenated
     * after it is left out; a list whose adapter is not a ConcatAdapter fails the cast.
     */
    private fun RecyclerView.rows(): Int = Host.onMain { (adapter as ConcatAdapter).adapters[0].itemCount }

    /**
     * Yields one string per counted row, in adapter order, so an empty list gives an empty result
     * and the assertions compare whole ordered lists.
     */
    private fun RecyclerView.texts(id: Int): List<String> = (0 until rows()).map { text(row(it).findViewById(id)) }

    /** The list of the page a pager shows. */
    private fun Activity.shownList(): RecyclerView = Host.onMain {
        (this as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView().findViewById(R.id.rv)
    }

    /**
     * Fetches the first page, up to 20 items, of a user's owned decorations of one type and
     * unwraps the nested data.data array; in these tests type 1 returns the frame and type 2 the
     * entrance effect.
     */
    private fun props(phone: String, type: Int) = api(phone, "member/prop/list", mapOf("type" to "$type", "currentPage" to "1", "pageSize" to "20"))
        .getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject }

    /**
     * A new user is refused for lack of coins, recharges once through the wallet, then buys a
     * 7-day frame and a permanent entrance effect; the balance is traced 300 → 230 → 30 and
     * compared with the server's records.
     */
    @Test
    fun theMallSellsDecorationsForDaysOrForGoodWithinTheBalance() {
        val phone = "13811110021"
        newUser(phone)
        val main = mine(phone)
        var mall = open(main.v(R.id.ivPropBg))
        // The three top tabs come in this fixed order, and later steps select tabs 1 and 2 by
        // index, so the order matters.
        assertEquals(listOf("推荐", "我的装扮", "全部商品"), mall.v<TabLayout>(R.id.tabTitle).titles(R.id.tvName))
        var list = mall.v<RecyclerView>(R.id.rv)
        // Row order fixes the indices used below: row 0 is the frame, row 1 the entrance effect,
        // row 2 the series.
        assertEquals(listOf("星光头像框", "流光进场", "春日花环"), list.texts(R.id.tvName))
        // with no coins a buy is refused; the balance leads to recharge
        click(list.row(0))
        // With a zero balance the buy only raises a toast and the purchase dialog stays up, hence
        // the explicit dismiss that follows.
        click(mall.dialog("single_dialog")!!.v(R.id.conCoin))
        assertEquals("金币不足，请充值~", toasts().last())
        Host.onMain { mall.dialog("single_dialog")!!.dismiss() }
        val wallet = open(mall.v(R.id.coinBg))
        rechargeByWechat(wallet, phone, 1)
        // Both screens are finished and the mall reopened, so the balance below comes from a fresh
        // load of the mall.
        Host.onMain { wallet.finish(); mall.finish() }

        mall = open(main.v(R.id.ivPropBg))
        // The single recharge with amount argument 1 leaves 300 coins.
        assertEquals("300", text(mall.v(R.id.tvCoin)))
        list = mall.v(R.id.rv)
        // 7 days of a frame: 10 coins a day
        click(list.row(0))
        var single = mall.dialog("single_dialog")!!
        // The day count starts at 1; six presses make 7 days, priced 7 × 10 = 70.
        repeat(6) { click(single.v(R.id.ivAdd)) }
        assertEquals("70", text(single.v(R.id.tvCoin)))
        click(single.v(R.id.conCoin))
        var confirm = mall.dialog("confirm_dialog")!!
        assertEquals("确认购买“星光头像框”，“头像框”，“7 天”", text(confirm.v(R.id.tvHint)))
        click(confirm.v(R.id.btnOk))
        // Gives the purchase reply time to arrive before the success dialog is looked up.
        Host.idle(1000)
        click(mall.dialog("buy_success")!!.v(R.id.btnOk))
        // 300 − 70 = 230.
        assertEquals("230", text(mall.v(R.id.tvCoin)))
        // an entrance effect for good
        click(list.row(1))
        single = mall.dialog("single_dialog")!!
        // tvNum2 picks the permanent option, priced at 200 here.
        click(single.v(R.id.tvNum2))
        assertEquals("200", text(single.v(R.id.tvCoin)))
        click(single.v(R.id.conCoin))
        confirm = mall.dialog("confirm_dialog")!!
        assertEquals("确认购买“流光进场”，“进场特效”，“永久”", text(confirm.v(R.id.tvHint)))
        click(confirm.v(R.id.btnOk))
        Host.idle(1000)
        // 230 − 200 = 30.
        assertEquals("30", text(mall.v(R.id.tvCoin)))
        // a series opens with all its items; 30 coins don't buy 春日花环 for good
        click(list.row(2))
        val series = mall.dialog("single_dialog")!!
        // A series row opens a dialog titled with the series name, not the item's.
        assertEquals("春日系列", text(series.v(R.id.tvTitle)))
        click(series.v(R.id.tvNum2))
        click(series.v(R.id.conCoin))
        assertEquals("金币不足，请充值~", toasts().last())

        // The server balance still matches the UI, so the refused series buy charged nothing.
        assertEquals("30", assets(phone)["coin"].asString)
        // The frame's expireTime holds its 7 days and the permanent effect's reads 99999; the
        // refused item appears in neither list.
        assertEquals(listOf("星光头像框" to "7"), props(phone, 1).map { it["name"].asString to it["expireTime"].asString })
        assertEquals(listOf("流光进场" to "99999"), props(phone, 2).map { it["name"].asString to it["expireTime"].asString })
        // all products, by type
        Host.onMain { mall.v<TabLayout>(R.id.tabTitle).getTabAt(2)!!.select() }
        // Selecting 全部商品 starts another activity, which Host.next returns; the wait lets its lists
        // load.
        val all = Host.next()!!.also { Host.idle(1000) }
        // Its sub-tabs group products by type, and the first type's list holds both frames but not
        // the entrance effect.
        assertEquals(listOf("头像框", "进场特效"), all.v<TabLayout>(R.id.tabTitle).titles(R.id.follow_club_tab))
        assertEquals(listOf("星光头像框", "春日花环"), all.v<RecyclerView>(R.id.rv).texts(R.id.tvName))
    }

    /**
     * HEAD, a user shared from WalletJobsTest, owns two frames and an expired entrance effect;
     * wearing one frame takes off the other, and the expired effect is refused both in the UI and
     * by the server.
     */
    @Test
    fun ownedDecorationsAreWornOneOfATypeAndExpiredOnesCannotBe() {
        val mall = open(mine(HEAD).v(R.id.ivPropBg))
        Host.onMain { mall.v<TabLayout>(R.id.tabTitle).getTabAt(1)!!.select() }
        // Tab 1 (我的装扮) opens a separate dress-up activity.
        val dress = Host.next()!!.also { Host.idle(1500) }
        assertEquals("头像框", dress.v<TabLayout>(R.id.tabTitle).titles(R.id.follow_club_tab)[0])
        // The dress-up screen pages fragments, so the list is taken from the resumed fragment
        // rather than by id on the activity.
        var list = dress.shownList()
        // Reads list, a var, on each call, so after list is reassigned to the effects page shown()
        // reads that page; each entry is name:action.
        fun shown() = (0 until list.rows()).map { text(list.row(it).findViewById(R.id.tvName)) + ":" + text(list.row(it).findViewById(R.id.tvAction)) }
        assertEquals(listOf("星光头像框:佩戴", "春日花环:佩戴"), shown())
        // tvHint shows the days left for the 7-day frame and 永久 for the permanent one.
        assertEquals("剩余7天", text(list.row(0).findViewById(R.id.tvHint)))
        assertEquals("永久", text(list.row(1).findViewById(R.id.tvHint)))
        // wearing one frame, then the other: one frame is worn at a time
        click(list.row(0).findViewById(R.id.tvAction))
        Host.idle(1000)
        assertEquals(listOf("星光头像框:卸下", "春日花环:佩戴"), shown())
        click(list.row(1).findViewById(R.id.tvAction))
        Host.idle(1000)
        // Wearing the second frame takes the first off, and the worn frame moves to the top, so
        // row indices follow the new order.
        assertEquals(listOf("春日花环:卸下", "星光头像框:佩戴"), shown())
        // Row 0 is now the worn 春日花环, so this click takes it off and leaves no frame worn.
        click(list.row(0).findViewById(R.id.tvAction))
        Host.idle(1000)
        // Both frames then report the same status on the server.
        assertEquals(listOf(2, 2), props(HEAD, 1).map { it["status"].asInt })
        // the entrance effect ran out: it can't be worn
        Host.onMain { dress.v<TabLayout>(R.id.tabTitle).getTabAt(2)!!.select() }
        Host.idle(1500)
        list = dress.shownList()
        assertEquals(listOf("流光进场:过期"), shown())
        // The expired effect's button is disabled, so the API call below checks the server's
        // refusal on its own.
        assertEquals(false, Host.onMain { list.row(0).findViewById<View>(R.id.tvAction).isEnabled })
        assertEquals("装扮已过期", api(HEAD, "member/prop/use", mapOf("id" to "202"))["desc"].asString)
    }

    /**
     * Two new users apply to family 8001, one through the search screen and one by API; the head
     * agrees to the first and refuses the second, then the test checks members, renames the family
     * and filters a room's turnover to today.
     */
    @Test
    fun aFamilyTakesApplicationsItsHeadReviewsAndManages() {
        val joiner = "13811110031"
        val refused = "13811110032"
        newUser(joiner)
        newUser(refused)
        // the joiner finds the family by its number and applies
        val search = open(mine(joiner).v(R.id.ivClubBg))
        type(search.v(R.id.etInput), "9999")
        click(search.v(R.id.tvSearch))
        // An unknown family number gives a toast and no result dialog.
        assertEquals("没有搜索到关联家族~", toasts().last())
        type(search.v(R.id.etInput), "8001")
        click(search.v(R.id.tvSearch))
        val found = search.dialog("res_dialog")!!
        assertEquals("家族号：8001", text(found.v(R.id.tvId)))
        click(found.v(R.id.btnApply))
        assertEquals("申请提交成功，请等待家族长审核", text(search.dialog("apply_res_dialog")!!.v(R.id.tvName)))
        // The second application goes straight to the API by POST, so the head's review list holds
        // two entries in the order they were made.
        api(refused, "club/family/apply", mapOf("familyId" to "8001"), post = true)

        // the head: agree to one, refuse the other
        val home = open(mine(HEAD).v(R.id.ivClubBg))
        assertEquals("家族长", text(home.v(R.id.tvFamilyTag)))
        assertEquals("7300 （金币）", text(home.v(R.id.tvAllNum)))
        val audit = open(home.v(R.id.ivManagerInvite))
        val applications = audit.v<RecyclerView>(R.id.rv)
        // Member ids are read from each user's own profile so the review rows' ID text can be
        // matched without hard-coding them.
        val ids = listOf(joiner, refused).map { api(it, "member/info/mine").getAsJsonObject("data")["memberId"].asString }
        assertEquals(ids.map { "ID:$it" }, applications.texts(R.id.tvId))
        click(applications.row(0).findViewById(R.id.tvAgree))
        // Agreeing removes the first row, so row 0 now holds the second applicant, who is refused
        // through the same index.
        click(applications.row(0).findViewById(R.id.tvDisagree))
        assertEquals(listOf("操作成功~", "操作成功~"), toasts().takeLast(2))
        Host.onMain { audit.finish() }

        // members: the head and the joiner
        val members = open(home.v(R.id.tvManagerUser)).v<RecyclerView>(R.id.rv)
        // The joiner's name shows empty and only the ID identifies them; the refused user's
        // clubFamilyId on the server stays 0.
        assertEquals(listOf("星河家族长", ""), members.texts(R.id.tvName))
        assertEquals("ID:${ids[0]}", text(members.row(1).findViewById(R.id.tvId)))
        assertEquals("0", api(refused, "member/info/mine").getAsJsonObject("data")["clubFamilyId"].asString)

        // the family's info, edited
        val info = open(home.v(R.id.tvDetailManager))
        click(info.v(R.id.etName))
        val edit = info.dialog("family_edit")!!
        // Sets the name and sends the editor's done action on the main thread, as the keyboard's
        // done key would; the 600 ms idle lets it land before submitting.
        Host.onMain {
            edit.v<EditText>(R.id.etInput).setText("星河之家")
            edit.v<EditText>(R.id.etInput).onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        Host.idle(600)
        click(info.v(R.id.btnSubmit))
        Host.idle(1000)
        // The home screen, still open under the info screen, shows the new name, and the server
        // holds it too.
        assertEquals("星河之家", text(home.v(R.id.tvDetailName)))
        assertEquals("星河之家", api(HEAD, "club/family/info", mapOf("id" to "8001")).getAsJsonObject("data")["name"].asString)

        // rooms and a room's turnover, then only today's
        val rooms = open(home.v(R.id.ivManagerRoom)).v<RecyclerView>(R.id.rv)
        assertEquals(listOf("星河一厅", "星河二厅"), rooms.texts(R.id.tvName))
        // Row 0 shows 6200.0 and 300.0, which add up to 6500.0, followed by a percentage.
        assertEquals(listOf("6200.0", "300.0", "6500.0", "4%"), listOf(R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4).map { text(rooms.row(0).findViewById(it)) })
        val record = open(rooms.row(0))
        val flow = record.v<RecyclerView>(R.id.rv)
        assertEquals(listOf("流水:5000", "流水:1200", "流水:300"), flow.texts(R.id.tvNum))
        click(record.v(R.id.conShaixuan))
        val filter = record.dialog("shaixuan_dialog")!!
        click(filter.v(R.id.tvToday))
        click(filter.v(R.id.btnApply))
        Host.idle(1000)
        // The 今天 filter drops the 5000 record and keeps two.
        assertEquals(listOf("流水:1200", "流水:300"), flow.texts(R.id.tvNum))
        assertEquals("家族长", text(flow.row(0).findViewById(R.id.tvTag)))
        // tvAllData holds two 10-character dates around a 3-character separator; with today
        // chosen, both ends are equal.
        assertTrue(text(record.v(R.id.tvAllData)).let { it.substring(0, 10) == it.substring(13) })
    }

    /**
     * Calls mall/buy directly and checks each refusal: coin shortfall, silver shortfall, zero
     * days, an unsupported pay type and an unknown product; using an unowned prop fails as well.
     */
    @Test
    fun purchasesAndWearingFollowTheServersRules() {
        val phone = "13811110022"
        newUser(phone)
        // Returns the response's desc; by the messages, payType 1 pays in coins and 2 in silver.
        fun buy(product: String, days: String, permanent: Boolean, payType: String) = desc(phone, "mall/buy",
            mapOf("productId" to product, "days" to days, "isPermanent" to "$permanent", "payType" to payType), post = true)
        assertEquals("金币不足，请充值~", buy("101", "7", false, "1"))
        assertEquals("银币不足，请充值~", buy("101", "1", false, "2"))
        assertEquals("请选择购买天数", buy("101", "0", false, "1"))
        assertEquals("该商品不支持此支付方式", buy("103", "-1", true, "2"))
        assertEquals("商品不存在", buy("999", "1", false, "1"))
        assertEquals("未拥有该装扮", desc(phone, "member/prop/use", mapOf("id" to "201")))
        // None of the refused buys added a frame.
        assertEquals(0, props(phone, 1).size)
    }

    /**
     * Checks family rules on the server: a missing family, a repeated application, already being
     * in a family, head-only review and editing, members-only details, the name length limit and a
     * blank name; then the head refuses and a second audit is rejected.
     */
    @Test
    fun onlyTheHeadReviewsAndEditsAndOnlyMembersSeeTheFamily() {
        val phone = "13811110033"
        newUser(phone)
        assertEquals("家族不存在", desc(phone, "club/family/apply", mapOf("familyId" to "9999"), post = true))
        assertEquals(200, api(phone, "club/family/apply", mapOf("familyId" to "8001"), post = true)["code"].asInt)
        assertEquals("您已提交过申请，请等待审核", desc(phone, "club/family/apply", mapOf("familyId" to "8001"), post = true))
        assertEquals("您已加入家族", desc(HEAD, "club/family/apply", mapOf("familyId" to "8001"), post = true))
        assertEquals("只有家族长可以审核", desc(phone, "club/family/applies/pending", mapOf("familyId" to "8001")))
        assertEquals("只有家族长可以编辑家族资料", desc(phone, "club/family/update", post = true, json = """{"id":"8001","name":"x"}"""))
        assertEquals("您不是该家族成员", desc(phone, "club/family/findByIdAndStartAndEnd", mapOf("id" to "8001")))
        // The name has 11 characters, one over the limit of 10.
        assertEquals("家族名称、简介最多10个字，公告最多50个字", desc(HEAD, "club/family/update", post = true, json = """{"id":"8001","name":"一二三四五六七八九十一"}"""))
        // A single space counts as no name.
        assertEquals("请输入家族名称", desc(HEAD, "club/family/update", post = true, json = """{"id":"8001","name":" "}"""))
        // the application is refused: the user stays out
        val pending = api(HEAD, "club/family/applies/pending", mapOf("familyId" to "8001")).getAsJsonObject("data").getAsJsonArray("data")
        // Finds this user's pending application by matching the memberId from their own profile
        // and takes its apply id.
        val id = pending.map { it.asJsonObject }.first { it["memberId"].asString == api(phone, "member/info/mine").getAsJsonObject("data")["memberId"].asString }["id"].asString
        assertEquals(200, api(HEAD, "club/family/audit", post = true, json = """{"applyId":"$id","isApproved":"0","rejectReason":"拒绝加入"}""")["code"].asInt)
        // Once refused, the application can't be audited again, not even to approve it.
        assertEquals("该申请已处理", desc(HEAD, "club/family/audit", post = true, json = """{"applyId":"$id","isApproved":"1"}"""))
        assertEquals("0", api(phone, "member/info/mine").getAsJsonObject("data")["clubFamilyId"].asString)
    }
}
