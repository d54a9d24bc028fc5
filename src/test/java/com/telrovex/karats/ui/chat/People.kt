package com.telrovex.karats.ui.chat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.ServerRestApi
import host.Host
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/** The other people of the chat tests: users made and acting through the server's API, as their own phones would. */
object People {
    class Person(val memberId: String, val token: String)

    /** [method] [path] with form [params] as the holder of [token]; the ResultMy JSON. */
    fun api(token: String?, method: String, path: String, vararg params: Pair<String, String>): JsonObject {
        val form = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        val inUrl = method == "GET" || method == "DELETE" || method == "PUT"
        val url = URI(Host.backend.url() + path + if (inUrl && form.isNotEmpty()) "?$form" else "").toURL()
        val c = url.openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("token", it) }
        if (!inUrl) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    /**
     * A new user: an SMS-code login of a new phone, then the profile filled in with [nickname]; the
     * server gives the user an IM account under that nickname.
     */
    fun newUser(phone: String, nickname: String): Person {
        api(null, "POST", "sms/nolog/sendCode", "phone" to phone, "sendType" to "1")
        val user = api(null, "POST", "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone))
            .getAsJsonObject("data")
        val person = Person(user.get("memberId").asString, user.get("token").asString)
        api(person.token, "POST", "member/info/improve", "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
        ServerRestApi.importAccount(person.memberId, nickname)
        return person
    }

    /** The app's official IM accounts, as the server made them: system notices and interaction notices. */
    const val SYSTEM = "90000"
    const val INTERACTION = "90001"

    init {
        ServerRestApi.importAccount(SYSTEM, "系统通知")
        ServerRestApi.importAccount(INTERACTION, "动态互动")
    }

    /** [a] and [b] follow each other: friends. */
    fun befriend(a: Person, b: Person) {
        api(a.token, "POST", "member/relationship/follow", "toId" to b.memberId)
        api(b.token, "POST", "member/relationship/follow", "toId" to a.memberId)
    }
}
