/*
 * Robolectric tests of AccountVM's login requests and its IM login. They observe the LiveData each
 * request returns and the toast event the view model posts. Each test creates a fresh AccountVM
 * after startProcess, and its toast observer keeps the latest message in toast.
 */
package com.telrovex.karats.ui.account

import androidx.lifecycle.LiveData
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.viewmodel.AccountVM
import host.Host
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the login screens rest on: what AccountVM's login requests and its IM login hand back. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private lateinit var vm: AccountVM
    private var toast: String? = null

    @Before
    fun start() {
        Host.startProcess()
        vm = AccountVM()
        // observeForever must be called on the main thread, hence onMain, and it needs no
        // lifecycle owner.
        Host.onMain { vm.requestEvent.toastEvent.observeForever { toast = it } }
    }

    @After
    fun imLogout() = V2TIMManager.getInstance().logout(null)

    /** What the request's LiveData hands its observer, or null. */
    private fun <T> answer(data: LiveData<ResultMy<T>>): ResultMy<T>? {
        var got: ResultMy<T>? = null
        // The observer is added on the main thread and the test idles 500 ms, so a reply that
        // arrives later than that gives null.
        Host.onMain { data.observeForever { got = it } }
        Host.idle(500)
        return got
    }

    @Test
    fun aLoginTheServerCantAnswerReachesTheScreenAsAFailure() {
        // Pointing the client at a path the backend does not serve makes the login request fail.
        NetworkUtils.setUrl(Host.backend.url() + "gone/")
        val answer = answer(vm.loginPwd("13800000001", "test1234"))!!
        // The failure reaches the observer as a ResultMy with code -1, a non-empty desc and no
        // data, the same shape getTixianProtocolFlow emits when isNeedCallback is set.
        assertEquals(-1, answer.code)
        assertTrue(answer.desc!!.isNotEmpty())
        assertNull(answer.data)
    }

    @Test
    fun oneTapLoginPassesOnlyASuccessOnAndShowsAFailure() {
        // A failed one-tap login hands nothing to the observer, and only the toast reports it.
        assertNull(answer(vm.phoneLogin("not-a-number", "1")))
        assertEquals("一键登录失败，请使用其他方式登录", toast)

        // The one-tap token here is the phone's URL-safe Base64 without padding, which the backend
        // accepts for 13800000001.
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString("13800000001".toByteArray())
        val user = answer(vm.phoneLogin(token, "1"))!!.data!!
        assertEquals("100001", user.memberId)
        assertTrue(user.token.isNotEmpty() && user.imUserSig.isNotEmpty())
    }

    @Test
    fun imLoginCallsBackItsOutcome() {
        var outcome = ""
        // An empty signature makes the IM login fail and reach the failure callback with its
        // message.
        vm.loginIm("100002", "", { outcome = "in" }) { outcome = "failed: $it" }
        Host.idle()
        // A length above 8 means something follows the "failed: " prefix.
        assertTrue(outcome.startsWith("failed: ") && outcome.length > 8)
        // With a non-empty signature the IM login succeeds, logging in as the given user.
        vm.loginIm("100002", "signature", { outcome = "in" }) { outcome = "failed: $it" }
        Host.idle()
        assertEquals("in", outcome)
        assertEquals("100002", V2TIMManager.getInstance().loginUser)
    }
}
