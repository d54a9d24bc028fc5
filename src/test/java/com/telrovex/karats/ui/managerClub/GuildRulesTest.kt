/*
 * Checks the server rules behind the guild screens by calling its API with each phone's token and
 * reading the code and desc of every reply. post turns a reply into a (code, desc) pair, and
 * refused asserts that the code is 500 and returns desc so the test can compare the reason. The
 * first test follows one applicant from unverified to signed, so its calls must stay in order. The
 * apply must succeed before joinOrder, and the order id that joinOrder returns feeds the later
 * agree and disagree calls. The second test uses seeded accounts and rooms to check ownership and
 * setting validation.
 */
package com.telrovex.karats.ui.managerClub

import com.telrovex.karats.ui.Steps.call
import com.telrovex.karats.ui.Steps.newUser
import com.telrovex.karats.ui.Steps.token
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's rules the guild screens rest on: who may apply, sign and manage, and what settings it takes. */
@RunWith(RobolectricTestRunner::class)
class GuildRulesTest {
    /**
     * Fetches a token for the given phone on every call and keeps only the reply's code and desc
     * fields.
     */
    private fun post(phone: String, path: String, vararg f: Pair<String, Any>) = call(token(phone), path, *f).let { it.get("code").asInt to it.get("desc").asString }

    /**
     * The desc is the assertion message, so when the code is not 500 the failure shows the
     * server's reason.
     */
    private fun refused(phone: String, path: String, vararg f: Pair<String, Any>) = post(phone, path, *f).also { assertEquals(it.second, 500, it.first) }.second

    @Test
    fun anAnchorAppliesOnceOfAgeSignsWithOneGuildAndTheOrderIsReviewedOnce() {
        newUser("13912900001", "未实名")
        // This user was created without realName, so joinOrder is refused before any apply is
        // tried.
        assertEquals("请先完成实名认证", refused("13912900001", "order/joinOrder", "clubId" to "300003"))
        val phone = "13912900002"
        newUser(phone, "小主播", realName = true)
        val form = arrayOf("nickname" to "小", "phone" to phone, "wechat" to "wx", "onlineTime" to "晚上", "gameList" to 1,
            "talentList" to 2, "avatar" to "/audit/image/user/club/x.png")
        // The birthday is today minus 17 years, so the applicant stays underage whatever day the
        // test runs. The fixed 1999 date below passes the check.
        assertEquals("未满18周岁不能申请主播", refused(phone, "order/apply", *form, "age" to LocalDate.now().minusYears(17).toString()))
        // joinOrder is still refused after the failed apply, so that apply left the user
        // unchanged.
        assertEquals("请先完成主播认证", refused(phone, "order/joinOrder", "clubId" to "300003"))
        assertEquals(200, post(phone, "order/apply", *form, "age" to "1999-01-01").first)
        assertEquals("房间不存在，请检查房间ID", refused(phone, "order/joinOrder", "clubId" to "999999"))
        // The reply's data is the order id. While that order is pending, a second joinOrder to the
        // same room is refused.
        val order = call(token(phone), "order/joinOrder", "clubId" to "300003").get("data").asString
        assertEquals("你的签约申请正在审核中", refused(phone, "order/joinOrder", "clubId" to "300003"))
        // This seeded account's agree is refused, but the next account's agree succeeds. After
        // that, disagree on the same order is refused, so an order is decided only once.
        assertEquals("申请不存在或已处理", refused("13900000001", "order/agreeOrder", "orderId" to order))
        assertEquals(200, post("13900000006", "order/agreeOrder", "orderId" to order).first)
        assertEquals("申请不存在或已处理", refused("13900000006", "order/disagreeOrder", "orderId" to order))
        // Once signed with one room, a join to another room is refused.
        assertEquals("你已签约房间，不能重复签约", refused(phone, "order/joinOrder", "clubId" to "300001"))
    }

    @Test
    fun onlyTheOwnerManagesAndTheSettingsAreChecked() {
        val owner = "13900000001"
        val club = "clubId" to "300001"
        assertEquals("无权管理该房间", refused("13900000005", "club/action/updateClubPasswd", club, "isLock" to 1, "password" to "1234"))
        assertEquals("请输入4位数字密码", refused(owner, "club/action/updateClubPasswd", club, "isLock" to 1, "password" to "12a4"))
        assertEquals("只有房主可以修改会员卡名", refused("13900000002", "club/action/updateClubCardName", club, "clubCardName" to "星卡"))
        assertEquals("会员卡名需为1-10个汉字", refused(owner, "club/action/updateClubCardName", club, "clubCardName" to "vip"))
        // Unix seconds one hour from now. The end time, 60 seconds before the start, fails the
        // ordering check.
        val start = System.currentTimeMillis() / 1000 + 3600
        assertEquals("结束时间需晚于开始时间", refused(owner, "club/activity/createOrUpdate", club, "name" to "夜场", "intro" to "来",
            "startTime" to start, "endTime" to start - 60, "type" to 1))
        // The target's memberId comes from their own profile, so the reward names a real member
        // whom the server reports as outside this room.
        val fan = call(token("13900000005"), "member/info/mine", get = true).getAsJsonObject("data").get("memberId").asString
        // Takes the propId of the first type-1 entry in the room's reward list, so the send names
        // a prop the server listed.
        val prop = call(token(owner), "club/reward/getList", club, "type" to "1", get = true).getAsJsonArray("data")[0].asJsonObject.get("propId").asString
        assertEquals("该用户不是本房间成员", refused(owner, "club/reward/sendReward", club, "toMemberId" to fan, "propId" to prop))
        assertEquals("只有房主可以解散房间", refused("13900000002", "contract/dissolve", club))
    }
}
