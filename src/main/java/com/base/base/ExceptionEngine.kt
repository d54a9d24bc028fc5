/*
 * Turns any throwable from a request into a DataException, so callers handle one error type with a
 * code and a message. An existing DataException passes through unchanged, and known HTTP, parsing,
 * connection, SSL, timeout and host exceptions map to fixed ERROR entries. Anything unrecognised
 * becomes UNKNOWN.
 */
package com.base.base

import android.net.ParseException
import android.util.MalformedJsonException
import com.base.account.AccountUtils
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionEngine {
    fun handleException(t: Throwable): DataException {
        // Branches are tested top to bottom. ConnectException, SSLException,
        // SocketTimeoutException, UnknownHostException and MalformedJsonException are all
        // IOExceptions, so they must stay above the IOException branch or they would become
        // IO_ERROR.
        return when(t) {
            is DataException -> {
                t
            }
            is HttpException -> {
                DataException(ERROR.HTTP_ERROR)
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                // A parse failure while AccountUtils.loginInvalid is set is reported as
                // TOKEN_INVALID, not PARSE_ERROR.
                if (AccountUtils.loginInvalid.get()) {
                    DataException(ERROR.TOKEN_INVALID)
                } else {
                    DataException(ERROR.PARSE_ERROR)
                }
            }
            is ConnectException -> {
                DataException(ERROR.NETWORK_ERROR)
            }
            is SSLException -> {
                DataException(ERROR.SSL_ERROR)
            }
            is SocketTimeoutException -> {
                DataException(ERROR.TIMEOUT_ERROR)
            }
            is InterruptedException -> {
                DataException(ERROR.TIMEOUT_ERROR)
            }
            is UnknownHostException -> {
                DataException(ERROR.HOST_ERROR)
            }
            is IllegalStateException -> {
                // Passing t as the cause makes its message, if any, the user-facing text instead
                // of the fixed host error text.
                DataException(ERROR.HOST_ERROR, t)
            }
            is IOException -> {
                DataException(ERROR.IO_ERROR, t)
            }
            else ->
                DataException(ERROR.UNKNOWN)
        }
    }
}
