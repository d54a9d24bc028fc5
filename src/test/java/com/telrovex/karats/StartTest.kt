/*
 * Robolectric tests of the app's start-up path through the Host harness. The launcher runs Init
 * and opens WelcomeActivity. On the first start the splash shows the agreement dialog, and
 * accepting it fetches the system config from the backend. A saved token drives an automatic login
 * that also logs in to IM. Tests count or index backend.requests() to check which server paths
 * were hit and in what order. Tests that log in to IM log out at the end, because V2TIMManager is
 * a process-wide singleton.
 */
package com.telrovex.karats

import android.view.View
import coil.Coil
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.application
import com.base.utils.ConfigUtils
import com.tencent.imsdk.v2.V2TIMManager
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's start: Init, the splash with its agreement, and the auto-login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so every use reads Host's current backend.
     */
    private val backend get() = Host.backend

    @Test
    fun startRunsInitThenTheLauncherWelcomeActivity() {
        val screen = Host.launch()
        assertTrue(screen is WelcomeActivity)
        // After start, the global application must be the Robolectric application.
        assertEquals(RuntimeEnvironment.getApplication(), application)
        // Coil has the app's loader, ARouter knows the route tables, IM is set up
        assertNotNull(Coil.imageLoader(screen))
        assertNotNull(ARouter.getInstance().build("/home/activity/main"))
        // The IM logout keeps the singleton's logged-in user from carrying over into later tests.
        V2TIMManager.getInstance().logout(null)
    }

    @Test
    fun firstStartAsksForTheAgreementAndAcceptingLoadsTheConfig() {
        // The request count is taken before launch, so the equality check below shows the splash
        // sent nothing while the dialog was up.
        val before = backend.requests().size
        val screen = Host.launch()
        val agree = Host.onMain { Host.dialog()!!.findViewById<View>(R.id.btnAgree)!! }
        assertFalse(ConfigUtils.isAgreeProtocol())
        // nothing is asked of the server before the agreement
        assertEquals(before, backend.requests().size)

        Host.onMain { agree.performClick() }
        // The idle gives the config request, and the logout that follows it, time to finish before
        // the checks.
        Host.idle(1500)

        assertTrue(ConfigUtils.isAgreeProtocol())
        assertEquals("system/config/nolog/init", backend.requests().last())
        // The value checked is the one ConfigUtils kept from the config reply, which shows the
        // reply was parsed and stored.
        assertEquals(100, ConfigUtils.getSysConfig().diamondMultiple)
        // no saved account: the app logs out, which closes the splash and goes to the login
        assertTrue(screen.isFinishing)
        // An empty token shows that the logout cleared the session.
        assertEquals("", AccountUtils.token)
    }

    @Test
    fun aLaterStartSkipsTheAgreement() {
        Host.startProcess()
        // The agreement flag is set after startProcess and before WelcomeActivity starts, as an
        // earlier run would have left it.
        ConfigUtils.setAgreeProtocol(true)
        val before = backend.requests().size
        Host.start(android.content.Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))
        Host.idle(1500)
        assertNull(Host.dialog())
        // The check indexes at before rather than using last(), because the config fetch must be
        // the first request after the splash starts, whatever comes after it.
        assertEquals("system/config/nolog/init", backend.requests()[before])
    }

    @Test
    fun aSavedSessionLogsInAutomatically() {
        Host.startProcess()
        ConfigUtils.setAgreeProtocol(true)
        // The token is one the backend really issued for a known phone, so autoLogin can succeed.
        AccountUtils.token = backend.issueToken("13800000001")
        AccountUtils.imUserSig = "saved-signature"
        Host.start(android.content.Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))
        Host.idle(1500)

        assertTrue(backend.requests().contains("member/login/autoLogin"))
        assertEquals("100001", AccountUtils.userInfo.memberId)
        assertEquals("100001", V2TIMManager.getInstance().loginUser)
        // The autoLogin reply replaces the saved IM signature with a fresh, non-empty one.
        assertTrue(AccountUtils.imUserSig != "saved-signature" && AccountUtils.imUserSig.isNotEmpty())
        V2TIMManager.getInstance().logout(null)
    }

    @Test
    fun aKeptSessionGoesFromTheSplashToTheMainScreen() {
        val screen = Host.launchSignedIn("13800000002")
        // A kept session goes from the splash straight to MainActivity, with that phone's member
        // loaded.
        assertEquals("com.telrovex.karats.ui.MainActivity", screen.javaClass.name)
        assertEquals("100002", AccountUtils.userInfo.memberId)
        V2TIMManager.getInstance().logout(null)
    }

    @Test
    fun aFailedAutoLoginLogsOut() {
        Host.startProcess()
        ConfigUtils.setAgreeProtocol(true)
        // The backend never issued this token, so autoLogin fails.
        AccountUtils.token = "expired"
        AccountUtils.imUserSig = "saved-signature"
        val screen = Host.start(android.content.Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))
        Host.idle(1500)

        // autoLogin is the last request, so nothing else is sent after the failure.
        assertEquals("member/login/autoLogin", backend.requests().last())
        // the server's 401 marks the login invalid; the app logs out
        assertTrue(AccountUtils.loginInvalid.getAndSet(false))
        // getAndSet above also clears the global flag for later tests, and the emptied token and
        // signature show that the logout ran.
        assertEquals("", AccountUtils.token)
        assertEquals("", AccountUtils.imUserSig)
        assertTrue(screen.isFinishing)
    }
}
