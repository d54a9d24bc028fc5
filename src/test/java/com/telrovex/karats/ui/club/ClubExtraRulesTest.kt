/*
 * Checks, end to end against the backend reached through Host, the refusals and successes that
 * room gifts, PK rounds, song lists, play-together orders and reports produce. Each test signs in
 * users with the shared helpers from ClubExtraJobsTest, moves them into a room, then walks one
 * feature through its cases in order, so each step depends on the state the step before left
 * behind. Answers are reduced to one string by outcome(), so every assertion compares the server's
 * refusal text, or "ok", directly.
 */
package com.telrovex.karats.ui.club

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telrovex.karats.ui.club.ClubExtraJobsTest.Companion.LOCKED
import com.telrovex.karats.ui.club.ClubExtraJobsTest.Companion.PASSWORD
import com.telrovex.karats.ui.club.ClubExtraJobsTest.Companion.ROOM
import com.telrovex.karats.ui.club.ClubExtraJobsTest.Companion.call
import com.telrovex.karats.ui.club.ClubExtraJobsTest.Companion.leave
import com.telrovex.karats.ui.club.ClubExtraJobsTest.Companion.newUser
import host.Host
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the room jobs rest on, as the app's server applies them to what phones send. */
@RunWith(RobolectricTestRunner::class)
class ClubExtraRulesTest {
    /** The answer's desc when refused, "ok" when it succeeded. */
    private fun JsonObject.outcome() = if (get("code").asInt == 200) "ok" else get("desc").asString

    /** A JSON body posted as a phone does (the @Body requests). */
    private fun postJson(path: String, token: String, json: String): JsonObject {
        // The token goes in a header and the body is raw JSON, unlike call's name-value pairs;
        // sortSong and anchorPlaylist/add take this form.
        val req = Request.Builder().url(Host.backend.url() + path).header("token", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once the body is read; a response with no body fails on the !!
        // rather than yielding an empty object.
        return OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * The caller's own member id, read from data.memberId, is what gift needs to name a receiver.
     */
    private fun memberId(token: String) = call("member/info/mine", token, get = true).getAsJsonObject("data").get("memberId").asString

    /**
     * Only giftId, num, receiver and the backpack flag vary; the flag picks isPackage "3" for the
     * backpack and "1" for coins.
     */
    private fun gift(token: String, to: String, giftId: Int, num: Int, fromBackpack: Boolean = false) =
        call("sendGift/send", token, "clubId" to LOCKED, "toMemberIdList" to to, "giftId" to "$giftId", "giftType" to "1",
            "num" to "$num", "mic" to "-1", "isPackage" to if (fromBackpack) "3" else "1").outcome()

    /**
     * Each refusal is reached by changing one thing from a send that would succeed, so the order
     * of the steps below matters.
     */
    @Test
    fun giftsNeedTheRoomAReceiverACountTheBalanceAndAnUnlockedBackpack() {
        val takerToken = newUser("13970001002", "收")
        call("club/action/joinClub", takerToken, "clubId" to LOCKED, "password" to PASSWORD)
        val taker = memberId(takerToken)
        val giver = newUser("13970001001", "送")
        Host.backend.setCoins("13970001001", 110)
        // The giver has not joined yet, so the room check refuses before the count, receiver or
        // balance are looked at.
        assertEquals("您不在房间中", gift(giver, taker, 1, 1))
        call("club/action/joinClub", giver, "clubId" to LOCKED, "password" to PASSWORD)
        // A count of 0 lies outside 1 to 9999.
        assertEquals("礼物数量需在1-9999之间", gift(giver, taker, 1, 0))
        assertEquals("金币礼物无法送给自己~", gift(giver, memberId(giver), 1, 1))
        // Gift 4 cannot be sent from coins at all; it must come from the backpack.
        assertEquals("会员礼物请领取后在背包赠送", gift(giver, taker, 4, 1))

        // the card holders' rose: a card first, then once a day into the backpack
        val claim = { call("club/card/getCardGift", giver, "clubId" to LOCKED, "giftId" to "4").outcome() }
        // Claiming before any card exists is refused.
        assertEquals("办理本房间会员卡后才能领取", claim())
        assertEquals("ok", call("club/card/makeCard", giver, "clubId" to LOCKED, "cardId" to "1").outcome())
        // A second card of another id is refused while the first is held.
        assertEquals("您已拥有本房间的会员卡", call("club/card/makeCard", giver, "clubId" to LOCKED, "cardId" to "2").outcome())
        assertEquals("ok", claim())
        // The same claim a second time on one day is refused.
        assertEquals("今日已领取", claim())
        val lock = { type: String -> call("system/gift/isLocked", giver, "gifId" to "4", "type" to type, get = true).outcome() }
        assertEquals("ok", lock("1"))
        // After type "1" the rose in the backpack is locked and cannot be sent; type "2" below
        // unlocks it.
        assertEquals("该礼物已锁定，请先解锁", gift(giver, taker, 4, 1, fromBackpack = true))
        assertEquals("ok", lock("2"))
        assertEquals("ok", gift(giver, taker, 4, 1, fromBackpack = true))
        // The single claimed rose is gone after one send, so the next backpack send is refused,
        // and locking it now finds nothing.
        assertEquals("背包礼物数量不足", gift(giver, taker, 4, 1, fromBackpack = true))
        assertEquals("背包中没有该礼物", lock("1"))

        // 110 - 100 for the card leaves 10: ten roses, then none
        assertEquals("ok", gift(giver, taker, 1, 10))
        assertEquals("余额不足，请先充值", gift(giver, taker, 1, 1))
        // The account record agrees with the refusal: ten roses of one coin each took the last 10.
        assertEquals("0", call("account/findById", giver, get = true).getAsJsonObject("data").get("coin").asString)
    }

    @Test
    fun aPkIsTheManagersWithinItsLengthAndOneAtATime() {
        // This account holds the room's manager rights, unlike the fresh user made by newUser.
        val owner = Host.backend.issueToken("13800000002")
        val fan = newUser("13970001101", "看")
        call("club/action/joinClub", owner, "clubId" to LOCKED, "password" to PASSWORD)
        call("club/action/joinClub", fan, "clubId" to LOCKED, "password" to PASSWORD)
        val open = { token: String, time: Int -> call("club/activity/openPk", token, "clubId" to LOCKED, "time" to "$time").outcome() }
        val stop = { token: String -> call("club/activity/stopPk", token, "clubId" to LOCKED).outcome() }
        assertEquals("没有操作权限", open(fan, 60))
        // time counts seconds: 30 is under one minute and 181 * 60 = 10860 is over 180 minutes,
        // while 60 passes.
        assertEquals("PK时长需在1-180分钟之间", open(owner, 30))
        assertEquals("PK时长需在1-180分钟之间", open(owner, 181 * 60))
        // Stopping before any round is open is refused.
        assertEquals("当前没有进行中的PK", stop(owner))
        assertEquals("ok", open(owner, 60))
        // Only one round at a time: a second open is refused while the first runs.
        assertEquals("PK正在进行中", open(owner, 60))
        assertEquals("没有操作权限", stop(fan))
        assertEquals("ok", stop(owner))
        assertEquals("当前没有进行中的PK", stop(owner))
    }

    @Test
    fun songListsKeepTheirOwnersSongsOnceAndInOrder() {
        val a = newUser("13970001201", "甲")
        val b = newUser("13970001202", "乙")
        val add = { token: String, md5: String ->
            call("song/addSong", token, "songKey" to "", "songUrl" to "/sdcard/$md5.mp3", "songName" to md5, "songMd5" to md5,
                "thumbnailKey" to "", "thumbnailUrl" to "", "artist" to "", "duration" to "3000", "upload" to "1").outcome()
        }
        val list = { token: String ->
            call("song/memberSongPool", token, "currentPage" to "1", "pageSize" to "50", get = true)
                .getAsJsonObject("data").getAsJsonArray("data").map { it.asJsonObject }
        }
        assertEquals("ok", add(a, "m1"))
        // The same song added twice to one list is refused.
        assertEquals("歌单中已有这首歌曲", add(a, "m1"))
        assertEquals("ok", add(a, "m2"))
        // Ids come back in adding order, so ids[0] is m1 and ids[1] is m2.
        val ids = list(a).map { it.get("songId").asString }
        // Sharing is limited to the song's owner.
        assertEquals("只能共享自己上传的歌曲", call("song/shareSongs", b, "songIds" to ids[0], "share" to "1").outcome())
        assertEquals("ok", call("song/shareSongs", a, "songIds" to ids[0], "share" to "1").outcome())
        // the shared one is in the pool: b collects it
        assertEquals("ok", call("song/collectSongs", b, "songIds" to ids[0], "status" to "1").outcome())
        assertEquals(listOf("m1"), list(b).map { it.get("songName").asString })
        // a's order: m2 first
        postJson("song/sortSong", a, """[{"songId":${ids[0]},"sort":1},{"songId":${ids[1]},"sort":0}]""")
        assertEquals(listOf("m2", "m1"), list(a).map { it.get("songName").asString })
        // a deletes m1: it leaves b's list too
        assertEquals("ok", call("song/deleteMemberSongs", a, "songIds" to ids[0]).outcome())
        // Deleting a shared song also drops it from lists that collected it.
        assertEquals(emptyList<String>(), list(b).map { it.get("songName").asString })
    }

    @Test
    fun aPlayTogetherOrderIsTheHostSeatsOneAtATimeAndClosedByItsInitiator() {
        // the owner of the party room on its host seat, a member in the room
        val host = Host.backend.issueToken("13800000001")
        call("club/action/joinClub", host, "clubId" to ROOM)
        // Seat index 0 is the host seat that add requires.
        call("mic/upperLowerMic", host, "clubId" to ROOM, "micIndex" to "0", "action" to "1")
        val other = newUser("13970001302", "陪")
        call("club/action/joinClub", other, "clubId" to ROOM)
        val add = { token: String, kind: Int, remark: String ->
            postJson("anchorPlaylist/add", token, """{"clubId":"$ROOM","classificationId":$kind,"remark":"$remark"}""").outcome()
        }
        // Without the host seat the request is refused before its type or text are looked at.
        assertEquals("请先上主持麦", add(other, 11, "来"))
        assertEquals("请选择约玩类型", add(host, 1, "来"))
        // A remark of one space counts as empty.
        assertEquals("请填写约玩说明", add(host, 11, " "))
        assertEquals("ok", add(host, 2, "聊天"))
        // Only one open order per host.
        assertEquals("已有进行中的约玩", add(host, 11, "来"))
        // Queried by the other member, the open order supplies the playlistId that close needs.
        val order = call("anchorPlaylist/queryAnchorPlaylis", other, "clubId" to ROOM, get = true).getAsJsonObject("data")
        val close = { token: String -> call("anchorPlaylist/close", token, "playlistId" to order.get("playlistId").asString, get = true).outcome() }
        assertEquals("只有发起人可以关闭", close(other))
        assertEquals("ok", close(host))
        // Closing an already closed order is refused.
        assertEquals("约玩已结束", close(host))
        // leave takes the phone number, not the token.
        leave("13800000001")
    }

    @Test
    fun reportsNeedAKnownReasonATextAPictureAndAPhone() {
        val token = newUser("13970001401", "报")
        val report = { type: String, text: String, evidence: String, phone: String ->
            call("club/report", token, "sourceType" to "3", "sourceValue" to "100001", "describe" to text,
                "evidence" to evidence, "phone" to phone, "type" to type).outcome()
        }
        // Each refusal alters one field from the passing call at the end: a type of -1, blank
        // text, no evidence, then a too-short phone.
        assertEquals("请选择举报类型", report("-1", "骂人", "/a.png", "13912345678"))
        assertEquals("请填写举报内容", report("3", " ", "/a.png", "13912345678"))
        assertEquals("请上传举报凭证", report("3", "骂人", "", "13912345678"))
        assertEquals("请输入正确的手机号", report("3", "骂人", "/a.png", "123"))
        assertEquals("ok", report("3", "骂人", "/a.png", "13912345678"))
    }
}
