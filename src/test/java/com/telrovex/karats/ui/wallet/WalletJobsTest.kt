package com.telrovex.karats.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayResp
import com.base.arouter.ArouterStart
import com.telrovex.karats.R
import com.telrovex.karats.wxapi.WXPayEntryActivity
import host.Host
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Wallet jobs: assets, recharge, exchange, records, withdrawal, accounts, settlement. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    companion object {
        /** The seeded family head: real name, diamonds, a bank card and an Alipay account. */
        const val HEAD = "13800000003"

        /** A tap, then time for the app's 500 ms double-tap guard. */
        fun click(view: View) {
            Host.onMain { view.performClick() }
            // Without this wait, a second tap within 500 ms of the first would be dropped by the
            // app's guard.
            Host.idle(600)
        }

        /**
         * Looks the view up on the main thread; the !! makes a missing id fail right here with a
         * NullPointerException rather than at a later step.
         */
        fun <T : View> Activity.v(id: Int): T = Host.onMain { findViewById<T>(id)!! }

        /** The dialog fragment shown under this tag, and a view of it. */
        fun Activity.dialog(tag: String): DialogFragment? =
            Host.onMain { (this as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }

        /**
         * A dialog fragment's views live in its Dialog's window, so the lookup goes through
         * dialog; it throws if the dialog has not been created.
         */
        fun <T : View> DialogFragment.v(id: Int): T = Host.onMain { dialog!!.findViewById<T>(id)!! }

        /**
         * Casts to TextView, so it also reads the text of EditText and Button views.
         */
        fun text(view: View) = Host.onMain { (view as TextView).text.toString() }

        fun type(view: View, text: String) {
            // Setting the text fires the view's text watchers as typing would, and the pause lets
            // the app react with hints, totals or toasts.
            Host.onMain { (view as TextView).text = text }
            Host.idle(600)
        }

        /** A row of a list, laid out. */
        fun RecyclerView.row(position: Int): View = Host.onMain {
            // A RecyclerView binds rows only once it is measured and laid out. 1080 px wide and at
            // most 4000 px tall gives room for the rows the tests read. A position beyond what
            // fits has no view holder, so the !! throws.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
            findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The texts of the toasts shown so far in this test. */
        fun toasts(): List<String> = Host.onMain {
            // Robolectric keeps every toast shown since the test began. Each is read through its
            // view as a TextView, so a toast with another kind of view would fail the cast.
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { (it.view as TextView).text.toString() }
        }

        /** A GET or form POST to the backend as this user would send it; the answer's JSON. */
        fun api(phone: String?, path: String, form: Map<String, String> = emptyMap(), post: Boolean = false, json: String? = null): JsonObject {
            // With json the body is sent as given. Otherwise the form becomes key=value pairs
            // joined by &, with values URL-encoded and keys not; for example amount 150.5 and
            // bankId x give amount=150.5&bankId=x.
            val body = json ?: form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
            // A GET carries that body as the query string, and a POST sends it in the request body
            // instead. An empty body adds no ?.
            val c = URL(Host.backend.url() + path + if (post || body.isEmpty()) "" else "?$body").openConnection() as HttpURLConnection
            // The backend issues a token for the phone, so the call runs as that user; with null
            // it goes out without one, as before login.
            if (phone != null) c.setRequestProperty("token", Host.backend.issueToken(phone))
            if (post) {
                c.requestMethod = "POST"
                c.doOutput = true
                c.setRequestProperty("Content-Type", if (json != null) "application/json" else "application/x-www-form-urlencoded")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            // The whole answer is parsed as one JSON object; an HTTP error status makes
            // inputStream throw, and a non-object answer fails the cast.
            return c.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()).asJsonObject }
        }

        /** The message of the backend's answer. */
        fun desc(phone: String?, path: String, form: Map<String, String> = emptyMap(), post: Boolean = false, json: String? = null) =
            api(phone, path, form, post, json)["desc"].asString

        /**
         * The account's balances live under data as the fields coin, bean and diamond.
         */
        fun assets(phone: String): JsonObject = api(phone, "account/findById").getAsJsonObject("data")

        /** A new user, made as the app's SMS login makes one. */
        fun newUser(phone: String) {
            // The code is sent first so the backend has one on record, and smsCode reads it back
            // for the login call.
            api(null, "sms/nolog/sendCode", mapOf("phone" to phone, "sendType" to "1"), post = true)
            api(null, "member/login/nolog/loginByCode", mapOf("phone" to phone, "code" to Host.backend.smsCode(phone)), post = true)
        }

        /** The app started for a user with a kept session, on the "mine" tab. */
        fun mine(phone: String): Activity {
            val main = Host.launchSignedIn(phone)
            // Tab index 4 is the mine tab, and the following second lets its page load.
            Host.onMain { main.findViewById<TabLayout>(R.id.mainTab).getTabAt(4)!!.select() }
            Host.idle(1000)
            return main
        }

        /** Taps a view that opens a screen; the screen. */
        fun open(view: View): Activity {
            click(view)
            // The activity the tap started is created, then given a second to load its data.
            return Host.next()!!.also { Host.idle(1000) }
        }

        /** The settlement screen, opened as the room management's "settle" entry opens it. */
        fun applySettle(phone: String): Activity {
            mine(phone)
            // mine first brings up the signed-in app; the settlement screen is then started
            // through the router directly.
            Host.onMain { ArouterStart.startApplySettle() }
            return Host.next()!!.also { Host.idle(1000) }
        }

        /** WeChat returns to the app with a payment's result, as its app does (WXPayEntryActivity). */
        fun wechatPayResult(errCode: Int) {
            // An errCode of 0 is the WeChat SDK's success code; PayResp writes it and its other
            // fields into these extras.
            val extras = Bundle()
            PayResp().apply { this.errCode = errCode }.toBundle(extras)
            val content = "weixin://pay/result"
            // The intent carries the extras of a result coming back from WeChat; the checksum
            // extra is the value of that call over the same content string, number and package.
            val intent = Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"))
            // Started as the system would start it, then given time to hand the result to the app.
            Host.start(intent)
            Host.idle(1000)
        }

        /** Recharges a package of gold coins on my assets by WeChat, paid (as WeChat's server and app report it). */
        fun rechargeByWechat(screen: Activity, phone: String, row: Int) {
            click(screen.v(R.id.tvRecharge))
            val recharge = screen.dialog("coin_dialog")!!
            // The agreement must be checked first, or the apply tap only shows a toast, as the
            // recharge test shows.
            Host.onMain { recharge.v<CheckBox>(R.id.agreeCheck).isChecked = true }
            click(recharge.v<RecyclerView>(R.id.rv).row(row))
            click(recharge.v(R.id.conWechat))
            click(recharge.v(R.id.btnApply))
            // payLatestOrder marks the user's newest order paid on the backend, as WeChat's server
            // would; after a cancel it returns null.
            assertNotNull(Host.backend.payLatestOrder(phone))
            wechatPayResult(0)
            // The paid dialog appears only once the result has come back; confirming it lets the
            // screen show the new balance.
            click(screen.dialog("pay_dialog")!!.v(R.id.btnConfirm))
            Host.idle(1000)
        }

        /** My assets, from the "mine" tab. */
        fun myAssets(phone: String): Activity = open(mine(phone).v(R.id.conAsset))
    }

    @Test
    fun myAssetsShowsTheBalancesTheServerKeeps() {
        val screen = myAssets(HEAD)
        val server = assets(HEAD)
        assertEquals(server["coin"].asString, text(screen.v(R.id.tvCoinNum)))
        // tvDiamondNum shows the server's bean field and tvBeanNum its diamond field.
        assertEquals(server["bean"].asString, text(screen.v(R.id.tvDiamondNum)))
        assertEquals(server["diamond"].asString, text(screen.v(R.id.tvBeanNum)))
        // HEAD is seeded with at least 10000 beans, enough for one minimum withdrawal of 100 yuan.
        assertTrue(server["bean"].asLong >= 10000)
        // a family member may withdraw
        assertEquals(View.VISIBLE, screen.v<View>(R.id.tvTixianDiamond).visibility)
    }

    @Test
    fun rechargeMakesAnOrderThatOnlyAPaidOrderCredits() {
        val phone = "13811110001"
        newUser(phone)
        val screen = myAssets(phone)
        // A new user belongs to no family, so the withdrawal entry is hidden.
        assertEquals(View.GONE, screen.v<View>(R.id.tvTixianDiamond).visibility)
        click(screen.v(R.id.tvRecharge))
        val recharge = screen.dialog("coin_dialog")!!
        val list = recharge.v<RecyclerView>(R.id.rv)
        click(list.row(1)) // 300金币 ￥30
        click(recharge.v(R.id.btnApply))
        // Applying with the agreement unchecked stops at this toast.
        assertEquals("请先阅读并同意用户充值协议~", toasts().last())
        Host.onMain { recharge.v<CheckBox>(R.id.agreeCheck).isChecked = true }

        // WeChat: the order is made and WeChat (not on this phone) pays nothing
        click(recharge.v(R.id.conWechat))
        click(recharge.v(R.id.btnApply))
        Host.idle(1000)
        // Making the order alone credits nothing: the coin balance stays 0 until the order is
        // paid.
        assertEquals("0", assets(phone)["coin"].asString)
        // WeChat's server tells the backend the order was paid, then WeChat returns to the app
        assertNotNull(Host.backend.payLatestOrder(phone))
        wechatPayResult(0)
        val paid = screen.dialog("pay_dialog")!!
        // The paid dialog shows the balance after 300 coins were credited.
        assertEquals("当前金币余额300", text(paid.v(R.id.tvHint)))
        click(paid.v(R.id.btnConfirm))
        Host.idle(1000)
        assertEquals("300", text(screen.v(R.id.tvCoinNum)))

        // Alipay: its SDK answers unpaid; the app reports the order cancelled and nothing is credited
        click(screen.v(R.id.tvRecharge))
        val again = screen.dialog("coin_dialog")!!
        Host.onMain { again.v<CheckBox>(R.id.agreeCheck).isChecked = true }
        click(again.v<RecyclerView>(R.id.rv).row(0)) // 60金币 ￥6
        // The request count is taken first, so only the requests made by this apply are searched
        // for the cancel call.
        val asked = Host.backend.requests().size
        click(again.v(R.id.btnApply))
        // The longer wait lets the SDK answer and the app's cancel request go out.
        Host.idle(3000)
        // The toast ends with the SDK's result code in parentheses.
        assertTrue(toasts().last().endsWith("(4000)"))
        assertTrue(Host.backend.requests().drop(asked).contains("currency/commodity/canceRechargelOrder"))
        // Once cancelled, the order is no longer payable, and the balance stays at the 300 paid
        // through WeChat.
        assertNull(Host.backend.payLatestOrder(phone))
        assertEquals("300", assets(phone)["coin"].asString)

        // 648 yuan is past what a user without real name may pay: the app leads to real-name authentication
        click(again.v<RecyclerView>(R.id.rv).row(2))
        click(again.v(R.id.btnApply))
        Host.idle(1000)
        val hint = screen.dialog("verify_dialog")!!
        assertEquals("充值限额，请实名后进行充值", text(hint.v(R.id.tvContent)))
        click(hint.v(R.id.tvRight))
        // tvRight leads on to the real-name authentication screen.
        assertEquals("com.telrovex.karats.ui.account.RealAuthActivity", Host.next()!!.javaClass.name)
    }

    @Test
    fun diamondsExchangeToGoldCoinsWithinTheBalance() {
        val screen = myAssets(HEAD)
        val before = assets(HEAD)
        // Two exchanges, 300 and then 100, each go through a fresh dialog that shows the same
        // diamond balance as the screen.
        for (amount in listOf(300, 100)) {
            click(screen.v(R.id.tvExchangeDiamond))
            val exchange = screen.dialog("diamond_exchange_dialog")!!
            assertEquals(text(screen.v(R.id.tvDiamondNum)), text(exchange.v(R.id.tvNum)))
            type(exchange.v(R.id.etNumber), "$amount")
            // The cost line repeats the typed amount; the 5 % shows only in the server's balances.
            assertEquals("兑换所需消耗钻石：$amount 个", text(exchange.v(R.id.tvCosumerNum)))
            click(exchange.v(R.id.btnSubmit))
            Host.idle(1000)
        }
        assertEquals(listOf("兑换成功~", "兑换成功~"), toasts().takeLast(2))
        // 400 diamonds became 400 coins; 5 % was taken on top
        val after = assets(HEAD)
        assertEquals(before["coin"].asLong + 400, after["coin"].asLong)
        // 400 diamonds cost 420 beans, since 5 % of 400 is 20.
        assertEquals(before["bean"].asLong - 420, after["bean"].asLong)
        // The screen must have reloaded the bean field after the exchanges.
        assertEquals(after["bean"].asString, text(screen.v(R.id.tvDiamondNum)))

        // more than the balance: the amount falls back to the balance, which the 5 % leaves short
        click(screen.v(R.id.tvExchangeDiamond))
        val exchange = screen.dialog("diamond_exchange_dialog")!!
        // Putting a 9 in front of the balance always gives a larger number. The field falls back
        // to the balance, and submit stays disabled because the balance cannot also cover the 5 %.
        // For example, a balance of 9580 typed as 99580 falls back to 9580, which would need 10059
        // beans.
        type(exchange.v(R.id.etNumber), "9${after["bean"].asString}")
        assertEquals("可用钻石不足", toasts().last())
        assertEquals(after["bean"].asString, text(exchange.v(R.id.etNumber)))
        assertEquals(false, Host.onMain { exchange.v<View>(R.id.btnSubmit).isEnabled })
    }

    @Test
    fun recordsListEachTypeAPageAtATime() {
        val screen = open(myAssets(HEAD).v(R.id.tvDiamondRecord))
        Host.idle(1000)
        val tabs = screen.v<TabLayout>(R.id.tabTitle)
        // The tab titles sit in each tab's custom view, not in the tab's own text.
        assertEquals(listOf("全部", "收入", "兑换", "提现"), Host.onMain { (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as View).findViewById<TextView>(R.id.tvTitle).text.toString() } })
        // The first resumed fragment that has a view is taken as the page on screen.
        fun shownList(): RecyclerView = Host.onMain {
            (screen as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed && it.view != null }.requireView().findViewById(R.id.rv)
        }
        // Only the ConcatAdapter's first adapter is counted, so rows from its other adapters are
        // left out.
        fun rows(list: RecyclerView) = Host.onMain { (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0].itemCount }
        // "all": 20 rows; reaching the end loads the next page
        val all = shownList()
        assertEquals(20, rows(all))
        Host.onMain { all.scrollToPosition(19) }
        // Laying out row 19 brings the end of the list into view, which loads the next page.
        all.row(19)
        Host.idle(1000)
        // A page size of 1 keeps the call small; it is made only to read totalCount for the same
        // filter.
        val total = api(HEAD, "currency/commodity/list/v2", mapOf("commodityType" to "4", "opTypes" to "3,4,5,6", "currentPage" to "1", "pageSize" to "1"))
        // At most two pages of 20: with 33 records there are 33 rows, and with 57 records there
        // are 40.
        assertEquals(minOf(40, total.getAsJsonObject("data").getAsJsonObject("pageInfo")["totalCount"].asInt), rows(all))
        // "income": only the gifts received
        Host.onMain { tabs.getTabAt(1)!!.select() }
        Host.idle(1500)
        val income = shownList()
        assertEquals("收到礼物", text(income.row(0).findViewById(R.id.tvHint)))
        assertEquals("+2500", text(income.row(0).findViewById(R.id.tvAccount)))
    }

    @Test
    fun withdrawalsGoToTheBankCardAndToAlipayAfterTheContractIsSigned() {
        val assetsScreen = myAssets(HEAD)
        // The balance is in beans; each yuan withdrawn takes 100 beans, as the final check shows.
        val before = assets(HEAD)["bean"].asLong
        var screen = open(assetsScreen.v(R.id.tvTixianDiamond))
        // the contract comes first: it can be signed once read for 10 s
        val contract = screen.dialog("TixianProtocolDialog")
        // The contract dialog shows only while unsigned, so a signature from an earlier test in
        // the run skips it.
        if (contract != null) {
            assertEquals(false, Host.onMain { contract.v<View>(R.id.tvSign).isEnabled })
            // Eleven seconds is just past the ten the sign button waits before it enables.
            Host.idle(11000)
            click(contract.v(R.id.tvSign))
            Host.idle(1000)
        }
        // The server records the signature as isYzhSign 1.
        assertEquals("1", api(HEAD, "member/info/mine").getAsJsonObject("data")["isYzhSign"].asString)
        // the bank card is chosen first; the tax shows as the amount is typed
        assertEquals(api(HEAD, "bank/infoList").getAsJsonArray("data")[0].asJsonObject["bankCard"].asString, text(screen.v(R.id.tvAccount1)))
        type(screen.v(R.id.etNum), "100")
        Host.idle(1000)
        // The first value is the sum of the three below it, and the last is the amount less that
        // sum: 3.00 + 0.36 + 1.50 = 4.86, and 100 − 4.86 = 95.14.
        assertEquals(listOf("￥4.86", "￥3.00", "￥0.36", "￥1.50", "￥95.14"),
            listOf(R.id.tvValue2, R.id.tvValue3, R.id.tvValue4, R.id.tvValue5, R.id.tvValue6).map { text(screen.v(it)) })
        click(screen.v(R.id.tvSubmit))
        Host.idle(1000)
        assertEquals("提现申请已提交", toasts().last())
        // A successful submit closes the withdrawal screen.
        assertTrue(screen.isFinishing)

        screen = open(assetsScreen.v(R.id.tvTixianDiamond))
        // clAccount2 switches the payout to the second account, the Alipay one.
        click(screen.v(R.id.clAccount2))
        type(screen.v(R.id.etNum), "150.5")
        Host.idle(1000)
        // At the same rates as at 100 (3 %, 0.36 % and 1.5 %), 150.5 gives 4.52 + 0.54 + 2.26 =
        // 7.32 withheld, leaving 143.18.
        assertEquals("￥143.18", text(screen.v(R.id.tvValue6)))
        click(screen.v(R.id.tvSubmit))
        Host.idle(1000)
        // Beans fall by 100 per yuan: 10000 for 100 yuan and 15050 for 150.5 yuan.
        assertEquals(before - 10000 - 15050, assets(HEAD)["bean"].asLong)

        // under 100 is refused; the records show both withdrawals, in review
        screen = open(assetsScreen.v(R.id.tvTixianDiamond))
        // 50 is below the 100 minimum, so the app refuses the submit with this toast.
        type(screen.v(R.id.etNum), "50")
        click(screen.v(R.id.tvSubmit))
        assertEquals("提现金额需在100-50000之间", toasts().last())
        // The records open from the right-hand text of the included toolbar and list the newest
        // request first.
        val records = open(screen.v<View>(R.id.include).findViewById(com.base.R.id.toolbarRightTv))
        val list = records.v<RecyclerView>(R.id.rv)
        assertEquals("税前：150.5", text(list.row(0).findViewById(R.id.tvNum1)))
        assertEquals("税前：100", text(list.row(1).findViewById(R.id.tvNum1)))
    }

    @Test
    fun aBankCardAndAnAlipayAccountAreBoundWithAnSmsCode() {
        val settle = applySettle(HEAD)
        val card = open(settle.v(R.id.tvGoBank))
        // The holder field comes filled with HEAD's verified real name.
        assertEquals("王星河", text(card.v(R.id.etAccount)))
        type(card.v(R.id.etNumber), "6228480000001111")
        click(card.v(R.id.tvGetCode))
        assertEquals("验证码已发送", toasts().last())
        val code = Host.backend.smsCode(HEAD)!!
        // a wrong code is refused and nothing is bound
        type(card.v(R.id.etCode), code.reversed().takeIf { it != code } ?: "000000")
        click(card.v(R.id.btnSubmit))
        assertEquals("验证码错误", toasts().last())
        type(card.v(R.id.etCode), code)
        click(card.v(R.id.btnSubmit))
        assertEquals("保存成功", toasts().last())
        assertTrue(card.isFinishing)

        val alipay = open(settle.v(R.id.tvGoAlipay))
        type(alipay.v(R.id.etAccount), "xinghe@example.com")
        click(alipay.v(R.id.tvGetCode))
        // smsCode reads the code of this latest send, the Alipay one.
        type(alipay.v(R.id.etCode), Host.backend.smsCode(HEAD)!!)
        click(alipay.v(R.id.btnSubmit))
        assertTrue(alipay.isFinishing)
        // walletInfo returns both bound accounts together.
        val bound = api(HEAD, "memberWallet/walletInfo").getAsJsonObject("data")
        assertEquals("6228480000001111", bound["bankCard"].asString)
        assertEquals("xinghe@example.com", bound["alipay"].asString)
    }

    @Test
    fun settlementsPayOutAndShowInTheRecord() {
        // Settlement spends the diamond field, which the screen shows as blue diamonds.
        val before = assets(HEAD)["diamond"].asLong
        var screen = applySettle(HEAD)
        assertEquals("蓝钻余额：$before", text(screen.v(R.id.tvBalance)))
        // Alipay is chosen first
        assertTrue(Host.onMain { screen.v<View>(R.id.conAlipay).isSelected })
        type(screen.v(R.id.etAmount), "5000")
        // 5000 is under the 10000 minimum, so the button stays disabled.
        assertEquals(false, Host.onMain { screen.v<View>(R.id.btnSubmit).isEnabled })
        type(screen.v(R.id.etAmount), "10000")
        click(screen.v(R.id.btnSubmit))
        Host.idle(1000)
        assertEquals("申请成功，请耐心等待审核~", toasts().last())

        screen = applySettle(HEAD)
        // conBank switches the payout to the bank card.
        click(screen.v(R.id.conBank))
        type(screen.v(R.id.etAmount), "20000")
        click(screen.v(R.id.btnSubmit))
        Host.idle(1000)
        // 10000 by Alipay plus 20000 by card leave the balance 30000 lower.
        assertEquals(before - 30000, assets(HEAD)["diamond"].asLong)

        screen = applySettle(HEAD)
        val list = open(screen.v<View>(R.id.included).findViewById(com.base.R.id.toolbarRightTv)).v<RecyclerView>(R.id.rv)
        // The newest request, the 20000 one, heads the list and is still in review.
        assertEquals(listOf("20000 蓝钻", "审核中"), listOf(R.id.tvCoin, R.id.tvStatus).map { text(list.row(0).findViewById(it)) })
        assertEquals("10000 蓝钻", text(list.row(1).findViewById(R.id.tvCoin)))
    }

    @Test
    fun rechargeLimitsStayInForce() {
        val phone = "13811110002"
        newUser(phone)
        // Returns only the answer's code: 200 when the order is made, 202 when the limit refuses
        // it.
        fun order(who: String, id: Int) = api(who, "currency/commodity/rechargeCommodity", mapOf("count" to "1", "id" to "$id", "payType" to "2", "platForm" to "1"))["code"].asInt
        // without real name: up to 500 yuan in all
        assertEquals(200, order(phone, 1))
        // Package id 3 is refused for this user without real name, while id 1 passed.
        assertEquals(202, order(phone, 3))
        // with real name: a large order asks for a face re-check, which this phone can't pass
        assertEquals(200, order(HEAD, 3))
        val screen = myAssets(HEAD)
        click(screen.v(R.id.tvRecharge))
        val recharge = screen.dialog("coin_dialog")!!
        Host.onMain { recharge.v<CheckBox>(R.id.agreeCheck).isChecked = true }
        click(recharge.v<RecyclerView>(R.id.rv).row(3)) // 3000 yuan
        click(recharge.v(R.id.btnApply))
        Host.idle(1000)
        val hint = screen.dialog("verify_dialog")!!
        assertEquals("本次充值需要进行人脸核验~", text(hint.v(R.id.tvContent)))
        click(hint.v(R.id.tvRight))
        Host.idle(1000)
        // tvRight sends the face re-check request, and the app then shows a toast about face
        // verification.
        assertTrue(Host.backend.requests().contains("member/auth/HFaceRecheck"))
        assertTrue(toasts().last().contains("人脸核身"))
    }

    @Test
    fun exchangeWithdrawalAndSettlementRulesHoldOnTheServer() {
        val phone = "13811110003"
        newUser(phone)
        // Each call trips one server rule in turn: the exchange minimum of 100, then the balance a
        // new user lacks.
        assertEquals("最少兑换100钻石", desc(phone, "account/exchange", mapOf("action" to "1", "sourceAmount" to "0", "targetAmount" to "99"), post = true))
        assertEquals("可用钻石不足", desc(phone, "account/exchange", mapOf("action" to "1", "sourceAmount" to "0", "targetAmount" to "100"), post = true))
        val cash = mapOf("amount" to "100", "bankId" to "x")
        // The withdrawal checks run in this order: contract signed, family joined, account chosen,
        // amount in range, balance. Each call below meets every rule before the one it trips.
        assertEquals("请先签署提现协议", desc(phone, "currency/commodity/cash/submitKela", cash))
        api(phone, "api/sign/apiUserSign")
        assertEquals("加入家族后才能提现", desc(phone, "currency/commodity/cash/submitKela", cash))
        api(HEAD, "api/sign/apiUserSign")
        val card = api(HEAD, "bank/infoList").getAsJsonArray("data")[0].asJsonObject["id"].asString
        assertEquals("请选择提现账户", desc(HEAD, "currency/commodity/cash/submitKela", cash))
        // The range is 100 to 50000 with at most two decimals, so 99.99, 50000.01 and 100.001 are
        // all refused.
        for (amount in listOf("99.99", "50000.01", "100.001")) {
            assertEquals("提现金额需在100-50000之间", desc(HEAD, "currency/commodity/cash/submitKela", mapOf("amount" to amount, "bankId" to card)))
        }
        // 50000 itself passes the range and fails only on the balance.
        assertEquals("可用钻石不足", desc(HEAD, "currency/commodity/cash/submitKela", mapOf("amount" to "50000", "bankId" to card)))
        // Settlement to Alipay needs between 10000 and 9000000 diamonds.
        assertEquals("结算金额需在10000-9000000之间", desc(HEAD, "memberAlipay/withdrawToAlipay", mapOf("withdrawDiamond" to "9999"), post = true))
        // currency/commodity/cash/submit asks for a bound card before anything else.
        assertEquals("请先绑定银行卡", desc(phone, "currency/commodity/cash/submit", mapOf("count" to "10000"), post = true))
    }

    @Test
    fun accountsAreBoundOnlyInTheRealNameWithTheUsersOwnPhone() {
        val phone = "13811110004"
        newUser(phone)
        // without real name the card form has no name and leads to real-name authentication
        val card = open(applySettle(phone).v(R.id.tvGoBank))
        // Without a real name the holder field stays empty.
        assertEquals("", text(card.v(R.id.etAccount)))
        assertEquals("com.telrovex.karats.ui.account.RealAuthActivity", open(card.v(R.id.tvGoVerify)).javaClass.name)
        val bind = mapOf("bankCard" to "6228480000002222", "phone" to phone, "type" to "1", "code" to "123456")
        assertEquals("请先进行实名认证", desc(phone, "bank/bind", bind, post = true))
        // HEAD can neither get a code sent to another user's phone nor bind an account with that
        // phone.
        assertEquals("请使用账号绑定的手机号", desc(HEAD, "sms/sendCode", mapOf("phone" to phone, "prefix" to "86", "sendType" to "4"), post = true))
        assertEquals("请使用账号绑定的手机号", desc(HEAD, "bank/bind", bind, post = true))
        // With HEAD's own phone, a four-digit card number fails the format check before any code
        // is looked at.
        assertEquals("请输入正确的银行卡号", desc(HEAD, "bank/bind", bind + mapOf("phone" to HEAD, "bankCard" to "1234"), post = true))
        // With a valid card and HEAD's phone, the server still wants a code fetched first.
        assertEquals("请先获取验证码", desc(HEAD, "bank/bind", bind + mapOf("phone" to HEAD), post = true))
    }
}
