/*
 * Makes and drives the other users purely over HTTP against Host.backend. api sends one request
 * and parses the JSON reply, newUser logs a phone in by SMS code and fills in its profile, and the
 * room helpers chain the calls a host's phone makes. Each Person carries the memberId and token
 * that later calls need, and a room opened by openRoom is keyed by its host's memberId.
 */
package com.telrovex.karats.ui.chat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import host.Host
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/** The other people of the chat tests: users made and acting through the server's API, as their own phones would. */
object People {
    class Person(val memberId: String, val token: String)

    /** [method] [path] with form [params] as the holder of [token]; the ResultMy JSON. */
    fun api(token: String?, method: String, path: String, vararg params: Pair<String, String>): JsonObject {
        /**
         * Only values are URL-encoded; keys go out as written.
         */
        val form = params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        /**
         * GET, DELETE and PUT carry the form in the query string, and anything else sends it as a
         * urlencoded body. For example, GET with "type" to "2" becomes path?type=2.
         */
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
        /**
         * HttpURLConnection's inputStream throws IOException for a status of 400 or above, so an
         * HTTP error fails the calling test instead of returning JSON.
         */
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    /**
     * A new user: an SMS-code login of a new phone, then the profile filled in with [nickname]; the
     * server gives the user an IM account under that nickname.
     */
    fun newUser(phone: String, nickname: String): Person {
        api(null, "POST", "sms/nolog/sendCode", "phone" to phone, "sendType" to "1")
        // The code is read back from Host.backend for this phone, after sendCode has asked for
        // one.
        val user = api(null, "POST", "member/login/nolog/loginByCode", "phone" to phone, "code" to Host.backend.smsCode(phone))
            .getAsJsonObject("data")
        val person = Person(user.get("memberId").asString, user.get("token").asString)
        api(person.token, "POST", "member/info/improve", "nickname" to nickname, "sex" to "1", "birthday" to "2000-01-01")
        return person
    }

    /** The app's official IM accounts, as the server made them: system notices and interaction notices. */
    const val SYSTEM = "90000"
    const val INTERACTION = "90001"

    /**
     * [host] opens a room of their own named [name] (after the real-name check it needs) and takes
     * its host seat, as their phone does; the host leaves it with [leaveRoom].
     */
    fun openRoom(host: Person, name: String) {
        api(host.token, "POST", "member/auth", "realName" to "房主", "idCard" to "110101200001011234")
        api(host.token, "POST", "club/personal/open", "clubName" to name, "clubLogo" to "club/mine.png")
        // The room's clubId is the host's own memberId. The host joins it and then takes seat 0,
        // with action 1 asking for the seat.
        api(host.token, "POST", "club/action/joinClub", "clubId" to host.memberId)
        api(host.token, "POST", "mic/upperLowerMic", "clubId" to host.memberId, "micIndex" to "0", "action" to "1")
    }

    /** [host], on their room's host seat, publishes a play-together order (a game of 五子棋) with [remark], closing theirs before. */
    fun publishOrder(host: Person, remark: String) {
        val open = api(host.token, "GET", "anchorPlaylist/queryAnchorPlaylis", "clubId" to host.memberId).getAsJsonObject("data")
        // A playlistId in the reply means an order is still open; it is closed first, so only the
        // new order stays open.
        open.get("playlistId")?.let { api(host.token, "GET", "anchorPlaylist/close", "playlistId" to it.asString) }
        val added = api(host.token, "POST", "anchorPlaylist/add", "clubId" to host.memberId, "classificationId" to "11", "remark" to remark)
        // When the reply's code is not 200, check throws IllegalStateException carrying the whole
        // reply.
        check(added.get("code").asInt == 200) { added }
    }

    /** [host] leaves their room, which closes it. */
    fun leaveRoom(host: Person) = api(host.token, "POST", "club/action/leaveClub", "clubId" to host.memberId)

    /** [a] and [b] follow each other: friends. */
    fun befriend(a: Person, b: Person) {
        api(a.token, "POST", "member/relationship/follow", "toId" to b.memberId)
        api(b.token, "POST", "member/relationship/follow", "toId" to a.memberId)
    }
}
