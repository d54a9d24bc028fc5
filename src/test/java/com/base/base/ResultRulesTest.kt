/*
 * Unit tests of the rules that apply to every request's outcome. ResultMy counts a result as
 * successful only when its code is 200. ExceptionEngine.handleException turns any Throwable into
 * an error that carries an ERROR key in mCode and a message in mErrMsg. Each test builds the
 * failure directly, with no network involved.
 */
package com.base.base

import com.base.account.AccountUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The rules every request's outcome goes through: ResultMy's success and ExceptionEngine's mapping. */
class ResultRulesTest {
    @Test
    fun onlyCode200IsSuccess() {
        assertTrue(ResultMy(200, null, null).isSuccess())
        assertFalse(ResultMy(401, "x", null).isSuccess())
        // A result built without a code uses the constructor's default, which is not 200, so it
        // counts as a failure.
        assertFalse(ResultMy<Any>(desc = null, data = null).isSuccess())
    }

    @Test
    fun failuresMapToTheirErrors() {
        // A 500 response with an empty body is enough to build the HttpException that retrofit
        // raises for non-2xx replies.
        val http = HttpException(Response.error<Any>(500, "".toResponseBody()))
        assertEquals(ERROR.HTTP_ERROR.key, ExceptionEngine.handleException(http).mCode)
        assertEquals(ERROR.NETWORK_ERROR.key, ExceptionEngine.handleException(ConnectException()).mCode)
        assertEquals(ERROR.TIMEOUT_ERROR.key, ExceptionEngine.handleException(SocketTimeoutException()).mCode)
        assertEquals(ERROR.HOST_ERROR.key, ExceptionEngine.handleException(UnknownHostException()).mCode)
        // Any throwable without a specific mapping falls through to UNKNOWN.
        assertEquals(ERROR.UNKNOWN.key, ExceptionEngine.handleException(RuntimeException()).mCode)
        val known = DataException(ERROR.PASSWORD_ERROR)
        // An existing DataException comes back as the same instance, so its code and message are
        // kept unchanged.
        assertSame(known, ExceptionEngine.handleException(known))
    }

    @Test
    fun ioAndStateFailuresKeepTheirMessage() {
        assertEquals("reset", ExceptionEngine.handleException(IOException("reset")).mErrMsg)
        val state = ExceptionEngine.handleException(IllegalStateException("手机号未注册"))
        // An IllegalStateException, such as the request flows throw for an unsuccessful server
        // desc, maps to HOST_ERROR and keeps the server's text in mErrMsg.
        assertEquals(ERROR.HOST_ERROR.key, state.mCode)
        assertEquals("手机号未注册", state.mErrMsg)
    }

    @Test
    fun aParseFailureAfterTheLoginWentInvalidIsReportedAsTokenInvalid() {
        try {
            assertEquals(ERROR.PARSE_ERROR.key, ExceptionEngine.handleException(JsonParseException("x")).mCode)
            // AccountUtils.loginInvalid is global state, so the same JSON parse failure maps to
            // TOKEN_INVALID once the flag is set.
            AccountUtils.loginInvalid.set(true)
            assertEquals(ERROR.TOKEN_INVALID.key, ExceptionEngine.handleException(JsonParseException("x")).mCode)
        } finally {
            // The flag is reset in finally, so a failing assertion cannot leave it set for other
            // tests.
            AccountUtils.loginInvalid.set(false)
        }
    }
}
