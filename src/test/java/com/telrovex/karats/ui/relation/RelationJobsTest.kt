/*
 * Drives the app's screens under Robolectric from a signed-in start, checking each step against
 * both on-screen text and server state. Host records each activity as it starts. next and route
 * trigger a start, by a click or by a router call, then take that activity and wait for it to
 * settle. Several tests switch sessions with launchSignedIn, and the order of those switches
 * matters, because each user answers or claims what an earlier user set up. me and relations read
 * the server's view of coins, seats and partners, so balances can be checked against what the UI
 * claimed.
 */
package com.telrovex.karats.ui.relation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.base.arouter.ArouterStart
import com.telrovex.karats.R
import com.telrovex.karats.ui.grade.IdentityLevelDetailFrag
import com.telrovex.karats.view.ArcProgressBar
import com.telrovex.karats.adapter.relation.RelaSelectUserAdapter
import com.telrovex.karats.ui.Steps.call
import com.telrovex.karats.ui.Steps.settle
import com.telrovex.karats.ui.Steps.click
import com.telrovex.karats.ui.Steps.find
import com.telrovex.karats.ui.Steps.fragments
import com.telrovex.karats.ui.Steps.inDialog
import com.telrovex.karats.ui.Steps.item
import com.telrovex.karats.ui.Steps.mine
import com.telrovex.karats.ui.Steps.newUser
import com.telrovex.karats.ui.Steps.tab
import com.telrovex.karats.ui.Steps.texts
import com.telrovex.karats.ui.Steps.toast
import com.telrovex.karats.ui.Steps.token
import com.telrovex.karats.ui.Steps.type
import com.telrovex.karats.ui.task.TaskDailyFrag
import com.telrovex.karats.ui.task.TaskNewerFrag
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Relations, tasks, badges, grades, credit and invitations, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RelationJobsTest {
    /**
     * Clicks the view, then takes the activity that Host recorded as started next and waits a
     * second. The !! fails the test if the click started nothing.
     */
    private fun next(a: Activity, id: Int): Activity {
        click(a, id)
        return Host.next()!!.also { settle(1000) }
    }

    /**
     * Opens a screen through a router call run on the main thread instead of a click, then picks
     * up the started activity the same way as next.
     */
    private fun route(start: () -> Unit): Activity {
        Host.onMain { start() }
        return Host.next()!!.also { settle(1000) }
    }

    private fun me(phone: String) = call(token(phone), "member/info/mine", get = true).getAsJsonObject("data")

    /**
     * Finds the first attached fragment of the given class and returns its list with id rv. It
     * throws if no such fragment is attached.
     */
    private fun rv(a: Activity, frag: Class<*>) = fragments(a).first { frag.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.rv)

    /** A user's profile, opened as a search result or a room's user card opens it. */
    private fun profile(memberId: String) = route { ArouterStart.startProfile(memberId) }

    /** The private chat with memberId, from their profile. */
    private fun chat(memberId: String) = next(profile(memberId), R.id.btnMsg)

    /**
     * The user's partner tab as the server sees it. Its partnerList and totalSeat are compared
     * with what the screens did.
     */
    private fun relations(phone: String) = call(token(phone), "member/relationship/partner/partnerTab", get = true).getAsJsonObject("data")

    /** The invitation card's button in the chat (the first message). */
    private fun answer(chat: Activity, id: Int) {
        // Waits 1500 ms after the click so the server round trip and the chat refresh finish
        // before any text is read.
        click(item(find(chat, R.id.rvContent), 0, id), 1500)
    }

    @Test
    fun aRelationIsAskedAnsweredInChatShownUnlockedAndUnbound() {
        val a = newUser("13912600001", "牵线人")
        val b = newUser("13912600002", "同意者")
        val c = newUser("13912600003", "婉拒者")
        // 30 coins: enough to unlock a 20-coin seat later and be left with 10, which the coin
        // check asserts.
        Host.backend.setCoins("13912600001", 30)
        Host.launchSignedIn("13912600001")
        // b is invited on relation tab 1 and c on tab 0. Each pass opens the pair's relation page
        // from the chat and sends one invitation.
        for ((other, type) in listOf(b to 1, c to 0)) {
            val home = next(chat(other), R.id.tvLoveNum)
            assertTrue(texts(home), texts(home).contains("邀请Ta建立亲密关系吧"))
            val create = next(home, R.id.tvCreate)
            tab(find(create, R.id.tabRealTop), type)
            // the one to invite, swiped to in the pager of those who can be asked
            Host.onMain {
                val users = find<com.to.aboomy.pager2banner.Banner>(create, R.id.rvRealUser)
                // Jumps, without animation, to the invitee's position among the adapter items, so
                // btnCreate targets that user. indexOfFirst yields -1 if the user is not listed.
                users.viewPager2.setCurrentItem((users.adapter as RelaSelectUserAdapter).items.indexOfFirst { it.id == other }, false)
            }
            settle(500)
            click(create, R.id.btnCreate)
            click(inDialog<View>(create, R.id.tvConfirm), 1500)
            assertEquals("请求已发送，等待对方同意", toast())
            // Both screens are closed so the next pass starts from a fresh profile and chat.
            Host.onMain { create.finish(); home.finish() }
        }
        // asked once, a second invitation is refused with the reason
        val again = next(chat(c), R.id.tvLoveNum)
        click(again, R.id.tvCreate)
        assertEquals("已发出邀请，等待对方同意", toast())

        // In b's session the invitation arrives as the first chat message and is accepted through
        // the card's button.
        Host.launchSignedIn("13912600002")
        val talk = chat(a)
        assertTrue(texts(talk), texts(talk).contains("邀请函|") && texts(talk).contains("请在48小时内完成操作"))
        answer(talk, R.id.btnRelaAction)
        assertTrue(texts(talk), texts(talk).contains("关系位已建立"))
        // c declines instead, from the relation page opened out of the chat.
        Host.launchSignedIn("13912600003")
        // the other answers on the pair's relation page, opened from the chat
        val ask = next(chat(a), R.id.tvLoveNum)
        assertTrue(texts(ask), texts(ask).contains("牵线人邀请你成为Ta的闺蜜"))
        click(inDialog<View>(ask, R.id.btnCancel), 1500)
        assertEquals("已拒绝对方的请求", toast())
        // After b accepts and c declines, a's partnerList holds b alone.
        val tab = relations("13912600001")
        assertEquals(listOf(b), tab.getAsJsonArray("partnerList").map { it.asJsonObject.getAsJsonObject("memberAndEquip").get("id").asString })

        // the inviter's profile: the relation, a seat unlocked, the pair's space
        val main = Host.launchSignedIn("13912600001")
        mine(main)
        val mine = next(main, R.id.ivHead)
        // Tab 2 of the profile hosts UserRelationFrag, whose rvShow list is searched below.
        tab(find(mine, R.id.profile_tab), 2, 1500)
        val list = fragments(mine).first { it is UserRelationFrag }.requireView().findViewById<RecyclerView>(R.id.rvShow)
        assertTrue(texts(mine), texts(mine).contains("同意者|兄弟"))
        // Row 0 is the relation with b and row 1 is the first locked seat.
        click(item(list, 1, R.id.ivUnlock))
        assertTrue(texts(mine), texts(mine).contains("是否花费 20 金币解锁席位?"))
        click(inDialog<View>(mine, R.id.tvConfirm), 1500)
        assertEquals("解锁成功", toast())
        // After the unlock, the server reports 3 seats and 10 coins left of the 30 set earlier.
        assertEquals(3, relations("13912600001").get("totalSeat").asInt)
        assertEquals("10", me("13912600001").get("coin").asString)
        // Row 0, the relation with b, opens the pair's space screen, which is picked up from Host
        // directly.
        click(item(list, 0))
        val space = Host.next()!!.also { settle(1000) }
        assertTrue(texts(space), texts(space).contains("亲密空间|") && texts(space).contains("兄弟|1"))
        click(space, R.id.ivShiguang)
        // Reads the dialog's tvDays and tvNum4 fields in that order.
        assertEquals(listOf("1", "0"), listOf(R.id.tvDays, R.id.tvNum4).map { inDialog<android.widget.TextView>(space, it).text.toString() })

        // unbound from the pair's relation page
        val home = next(chat(b), R.id.tvLoveNum)
        click(home, R.id.tvCreate)
        click(inDialog<View>(home, R.id.tvConfirm), 1500)
        assertEquals("已解除关系", toast())
        assertTrue(home.isFinishing)
        assertEquals(0, relations("13912600001").getAsJsonArray("partnerList").size())
    }

    @Test
    fun newcomerAndDailyTasksAreClaimedOnce() {
        newUser("13912100001", "做任务", realName = true)
        val t = token("13912100001")
        // Follows and joins a room over the API before the app starts, so that room activity
        // already exists when the task lists load.
        call(t, "member/relationship/followClub", "clubId" to "200001", "status" to 1)
        call(t, "club/action/joinClub", "clubId" to "200001")
        Host.launchSignedIn("13912100001")
        val credit = route { ArouterStart.startCreditHome() }
        // Row 1 of the credit screen's task list opens the task center.
        click(item(find(credit, R.id.rvTaskList), 1, R.id.btnAction))
        val tasks = Host.next()!!.also { settle(1500) }
        assertTrue(texts(tasks), texts(tasks).contains("新手任务|每日任务"))
        assertTrue(texts(tasks), texts(tasks).contains("完成实名认证|完成实名认证即可领取|银币*50 经验值*20 活跃值*0|领取|关注一个房间"))
        assertTrue(texts(tasks).contains("首次充值|完成首次充值|银币*100 经验值*50 活跃值*0|去完成"))
        val newer = rv(tasks, TaskNewerFrag::class.java)
        // Row 0 is the real-name task. The second click on it is refused, and the balance check
        // confirms that one payout of 50 reached the diamond field.
        click(item(newer, 0, R.id.tvStatus))
        assertTrue(texts(tasks), texts(tasks).contains("领取成功|银币*50|经验值*20"))
        click(inDialog<View>(tasks, R.id.tvOk))
        click(item(newer, 0, R.id.tvStatus))
        assertEquals("奖励已领取，不能重复领取", toast())
        assertEquals(50.0, me("13912100001").get("diamond").asDouble, 0.0)

        // Tab 1 shows the daily tasks, whose list is looked up afresh through rv.
        tab(find(tasks, R.id.tabTitle), 1, 1500)
        assertTrue(texts(tasks), texts(tasks).contains("进入房间|今日进入任意房间|银币*10 经验值*5 活跃值*20|领取"))
        click(item(rv(tasks, TaskDailyFrag::class.java), 0, R.id.tvStatus), 1500)
        click(inDialog<View>(tasks, R.id.tvOk))
        val daily = fragments(tasks).first { it is TaskDailyFrag }.requireView()
        // Claiming the daily row sets the activity counter to 20; the text is read on the main
        // thread.
        assertEquals("20", Host.onMain { daily.findViewById<android.widget.TextView>(R.id.tvHuoyuezhi).text.toString() })
        click(daily.findViewById(R.id.ivHuoyue60), 1500)
        assertTrue(texts(tasks), texts(tasks).contains("领取成功|金币*10"))
        assertEquals("10", me("13912100001").get("coin").asString)
        // Receiving reward 1 again through the API is refused with the same message the app
        // showed.
        assertEquals("奖励已领取，不能重复领取", call(t, "daily/activity/receive", "rewardId" to 1).get("desc").asString)
    }

    @Test
    fun badgesAreWornShownOnTheProfileTakenOffAndShared() {
        newUser("13912200001", "戴勋章", realName = true)
        val main = Host.launchSignedIn("13912200001")
        mine(main)
        val profile = next(main, R.id.ivHead)
        val home = next(profile, R.id.tvBadge)
        assertTrue(texts(home), texts(home).contains("荣誉勋章|新人|实名|亲密"))
        // The badge page nests a category list inside its first row. Item 1 of that inner list is
        // opened here, and item 2 later.
        val categories = Host.onMain { item(find(home, R.id.rv), 0).findViewById<RecyclerView>(R.id.rv) }
        click(item(categories, 1))
        val detail = Host.next()!!.also { settle(1000) }
        assertTrue(texts(detail), texts(detail).contains("真实可信|完成实名认证获得|已获得|永久有效|立即佩戴"))
        // btnAction toggles wearing. This click wears the badge and puts it first in the server's
        // medal list; the later click takes it off and empties that list.
        click(detail, R.id.btnAction, 1500)
        assertTrue(texts(detail).contains("取消佩戴"))
        val worn = me("13912200001").getAsJsonObject("memberMedalsInfo")
        assertEquals(2, worn.get("medalsTotal").asInt)
        assertEquals("真实可信", worn.getAsJsonArray("medalsVoList")[0].asJsonObject.get("medalsName").asString)

        click(detail, R.id.ivShare)
        assertTrue(texts(detail), texts(detail).contains("戴勋章|真实可信"))
        click(inDialog<View>(detail, R.id.llLink))
        assertEquals("链接已复制到剪切板!可以去分享啦~~~", toast())
        // Reads the clipboard's first item on the main thread to check the copied link's prefix.
        val clip = Host.onMain { (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString() }
        assertTrue(clip, clip.startsWith("https://www.example-app.example"))

        click(detail, R.id.btnAction, 1500)
        assertTrue(texts(detail).contains("立即佩戴"))
        assertEquals(0, me("13912200001").getAsJsonObject("memberMedalsInfo").getAsJsonArray("medalsVoList").size())
        // the newcomer's third badge waits for a relation
        click(detail, com.base.R.id.toolbarIvBack)
        click(item(categories, 2))
        val locked = Host.next()!!.also { settle(1000) }
        assertTrue(texts(locked), texts(locked).contains("亲密搭子|建立一段亲密关系获得|暂未获得"))
        // For a badge not yet earned, the action button is not shown.
        assertFalse(find<View>(locked, R.id.btnAction).isShown)
    }

    @Test
    fun gradesShowLevelsNobilityAndTheirRules() {
        newUser("13912300001", "看等级")
        val main = Host.launchSignedIn("13912300001")
        mine(main)
        val grade = next(main, R.id.conGrade)
        assertTrue(texts(grade), texts(grade).contains("魅力等级|荣耀等级"))
        assertTrue(texts(grade), texts(grade).contains("0/100"))
        assertTrue(texts(grade), texts(grade).contains("等级特权|等级装扮"))
        assertTrue(texts(grade), texts(grade).contains("LV1解锁|专属等级标识"))
        val rules = next(grade, R.id.tvGoUpgrade)
        assertTrue(texts(rules), texts(rules).contains("魅力等级|获得经验|每日上限获得 500 点经验|每日签到|+10经验"))
        Host.onMain { rules.finish() }

        tab(find(grade, R.id.tabTitle), 1, 1500)
        assertTrue(texts(grade), texts(grade).contains("骑士|男爵"))
        assertTrue(texts(grade), texts(grade).contains("骑士勋章") && texts(grade).contains("0/1000"))
        // The pager can hold several detail fragments, so the resumed one is taken as the one on
        // screen.
        val knight = fragments(grade).first { it is IdentityLevelDetailFrag && it.isResumed }.requireView()
        // The arc's maximum of 1000 matches the 0/1000 text above.
        assertEquals(1000, Host.onMain { knight.findViewById<ArcProgressBar>(R.id.progress).progressMax })
        click(knight.findViewById(R.id.tvGoNext))
        val nobleRules = Host.next()!!.also { settle(1000) }
        assertTrue(texts(nobleRules), texts(nobleRules).contains("充值|每1元+10贡献"))
    }

    @Test
    fun creditShowsTheScoreAndItsHistory() {
        newUser("13912400001", "讲信用")
        Host.launchSignedIn("13912400001")
        // A var, because the screen is reopened after the API call to reread the score.
        var credit = route { ArouterStart.startCreditHome() }
        assertTrue(texts(credit), texts(credit).contains("我的信用分|90|"))
        assertTrue(texts(credit).contains("完成实名认证|信用分+10"))
        // Real-name verification over the API moves the score from 90 to 100, matching the +10 row
        // and the history entry.
        call(token("13912400001"), "member/auth", "realName" to "讲信用", "idCard" to "110105199001010011")
        Host.onMain { credit.finish() }
        credit = route { ArouterStart.startCreditHome() }
        assertTrue(texts(credit), texts(credit).contains("|100|"))
        val history = next(credit, R.id.tvInviteDetail)
        assertTrue(texts(history), texts(history).contains("完成实名认证|") && texts(history).contains("|+10|信用分：100"))
    }

    @Test
    fun anInviteeBindsACodeOnceAndTheInviterClaimsTheRewards() {
        val inviterId = newUser("13912500001", "邀请人")
        newUser("13912500002", "被邀请人", realName = true)
        val main = Host.launchSignedIn("13912500002")
        mine(main)
        val invite = next(main, R.id.ivInviteBg)
        // The page shows the user's own KR code. Binding takes KR followed by the inviter's member
        // id, which newUser returned.
        assertTrue(texts(invite), texts(invite).contains("KR"))
        type(invite, R.id.etBind, "KR999999999")
        click(invite, R.id.ivBind)
        assertEquals("邀请码不存在，请核对后输入", toast())
        type(invite, R.id.etBind, "KR$inviterId")
        click(invite, R.id.ivBind)
        assertEquals("绑定成功，获得金币*20", toast())
        // A second bind on the same account is refused, and the balance stays at the 20 from the
        // first bind.
        click(invite, R.id.ivBind)
        assertEquals("你已绑定过邀请人", toast())
        assertEquals("20", me("13912500002").get("coin").asString)

        val main2 = Host.launchSignedIn("13912500001")
        mine(main2)
        val mine = next(main2, R.id.ivInviteBg)
        assertTrue(texts(mine), texts(mine).contains("KR$inviterId"))
        assertTrue(texts(mine), texts(mine).contains("50 个"))
        click(mine, R.id.ivTitle2)
        assertTrue(texts(mine), texts(mine).contains("被邀请人|50|未到账"))
        // The inviter claims the invitee's 50, then 100 from the total button: 150 coins in all,
        // as the balance check shows.
        click(mine, R.id.ivRewardClaim, 1500)
        assertEquals("领取成功，获得金币*50", toast())
        click(mine, R.id.ivTotalBtn, 1500)
        assertEquals("领取成功，获得金币*100", toast())
        assertEquals("150", me("13912500001").get("coin").asString)
        val list = call(token("13912500001"), "invite/inviteList", "currentPage" to 1, get = true).getAsJsonObject("data").getAsJsonArray("data")
        // After the claims, the invitee's row in inviteList, which the page listed as not yet
        // credited, has status 1.
        assertEquals("1", list[0].asJsonObject.get("status").asString)
    }
}
