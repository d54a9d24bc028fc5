/*
 * End-to-end Robolectric tests of the login flows, each starting from the first-start agreement on
 * the splash. The private helpers are a lighter form of Steps: clicks and typing run on the main
 * thread, followed by a fixed idle. Host.next() returns the next screen the app started, or null
 * when none was started. The test backend serves the app and is also read back through smsCode and
 * user, to check what the server stored. im reads the IM SDK's logged-in user, and that login is
 * dropped after each test because the SDK's state outlives it.
 */
package com.telrovex.karats.ui.account

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.enumRes.HomeNavigationEnum
import com.base.global.ConstantsMy
import com.base.utils.ConfigUtils
import com.base.utils.SPUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.telrovex.karats.R
import com.telrovex.karats.ui.MainActivity
import com.telrovex.karats.wxapi.WXEntryActivity
import host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in and reaching the main screen, each from the app's first start. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val backend get() = Host.backend
    private val im get() = V2TIMManager.getInstance()

    @After
    fun imLogout() = im.logout(null)

    /** The first start: agree on the splash, which goes on to the login screen. */
    private fun toLogin(): Activity {
        // Every flow starts from startProcess and the launcher, the same first start a user sees.
        Host.startProcess()
        // the SDK ids a build of the app carries
        SPUtils.put(ConfigUtils.CONSTANTS_KEY_RICH_OAUTH_APP_ID, "rich-app")
        SPUtils.put(ConfigUtils.CONSTANTS_KEY_WX_APP_ID, "wx-app")
        Host.startLauncher()
        // Accepting the agreement on the splash leads on to the login screen after the 1500 ms
        // idle. The cast below fails if any other screen opened.
        click(Host.onMain { Host.dialog()!!.findViewById<View>(R.id.btnAgree)!! })
        Host.idle(1500)
        return Host.next() as LoginActivity
    }

    private fun click(view: View) {
        // Each click waits a fixed 600 ms, whereas Steps.click also waits for the app's pending
        // requests.
        Host.onMain { view.performClick() }
        Host.idle(600)
    }

    private fun click(activity: Activity, id: Int) = click(Host.onMain { activity.findViewById<View>(id)!! })

    private fun type(activity: Activity, id: Int, text: String) =
        Host.onMain { activity.findViewById<EditText>(id)!!.setText(text) }

    private fun <T : View> find(root: View, cls: Class<T>, text: String? = null): T? = when {
        // With text given, the match also needs that exact text, and root is then read as a
        // TextView, so text only makes sense for TextView classes.
        cls.isInstance(root) && (text == null || (root as TextView).text.toString() == text) -> cls.cast(root)
        // The search is depth-first through children and returns the first match found.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), cls, text) }
        else -> null
    }

    /**
     * Gives null when there is no toast, when the toast has no view, or when its view holds no
     * TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.let { find(it, TextView::class.java)?.text?.toString() }

    /** Types the phone, gets the code and types the one "sent" (a screen's ids for these are the same). */
    private fun typePhoneAndCode(screen: Activity, phone: String) {
        type(screen, R.id.edit_phone_number, phone)
        click(screen, R.id.sendSms)
        // The code typed is the one the backend recorded as sent, so this must come after the
        // sendSms click; the !! fails if no code was sent.
        type(screen, R.id.edit_password, backend.smsCode(phone)!!)
    }

    /** SMS login on the login screen with the agreement ticked; the screen the app goes to. */
    private fun smsLogin(login: Activity, phone: String): Activity {
        typePhoneAndCode(login, phone)
        // The agreement box is ticked only after the phone and code are typed.
        click(login, R.id.agreeCheck)
        click(login, R.id.login)
        // The !! fails if the login opened no screen.
        return Host.next()!!
    }

    private fun assertLoggedIn(phone: String) {
        assertEquals(phone, AccountUtils.userInfo.phone)
        // The IM SDK must be logged in under the server's memberId for this phone, not under the
        // phone number.
        assertEquals(backend.user(phone)!!.get("memberId").asString, im.loginUser)
        assertTrue(AccountUtils.hasAccount())
    }

    @Test
    fun oneTapLoginWithThisDevicesNumber() {
        val app = RuntimeEnvironment.getApplication()
        // The permission and line number are set up before toLogin, because the one-tap page
        // already shows the number when the login screen appears.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number("+86 13911110001")
        val login = toLogin()
        // the carrier's page opens over the login screen with this device's number
        assertTrue(Host.texts(login).containsAll(listOf("139****0001", "本号码一键登录")))
        // The page is read from the dialog's own window, so its check box and button can be found
        // there.
        val page = Host.onMain { Host.dialog()!!.window!!.decorView }
        click(find(page, CheckBox::class.java)!!)
        click(find(page, Button::class.java)!!)

        // a number new to the server: a new user, whose profile is to be completed
        assertTrue(Host.next() is CompleteInfoActivity)
        assertLoggedIn("13911110001")
        // isRegister is still 1 for this new user, who has not completed the profile; it reads 0
        // once the profile is saved.
        assertEquals(1, backend.user("13911110001")!!.get("isRegister").asInt)
    }

    @Test
    fun smsLoginNeedsTheAgreementAndTheCodeSent() {
        val login = toLogin()
        type(login, R.id.edit_phone_number, "13911110002")
        click(login, R.id.sendSms)
        assertEquals("验证码已发送", toast())
        // After sending, the button counts down from 60 seconds, shown as "60 s".
        assertTrue(Host.texts(login).contains("60 s"))
        // This code was never sent, so the server rejects it once the login gets through.
        type(login, R.id.edit_password, "000000")
        click(login, R.id.login)
        // without the agreement ticked: the hint; agreeing there ticks the box
        assertTrue(Host.texts(login).contains("服务协议及隐私保护"))
        click(Host.onMain { Host.dialog()!!.findViewById<View>(R.id.btnConfirm)!! })
        // With the box now ticked, this login click reaches the server and gets the wrong-code
        // answer.
        click(login, R.id.login)
        assertEquals("验证码错误", toast())
        // A rejected login opens no screen.
        assertNull(Host.next())

        // The real code from the backend now logs in the new user.
        type(login, R.id.edit_password, backend.smsCode("13911110002")!!)
        click(login, R.id.login)
        assertTrue(Host.next() is CompleteInfoActivity)
        assertLoggedIn("13911110002")

        // a known user goes straight to the main screen
        AccountUtils.logout()
        // Logging out leads to a login screen, which Host.next() hands to smsLogin.
        Host.idle()
        assertTrue(smsLogin(Host.next()!!, "13800000002") is MainActivity)
        assertLoggedIn("13800000002")
    }

    @Test
    fun passwordLoginWithAWrongPasswordOnce() {
        // login_go_psd opens the password login screen.
        click(toLogin(), R.id.login_go_psd)
        val pwd = Host.next() as LoginPwdActivity
        type(pwd, R.id.edit_phone_number, "13800000001")
        type(pwd, R.id.edit_password, "test12345")
        click(pwd, R.id.login)
        // A wrong password shows the server's message as a toast and opens no screen.
        assertEquals("密码错误", toast())
        assertNull(Host.next())

        // setText replaces the field, and the right password leads to MainActivity.
        type(pwd, R.id.edit_password, "test1234")
        click(pwd, R.id.login)
        assertTrue(Host.next() is MainActivity)
        assertLoggedIn("13800000001")
    }

    @Test
    fun forgotPasswordThenLogInWithTheNewOne() {
        // The user is created by SMS login first, so the password reset has an account to act on.
        smsLogin(toLogin(), "13911110004")
        AccountUtils.logout()
        Host.idle()
        click(Host.next()!!, R.id.login_go_psd)
        // Password login is opened from the login screen that followed the logout.
        val pwd = Host.next()!!
        click(pwd, R.id.tvForgetPwd)
        val forget = Host.next() as ForgetPwdActivity
        // The forgot-password screen uses the same phone and code ids as the login screen, so
        // typePhoneAndCode works here.
        typePhoneAndCode(forget, "13911110004")
        click(forget, R.id.login)
        val reset = Host.next() as ResetPwdActivity
        type(reset, R.id.etNewPwd, "newpass99")
        type(reset, R.id.etRePwd, "newpass99")
        click(reset, R.id.login)
        assertEquals("修改成功~", toast())
        // A successful reset closes both the reset and forgot screens, leaving the password screen
        // on top.
        assertTrue(reset.isFinishing && forget.isFinishing)
        assertEquals("newpass99", backend.user("13911110004")!!.get("password").asString)

        // back on the password login
        type(pwd, R.id.edit_phone_number, "13911110004")
        // pwd is still the screen opened before the reset, so the test types into it directly.
        type(pwd, R.id.edit_password, "newpass99")
        click(pwd, R.id.login)
        assertTrue(Host.next() is MainActivity)
        assertLoggedIn("13911110004")
    }

    @Test
    fun completeTheProfileThenMain() {
        val info = smsLogin(toLogin(), "13911110005") as CompleteInfoActivity
        val memberId = backend.user("13911110005")!!.get("memberId").asString
        // The screen shows a default name of 克拉. followed by the memberId; for memberId 100003
        // that is 克拉.100003.
        assertTrue(Host.texts(info).contains("克拉.$memberId"))
        // a name is needed: the server's message, and the screen stays
        type(info, R.id.tvName, " ")
        click(info, R.id.tvConfirm)
        assertEquals("请输入昵称", toast())
        assertNull(Host.next())

        type(info, R.id.tvName, "小明")
        // ivGirl picks sex 2, which is checked against the backend record below.
        click(info, R.id.ivGirl)
        click(info, R.id.tvBirthday)
        // Confirming the picker with its 确定 button keeps the picker's current date, which is then
        // read back from tvBirthday.
        click(Host.onMain { find(info.window.decorView, TextView::class.java, "确定")!! })
        val birthday = Host.onMain { info.findViewById<TextView>(R.id.tvBirthday).text.toString() }
        click(info, R.id.tvConfirm)

        assertTrue(Host.next() is MainActivity)
        val user = backend.user("13911110005")!!
        // All four fields are compared as strings, so the JSON numbers for sex and isRegister read
        // as "2" and "0".
        assertEquals(listOf("小明", "2", birthday, "0"), listOf("nickname", "sex", "birthday", "isRegister").map { user.get(it).asString })
        // the picker's range ends 18 years back
        assertEquals(java.time.LocalDate.parse(birthday).plusYears(18).year, java.time.LocalDate.now().year)
    }

    @Test
    fun weChatLoginOfANewUserBindsAPhone() {
        toLogin()
        // startLoginPre opens the pre-login screen on top of the login screen.
        ArouterStart.startLoginPre()
        Host.idle()
        val pre = Host.next() as LoginPreActivity
        click(pre, R.id.agreeCheck)
        click(pre, R.id.btnWechat)
        // Without WeChat installed the app only shows a toast, so the authorization answer is
        // built by hand below.
        assertEquals("您还未安装微信客户端~", toast())

        // WeChat (absent here) would answer the authorization with its code to the entry activity
        Host.onMain { InstrumentationRegistry.getInstrumentation().callActivityOnPause(pre) }
        val answer = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // SendAuth's response with code wxcode-6 and state login goes into the bundle with the
        // SDK's token key, for MMessageActV2 to deliver to WXEntryActivity.
        SendAuth.Resp().apply { code = "wxcode-6"; state = "login" }.toBundle(answer)
        MMessageActV2.send(pre, MMessageActV2.Args().apply {
            targetPkgName = pre.packageName
            bundle = answer
            // The appid in the content matches the wx-app id stored in toLogin.
            content = "weixin://sendresp?appid=wx-app"
        })
        // WXEntryActivity handles the answer and finishes at once.
        assertTrue((Host.next() as WXEntryActivity).isFinishing)
        Host.onMain { InstrumentationRegistry.getInstrumentation().callActivityOnResume(pre) }
        Host.idle()

        // a WeChat user new to the server binds a phone, then completes the profile
        val bind = Host.next() as BindWechatPhoneActivity
        // The backend derives openid-wxcode-6 from the code, and the app keeps it in userInfo
        // before any phone is bound.
        assertEquals("openid-wxcode-6", AccountUtils.userInfo.openId)
        typePhoneAndCode(bind, "13911110006")
        click(bind, R.id.login)
        assertTrue(Host.next() is CompleteInfoActivity)
        assertLoggedIn("13911110006")
        // Binding the phone stores the openId on that phone's backend record.
        assertEquals("openid-wxcode-6", backend.user("13911110006")!!.get("openId").asString)
    }

    @Test
    fun theMainScreensFiveTabsOpenAndSwitch() {
        // launchSignedIn opens MainActivity with a session for a known phone.
        val main = Host.launchSignedIn("13800000002") as MainActivity
        val tabs = Host.onMain { main.findViewById<TabLayout>(R.id.mainTab)!! }
        // The page fragments' simple class names, in tab order.
        val pages = listOf("HomeHomeFrag", "HomeSquareFrag", "HomeClubFrag", "HomeMessageFrag", "HomeMineFrag")
        // Only visible fragments are listed; the filter to pages below drops any other fragments
        // on the screen.
        fun shown() = Host.onMain { main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass.simpleName } }
        assertEquals(listOf("首页", "广场", "俱乐部", "消息", "我的"), Host.onMain { (0 until 5).map { tabs.getTabAt(it)!!.text.toString() } })
        for (i in 0 until 5) {
            Host.onMain { tabs.getTabAt(i)!!.select() }
            Host.idle()
            // Selecting tab i must leave exactly pages[i] visible among the pages.
            assertEquals(listOf(pages[i]), shown().filter { it in pages })
        }
        // another screen asks for a tab
        Host.onMain { LiveEventBus.get<HomeNavigationEnum>(ConstantsMy.EVENT_MAIN_NAVIGATION_POSITION).post(HomeNavigationEnum.SQUARE) }
        Host.idle()
        assertEquals(listOf("HomeSquareFrag"), shown().filter { it in pages })
    }
}
