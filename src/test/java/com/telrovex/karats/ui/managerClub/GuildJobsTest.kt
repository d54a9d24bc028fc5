package com.telrovex.karats.ui.managerClub

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.ui.Steps
import com.telrovex.karats.ui.Steps.call
import com.telrovex.karats.ui.Steps.click
import com.telrovex.karats.ui.Steps.find
import com.telrovex.karats.ui.Steps.fragments
import com.telrovex.karats.ui.Steps.inDialog
import com.telrovex.karats.ui.Steps.texts
import com.telrovex.karats.ui.Steps.item
import com.telrovex.karats.ui.Steps.mine
import com.telrovex.karats.ui.Steps.newUser
import com.telrovex.karats.ui.Steps.pickPicture
import com.telrovex.karats.ui.Steps.tab
import com.telrovex.karats.ui.Steps.toast
import com.telrovex.karats.ui.Steps.token
import com.telrovex.karats.ui.Steps.type
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Guild (club) management and schedules (jobs K.79-K.95, L.96-L.97), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GuildJobsTest {
    /** Main screen → mine → the guild centre (ClubManagerActivity). */
    private fun guildCentre(phone: String): Activity {
        val main = Host.launchSignedIn(phone)
        mine(main)
        click(main, R.id.ivRoomBg)
        return Host.next()!!.also { Host.idle(1000) }
    }

    /** The guild centre's "我的房间" tab: my clubs' list. */
    private fun myRooms(centre: Activity): RecyclerView {
        tab(find(centre, R.id.tabTitle), 1)
        return fragments(centre).first { it is ManagerMineFrag }.requireView().findViewById(R.id.rv)
    }

    /** My club at position → its manage button → the next screen. */
    private fun manage(centre: Activity, position: Int = 0): Activity {
        click(item(myRooms(centre), position, R.id.btnManager))
        return Host.next()!!.also { Host.idle(1000) }
    }

    private fun next(a: Activity, id: Int): Activity {
        click(a, id)
        return Host.next()!!.also { Host.idle(1000) }
    }

    private fun dialogClick(a: Activity, id: Int, wait: Long = 1000) = click(inDialog<View>(a, id), wait)

    private fun data(token: String, path: String, vararg q: Pair<String, Any>) = call(token, path, *q, get = true).get("data")

    @Test
    fun guildCentreShowsFollowedClubsCardsAndMyClubs() {
        val centre = guildCentre("13900000005")
        assertTrue(texts(centre), texts(centre).contains("星光公会|取消关注|月影公会|取消关注"))
        val clubFrag = fragments(centre).first { it is ManagerClubFrag }.requireView()
        tab(clubFrag.findViewById(R.id.tabTitle), 1)
        assertTrue(texts(centre).contains("星光公会|剩余30天|星光卡|月影公会|剩余7天|月影卡"))

        tab(clubFrag.findViewById(R.id.tabTitle), 0)
        val focus = fragments(centre).first { it is ManagerFocusFrag }.requireView().findViewById<RecyclerView>(R.id.rv)
        click(item(focus, 1, R.id.btnUnfollow))
        assertFalse(texts(centre).contains("月影公会|取消关注"))
        val left = data(token("13900000005"), "member/relationship/clubList", "currentPage" to 1).asJsonObject.getAsJsonArray("data")
        assertEquals(listOf("300001"), left.map { it.asJsonObject.get("clubId").asString })

        myRooms(centre)
        assertTrue(texts(centre).contains("还没有房间|申请成为主播|创建个人房间"))
    }

    @Test
    fun anAnchorAppliesSignsWithAGuildAndAsksToLeave() {
        val anchorId = newUser("13911200001", "新主播甲", realName = true)
        newUser("13911200002", "新主播乙", realName = true)
        val other = token("13911200002")
        call(other, "order/apply", "nickname" to "乙", "phone" to "13911200002", "age" to "1999-01-01", "wechat" to "wx2",
            "onlineTime" to "晚上", "gameList" to 1, "talentList" to 2, "avatar" to "/audit/image/user/club/b.png")
        call(other, "order/joinOrder", "clubId" to "300003")

        // the application form: without a game the button stays off; without the photo the server refuses
        var centre = guildCentre("13911200001")
        myRooms(centre)
        click(find<View>(centre, R.id.btnNewer))
        assertTrue(texts(centre), texts(centre).contains("实名认证|已完成|主播认证|去认证"))
        dialogClick(centre, R.id.tvGoVerify)
        val form = Host.next()!!
        type(form, R.id.etName, "甲"); type(form, R.id.etPhone, "13911200001"); type(form, R.id.etAge, "1998-08-08")
        type(form, R.id.etWechat, "wx1"); type(form, R.id.etOnlineTime, "晚上八点")
        assertFalse(find<View>(form, R.id.btnApply).isEnabled)
        for (row in listOf(R.id.conGame, R.id.conArt)) {
            click(form, row)
            click(item(inDialog(form, R.id.rv), 0))
            dialogClick(form, R.id.btnSubmit)
        }
        assertTrue(texts(form).contains("1个"))
        click(form, R.id.btnApply)
        assertEquals("请上传本人照片", toast())
        click(form, R.id.conPic)
        pickPicture(form)
        click(form, R.id.btnApply)
        assertEquals("申请成功，请耐心等待审核~", toast())
        assertTrue(form.isFinishing)

        // asking to sign with the guild by its ID: the agreement must be ticked first
        Host.onMain { Steps.dialog(centre)!!.dismiss() }
        click(find<View>(centre, R.id.btnNewer))
        Host.onMain { inDialog<android.widget.EditText>(centre, R.id.etClubId).setText("300003") }
        assertTrue(texts(centre).contains("不满足条件"))
        dialogClick(centre, R.id.agreeCheck)
        dialogClick(centre, R.id.tvApply)
        assertEquals("提交成功，请联系房间主管审核~", toast())

        // the owner agrees to the first and refuses the second
        val owner = manage(guildCentre("13900000006"))
        val anchors = next(next(owner, R.id.tvClubManager), R.id.conAnchorManager)
        click(anchors, R.id.tvCheck, 1500)
        assertTrue(texts(anchors), Regex("新主播乙\\|剩余\\d\\d:\\d\\d:\\d\\d后自动拒绝签约\\|签约审核\\|新主播甲").containsMatchIn(texts(anchors)))
        for ((position, answer) in listOf(1 to R.id.tvRight, 0 to R.id.tvLeft)) {
            click(item(find(anchors, R.id.rv), position, R.id.btnOk))
            val review = Host.next()!!
            Host.idle(1000)
            click(review, R.id.btnApply)
            dialogClick(review, answer)
            assertTrue(review.isFinishing)
            click(anchors, R.id.tvCheck, 1500)
        }
        val signed = data(token("13900000006"), "anchor/anchorsUnderClub", "clubId" to "300003").asJsonArray
        assertEquals(listOf(anchorId), signed.map { it.asJsonObject.get("memberId").asString })

        // the anchor sees the contract and asks to leave
        centre = guildCentre("13911200001")
        val sign = next(manage(centre), R.id.conMySign)
        assertTrue(texts(sign), texts(sign).contains("晨曦公会"))
        click(sign, R.id.btnSubmit)
        dialogClick(sign, R.id.tvRight, 1500)
        assertEquals("申请成功~", toast())
        assertFalse(find<View>(sign, R.id.btnSubmit).isEnabled)
        assertTrue(texts(sign).contains("等待解约审批"))
    }

    @Test
    fun anAnchorRegistersForActivitiesSeesTurnoverServicesAndSendsFeedback() {
        val owner = token("13900000001")
        val start = System.currentTimeMillis() / 1000 + 3600
        for (name in listOf("周末歌会", "夜聊大赛")) {
            call(owner, "club/activity/createOrUpdate", "clubId" to "300001", "name" to name, "intro" to "欢迎报名",
                "startTime" to start, "endTime" to start + 7200, "type" to 1)
        }
        val common = manage(guildCentre("13900000002"))
        assertFalse(find<View>(common, R.id.tvClubManager).isShown)

        val register = next(common, R.id.conActivity)
        assertTrue(texts(register), texts(register).contains("周末歌会"))
        click(item(find(register, R.id.rv), 0, R.id.btnStatus), 1500)
        assertTrue(texts(register), texts(register).contains("已报名"))

        val count = next(common, R.id.conMyCount)
        assertTrue(texts(count), texts(count).contains("1200"))

        val services = next(common, R.id.conOpen)
        assertTrue(texts(services).contains("签约主播"))
        click(services, R.id.tvClose)
        assertTrue(texts(services).contains("管理员"))

        val feedback = next(common, R.id.conAdvice)
        type(feedback, R.id.etIntro, "结算时间能否提前")
        type(feedback, R.id.etPhone, "13900000002")
        assertFalse(find<View>(feedback, R.id.btnSubmit).isEnabled)
        click(feedback, R.id.conType)
        click(item(inDialog(feedback, R.id.rv), 0))
        dialogClick(feedback, R.id.btnSubmit)
        click(feedback, R.id.conPic)
        pickPicture(feedback)
        click(feedback, R.id.btnSubmit)
        assertEquals("提交成功~", toast())
        assertEquals("suggestion/save", Host.backend.requests().last())
    }
}
