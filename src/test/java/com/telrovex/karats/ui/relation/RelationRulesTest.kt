/*
 * Checks the server's relation, task, medal and invitation rules by calling the backend directly,
 * as each test phone's signed-in user. Each request uses that phone's token, and each reply is
 * read only for its code and desc. `post` returns both of them, and `refused` also asserts that
 * the code is 500. Each test is an ordered script: later steps depend on the state left by earlier
 * ones, such as an agreed invitation, filled seats, coins granted or a real name verified.
 */
package com.telrovex.karats.ui.relation

import com.telrovex.karats.ui.Steps.call
import com.telrovex.karats.ui.Steps.newUser
import com.telrovex.karats.ui.Steps.token
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's rules the relation, task, badge and invitation screens rest on: what it agrees to and what it refuses. */
@RunWith(RobolectricTestRunner::class)
class RelationRulesTest {
    /**
     * Reads the reply's "code" as an Int and "desc" as a String into a Pair, so callers can check
     * success (first) or the server's wording (second).
     */
    private fun post(phone: String, path: String, vararg f: Pair<String, Any>) = call(token(phone), path, *f).let { it.get("code").asInt to it.get("desc").asString }

    /**
     * The desc is passed as the assertion message, so an unexpected acceptance reports what the
     * server said; the desc is then returned for comparison with the expected refusal.
     */
    private fun refused(phone: String, path: String, vararg f: Pair<String, Any>) = post(phone, path, *f).also { assertEquals(it.second, 500, it.first) }.second

    @Test
    fun anInvitationWaitsForTheInviteeAndIsAnsweredOnceWithinTheSeats() {
        // newUser returns the member id that later calls pass as partnerId. Four distinct phones
        // give four separate tokens.
        val a = newUser("13912700001", "甲方")
        val b = newUser("13912700002", "乙方")
        val c = newUser("13912700003", "丙方")
        val d = newUser("13912700004", "丁方")
        // The partnerId here is the applicant's own id.
        assertEquals("不能和自己建立关系", refused("13912700001", "member/relationship/partner/apply", "partnerId" to a, "relationType" to 1))
        // Type 9 is refused, while types 1, 2 and 4 are accepted later in this script.
        assertEquals("请选择关系类型", refused("13912700001", "member/relationship/partner/apply", "partnerId" to b, "relationType" to 9))
        // The reply's data is the invitation id, which is reused for agree, refuse and finally
        // unbind.
        val invite = call(token("13912700001"), "member/relationship/partner/apply", "partnerId" to b, "relationType" to 4).get("data").asString
        assertEquals("已发出邀请，等待对方同意", refused("13912700001", "member/relationship/partner/apply", "partnerId" to b, "relationType" to 1))
        // Only the invitee may answer: the same id, agreed by the inviter, is reported as not
        // existing.
        assertEquals("邀请不存在", refused("13912700001", "member/relationship/partner/agree", "relationId" to invite))
        assertEquals(200, post("13912700002", "member/relationship/partner/agree", "relationId" to invite).first)
        assertEquals("邀请已处理", refused("13912700002", "member/relationship/partner/refuse", "relationId" to invite))
        // one CP at a time; two free seats, then a paid one
        assertEquals("你已经有CP了", refused("13912700001", "member/relationship/partner/apply", "partnerId" to c, "relationType" to 4))
        // Type 1 to a third user is accepted while type 4 was refused, so the one-at-a-time limit
        // applies to type 4 alone.
        val second = call(token("13912700001"), "member/relationship/partner/apply", "partnerId" to c, "relationType" to 1).get("data").asString
        assertEquals(200, post("13912700003", "member/relationship/partner/agree", "relationId" to second).first)
        // Two relations, with the second and third users, now fill both free seats, so a third
        // application is refused.
        assertEquals("关系位已满，请先解锁席位", refused("13912700001", "member/relationship/partner/apply", "partnerId" to d, "relationType" to 2))
        assertEquals("金币不足，请先充值", refused("13912700001", "member/relationship/partner/unlockSeat"))
        // 20 coins are enough for the unlock that follows, which was refused with none.
        Host.backend.setCoins("13912700001", 20)
        assertEquals(200, post("13912700001", "member/relationship/partner/unlockSeat").first)
        assertEquals(200, post("13912700001", "member/relationship/partner/apply", "partnerId" to d, "relationType" to 2).first)
        // The relation keeps the invitation's id, and the invitee may unbind one the other side
        // started.
        assertEquals(200, post("13912700002", "member/relationship/partner/unbind", "relationId" to invite).first)
        assertEquals("关系不存在", refused("13912700001", "member/relationship/partner/unbind", "relationId" to invite))
    }

    @Test
    fun tasksBadgesAndInviteRewardsAreGivenOnlyOnceTheirConditionHolds() {
        // The inviter's id forms its invite code, "KR" followed by the id.
        val inviter = newUser("13912800001", "老用户")
        newUser("13912800002", "新用户")
        // Mission 201 exists but is unfinished for a new user, unlike 999, which does not exist.
        assertEquals("任务还未完成", refused("13912800002", "mission/receive", "missionId" to 201))
        assertEquals("活跃值不足", refused("13912800002", "daily/activity/receive", "rewardId" to 1))
        assertEquals("任务不存在", refused("13912800002", "mission/receive", "missionId" to 999))
        // Medal calls are GETs; the refusal is read from desc without checking the code.
        val wear = call(token("13912800002"), "medals/wear", "medalsId" to "1201", get = true)
        assertEquals("还未获得该勋章", wear.get("desc").asString)
        assertEquals(200, call(token("13912800002"), "medals/wear", "medalsId" to "1101", get = true).get("code").asInt)
        assertEquals("未佩戴该勋章", call(token("13912800002"), "medals/takeOff", "medalsId" to "1201", get = true).get("desc").asString)

        // An invite code built from one's own id is refused.
        assertEquals("不能绑定自己的邀请码", refused("13912800001", "invite/bind", "inviteCode" to "KR$inviter"))
        assertEquals(200, post("13912800002", "invite/bind", "inviteCode" to "KR$inviter").first)
        // the inviter's reward waits for the invitee's real name
        assertEquals("暂无可领取的奖励", refused("13912800001", "invite/receive", "coinNum" to "50"))
        assertEquals("暂未达成领取条件", refused("13912800001", "invite/AccumulateReward", "coinNum" to "100"))
        // Verifying the invitee's real name is what turns the accumulated reward from refused to
        // granted.
        Host.backend.verifyRealName("13912800002")
        assertEquals(200, post("13912800001", "invite/AccumulateReward", "coinNum" to "100").first)
        // The same reward is granted only once.
        assertEquals("奖励已领取", refused("13912800001", "invite/AccumulateReward", "coinNum" to "100"))
    }
}
