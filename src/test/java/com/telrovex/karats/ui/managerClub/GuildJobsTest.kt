/*
 * Tests the guild (club) centre, signing, activities, rewards, personal rooms and schedules end to
 * end. Seeded owners and anchors are reached by phone number; the private helpers chain screens:
 * guildCentre signs in and opens the centre, myRooms switches to the own-clubs tab, manage opens a
 * club's management, and next or route opens the following screen. Every screen change is followed
 * by settle, so the requests it starts have answered before texts, which reads the screen's texts
 * joined with |, is matched. Backend state is read back through call and data with a user's token,
 * so each UI step is checked both on screen and on the server.
 */
package com.telrovex.karats.ui.managerClub

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.base.arouter.ArouterStart
import com.base.enumRes.ManagerUserTypeEnum
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.ui.Steps
import com.telrovex.karats.ui.Steps.call
import com.telrovex.karats.ui.Steps.settle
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
import org.robolectric.Shadows.shadowOf

/** Guild (club) management and schedules, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GuildJobsTest {
    /** Main screen → mine → the guild centre (ClubManagerActivity). */
    private fun guildCentre(phone: String): Activity {
        // Signs in, switches to the mine tab and taps the room entry, then returns the centre
        // after a second of settling so its lists have loaded.
        val main = Host.launchSignedIn(phone)
        mine(main)
        click(main, R.id.ivRoomBg)
        return Host.next()!!.also { settle(1000) }
    }

    /** The guild centre's "我的房间" tab: my clubs' list. */
    private fun myRooms(centre: Activity): RecyclerView {
        // Tab 1 is 我的房间. Its list is taken from the ManagerMineFrag fragment because other tabs
        // also hold a list with the rv id.
        tab(find(centre, R.id.tabTitle), 1)
        return fragments(centre).first { it is ManagerMineFrag }.requireView().findViewById(R.id.rv)
    }

    /** My club at position → its manage button → the next screen. */
    private fun manage(centre: Activity, position: Int = 0): Activity {
        // Clicks the manage button of the club at the given position; the default is the first.
        click(item(myRooms(centre), position, R.id.btnManager))
        return Host.next()!!.also { settle(1000) }
    }

    private fun next(a: Activity, id: Int): Activity {
        // Clicks a view that starts a screen and returns that screen once its loads have settled.
        click(a, id)
        return Host.next()!!.also { settle(1000) }
    }

    /**
     * Clicks a view inside the dialog currently shown, then waits the given milliseconds (1000 by
     * default).
     */
    private fun dialogClick(a: Activity, id: Int, wait: Long = 1000) = click(inDialog<View>(a, id), wait)

    /**
     * A GET call through Steps that returns only the response's data element.
     */
    private fun data(token: String, path: String, vararg q: Pair<String, Any>) = call(token, path, *q, get = true).get("data")

    /**
     * The member's own ID, read from member/info/mine with that member's token.
     */
    private fun memberId(phone: String) = data(token(phone), "member/info/mine").asJsonObject.get("memberId").asString

    /**
     * A club's overview read with the owner's token; the default owner phone is the seeded owner
     * of club 300001.
     */
    private fun club(id: String, owner: String = "13900000001") = data(token(owner), "club/action/getOverviewInfo", "clubId" to id).asJsonObject

    /** The guild's management screen (ManagerDetailActivity), as its owner reaches it. */
    private fun ownerDetail(phone: String = "13900000001") = next(manage(guildCentre(phone)), R.id.tvClubManager)

    /** Confirms the time picker over the screen, yearsLater years after the time it offers. */
    private fun pickTime(a: Activity, yearsLater: Int = 0) {
        Host.onMain {
            // The picker is searched for from the content root down, because it sits in the
            // activity's own tree and not in a separate dialog.
            val content = a.findViewById<ViewGroup>(android.R.id.content)
            val views = mutableListOf<View>()
            fun walk(v: View) { views.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
            walk(content)
            // The first NumberPicker found is taken as the year wheel.
            val year = views.filterIsInstance<NumberPicker>().first()
            // NumberPicker.setValue does not call the change listener, so the listener is called
            // through the shadow with the old and new year.
            if (yearsLater > 0) shadowOf(year).onValueChangeListener.onValueChange(year, year.value, year.value + yearsLater)
            // The last 确定 text view in the tree is the picker's confirm.
            views.filterIsInstance<TextView>().last { it.text == "确定" }.performClick()
        }
        settle(500)
    }

    /** Opens a screen by its route, as ARouter does. */
    private fun route(start: () -> Unit): Activity {
        // The route call runs on the main thread, and the screen it starts is returned after a
        // second of settling.
        Host.onMain { start() }
        return Host.next()!!.also { settle(1000) }
    }

    @Test
    fun guildCentreShowsFollowedClubsCardsAndMyClubs() {
        val centre = guildCentre("13900000005")
        // texts joins the screen's strings with |, so the regex pins the order: 月影公会 with its
        // unfollow button, then a club whose name starts with 星光, also followed.
        assertTrue(texts(centre), Regex("月影公会\\|取消关注\\|星光\\S*\\|取消关注").containsMatchIn(texts(centre)))
        val clubFrag = fragments(centre).first { it is ManagerClubFrag }.requireView()
        tab(clubFrag.findViewById(R.id.tabTitle), 1)
        // Tab 1 lists membership cards with their remaining days: one card with 30 days left, and
        // 月影公会's card with 7.
        assertTrue(texts(centre), texts(centre).contains("|剩余30天|") && texts(centre).contains("月影公会|剩余7天|月影卡"))

        tab(clubFrag.findViewById(R.id.tabTitle), 0)
        val focus = fragments(centre).first { it is ManagerFocusFrag }.requireView().findViewById<RecyclerView>(R.id.rv)
        // Unfollowing the first club leaves only 300001 in the server's follow list.
        click(item(focus, 0, R.id.btnUnfollow))
        assertFalse(texts(centre).contains("月影公会|取消关注"))
        val left = data(token("13900000005"), "member/relationship/clubList", "currentPage" to 1).asJsonObject.getAsJsonArray("data")
        assertEquals(listOf("300001"), left.map { it.asJsonObject.get("clubId").asString })

        myRooms(centre)
        // This user has no rooms, so the tab shows the empty state with its two offers.
        assertTrue(texts(centre).contains("还没有房间|申请成为主播|创建个人房间"))
    }

    @Test
    fun anAnchorAppliesSignsWithAGuildAndAsksToLeave() {
        val anchorId = newUser("13911200001", "新主播甲", realName = true)
        newUser("13911200002", "新主播乙", realName = true)
        val other = token("13911200002")
        // The second anchor applies and asks to join 300003 by API, so the owner later finds two
        // requests.
        call(other, "order/apply", "nickname" to "乙", "phone" to "13911200002", "age" to "1999-01-01", "wechat" to "wx2",
            "onlineTime" to "晚上", "gameList" to 1, "talentList" to 2, "avatar" to "/audit/image/user/club/b.png")
        call(other, "order/joinOrder", "clubId" to "300003")

        // the application form: without a game the button stays off; without the photo the server refuses
        var centre = guildCentre("13911200001")
        myRooms(centre)
        click(find<View>(centre, R.id.btnNewer))
        // The conditions dialog shows real-name as done and anchor verification still to do.
        assertTrue(texts(centre), texts(centre).contains("实名认证|已完成|主播认证|去认证"))
        dialogClick(centre, R.id.tvGoVerify)
        val form = Host.next()!!
        type(form, R.id.etName, "甲"); type(form, R.id.etPhone, "13911200001"); type(form, R.id.etAge, "1998-08-08")
        type(form, R.id.etWechat, "wx1"); type(form, R.id.etOnlineTime, "晚上八点")
        // The apply button stays disabled until a game is chosen.
        assertFalse(find<View>(form, R.id.btnApply).isEnabled)
        // For both the game and the talent row, the first option in the dialog's list is picked
        // and submitted.
        for (row in listOf(R.id.conGame, R.id.conArt)) {
            click(form, row)
            click(item(inDialog(form, R.id.rv), 0))
            dialogClick(form, R.id.btnSubmit)
        }
        assertTrue(texts(form).contains("1个"))
        click(form, R.id.btnApply)
        // The form passes the client checks, but without a photo the server refuses the
        // application.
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
        // With only the ID typed, the dialog still reads 不满足条件. Ticking agreeCheck lets tvApply
        // submit.
        assertTrue(texts(centre).contains("不满足条件"))
        dialogClick(centre, R.id.agreeCheck)
        dialogClick(centre, R.id.tvApply)
        assertEquals("提交成功，请联系房间主管审核~", toast())

        // the owner agrees to the first and refuses the second
        val owner = manage(guildCentre("13900000006"))
        val anchors = next(next(owner, R.id.tvClubManager), R.id.conAnchorManager)
        // tvCheck shows the signing requests, given 1500 ms to load.
        click(anchors, R.id.tvCheck, 1500)
        // Newest first: the second anchor with an HH:MM:SS countdown to automatic refusal, then
        // the first anchor.
        assertTrue(texts(anchors), Regex("新主播乙\\|剩余\\d\\d:\\d\\d:\\d\\d后自动拒绝签约\\|签约审核\\|新主播甲").containsMatchIn(texts(anchors)))
        // Position 1 (the first anchor) is agreed with tvRight. After the list reloads, position 0
        // (the second anchor) is refused with tvLeft, so only the first anchor is signed.
        for ((position, answer) in listOf(1 to R.id.tvRight, 0 to R.id.tvLeft)) {
            click(item(find(anchors, R.id.rv), position, R.id.btnOk))
            val review = Host.next()!!
            settle(1000)
            click(review, R.id.btnApply)
            dialogClick(review, answer)
            assertTrue(review.isFinishing)
            click(anchors, R.id.tvCheck, 1500)
        }
        // The server's anchors under club 300003 must be exactly the first anchor's member ID.
        val signed = data(token("13900000006"), "anchor/anchorsUnderClub", "clubId" to "300003").asJsonArray
        assertEquals(listOf(anchorId), signed.map { it.asJsonObject.get("memberId").asString })

        // the anchor sees the contract and asks to leave
        centre = guildCentre("13911200001")
        // The newly signed anchor's club management shows the contract with 晨曦公会.
        val sign = next(manage(centre), R.id.conMySign)
        assertTrue(texts(sign), texts(sign).contains("晨曦公会"))
        click(sign, R.id.btnSubmit)
        dialogClick(sign, R.id.tvRight, 1500)
        assertEquals("申请成功~", toast())
        // After asking to leave, submit is disabled and the page shows the pending termination.
        assertFalse(find<View>(sign, R.id.btnSubmit).isEnabled)
        assertTrue(texts(sign).contains("等待解约审批"))
    }

    @Test
    fun anAnchorRegistersForActivitiesSeesTurnoverServicesAndSendsFeedback() {
        val owner = token("13900000001")
        // Epoch seconds, one hour from now; each activity lasts 7200 seconds after that.
        val start = System.currentTimeMillis() / 1000 + 3600
        for (name in listOf("周末歌会", "夜聊大赛")) {
            call(owner, "club/activity/createOrUpdate", "clubId" to "300001", "name" to name, "intro" to "欢迎报名",
                "startTime" to start, "endTime" to start + 7200, "type" to 1)
        }
        val common = manage(guildCentre("13900000002"))
        // A plain member's management screen hides the club manager entry.
        assertFalse(find<View>(common, R.id.tvClubManager).isShown)

        val register = next(common, R.id.conActivity)
        assertTrue(texts(register), texts(register).contains("周末歌会"))
        // Registering for the first activity turns its status to 已报名 after 1500 ms.
        click(item(find(register, R.id.rv), 0, R.id.btnStatus), 1500)
        assertTrue(texts(register), texts(register).contains("已报名"))

        val count = next(common, R.id.conMyCount)
        // The anchor's turnover shows 1200, the same figure the owner's income page lists for this
        // anchor.
        assertTrue(texts(count), texts(count).contains("1200"))

        val services = next(common, R.id.conOpen)
        assertTrue(texts(services).contains("签约主播"))
        // tvClose changes the services list, which must then show the admin service.
        click(services, R.id.tvClose)
        assertTrue(texts(services).contains("管理员"))

        val feedback = next(common, R.id.conAdvice)
        type(feedback, R.id.etIntro, "结算时间能否提前")
        type(feedback, R.id.etPhone, "13900000002")
        // Submit stays disabled until a feedback type is picked from the dialog.
        assertFalse(find<View>(feedback, R.id.btnSubmit).isEnabled)
        click(feedback, R.id.conType)
        click(item(inDialog(feedback, R.id.rv), 0))
        dialogClick(feedback, R.id.btnSubmit)
        click(feedback, R.id.conPic)
        pickPicture(feedback)
        click(feedback, R.id.btnSubmit)
        assertEquals("提交成功~", toast())
        // The submit is also checked against the backend's log of request paths.
        assertTrue(Host.backend.requests().contains("suggestion/save"))
    }

    @Test
    fun anOwnerEditsInfoCardNameAndSeesOverviewIncomeAndTemplates() {
        val detail = ownerDetail()
        val info = next(detail, R.id.conInfo)
        // A name of one space is refused, so the real name is typed before the pictures are
        // chosen.
        type(info, R.id.etName, " ")
        click(info, R.id.btnSubmit)
        assertEquals("房间名称不能为空~", toast())
        type(info, R.id.etName, "星光俱乐部")
        click(info, R.id.conIcon)
        // The logo upload is given 2500 ms; the stored logo must then sit under the audit image
        // path.
        pickPicture(info, 2500)
        click(info, R.id.conBg)
        // Background option 1 is stored as the coast theme image.
        click(item(inDialog(info, R.id.rv), 1))
        click(info, R.id.btnSubmit)
        assertEquals("修改成功~", toast())
        val saved = club("300001")
        assertEquals("星光俱乐部", saved.get("clubName").asString)
        assertTrue(saved.get("clubLogo").asString, saved.get("clubLogo").asString.startsWith("/audit/image/user/club/"))
        assertEquals("/club/theme/coast.png", saved.get("backgroundImage").asString)

        val overview = next(detail, R.id.conOverview)
        // Each value is wrapped in | on both sides, so it must stand as a whole text and not as
        // part of another.
        assertTrue(texts(overview), listOf("3星", "30%", "¥600", "星光卡").all { texts(overview).contains("|$it|") })
        assertTrue(texts(overview).contains("已签约2人"))
        click(overview, R.id.clCardName)
        // A card name of vip keeps confirm disabled; the Chinese name is accepted and shown.
        Host.onMain { inDialog<EditText>(overview, R.id.etName).setText("vip") }
        assertFalse(inDialog<View>(overview, R.id.btnConfirm).isEnabled)
        Host.onMain { inDialog<EditText>(overview, R.id.etName).setText("星辰卡") }
        dialogClick(overview, R.id.btnConfirm, 1500)
        assertEquals("会员卡名自定义成功", toast())
        assertTrue(texts(overview).contains("星辰卡"))

        val income = next(overview, R.id.conIncome)
        // Total turnover 2000 from 2 people; the anchor row lists 1200 with the anchor's ID.
        assertTrue(texts(income), texts(income).contains("总流水 2000|总人数 2"))
        assertTrue(texts(income).contains("星光主播|ID:${memberId("13900000002")}|1200"))
        // llPlay opens the play filter. Its item 1 switches the list to a fan's 2000 spending.
        click(income, R.id.llPlay)
        click(item(find(income, R.id.rvPlay), 1), 1500)
        assertTrue(texts(income), texts(income).contains("小粉丝|ID:${memberId("13900000005")}|2000"))

        val templates = route { ArouterStart.startManagerDetailTemplate("300001") }
        assertTrue(texts(templates), texts(templates).contains("经典八麦|使用中|主持四麦|可使用"))
        // Item 1 of the templates is chosen. After tvAll, the two templates have swapped 使用中 and
        // 可使用, and a third shows as 不可用.
        click(item(find(templates, R.id.rv), 1), 1500)
        assertEquals("更新房间模板成功~", toast())
        click(templates, R.id.tvAll, 1500)
        assertTrue(texts(templates), texts(templates).contains("经典八麦|可使用|主持四麦|使用中|豪华派对|不可用"))
    }

    @Test
    fun anOwnerManagesAnchorsAdminsAndTheBlacklist() {
        val detail = ownerDetail()
        val anchors = next(detail, R.id.conAnchorManager)
        assertTrue(texts(anchors), texts(anchors).contains("星光主播|初级主播|管理|星光二号|初级主播|管理"))
        // Item 1's manage button opens the anchor's detail, where the name is shown masked.
        val anchor = Host.onMain { item(find(anchors, R.id.rv), 1, R.id.btnOk) }.let { click(it); Host.next()!! }
        settle(1000)
        assertTrue(texts(anchor), texts(anchor).contains("|星**号|"))
        val services = next(anchor, R.id.conServ)
        assertTrue(texts(services), texts(services).contains("管理员|协助厅主管理房间|签约主播"))
        // Flipping the first service's switch and submitting saves the anchor's services.
        click(item(find(services, R.id.rv), 0, R.id.switchLog))
        click(services, R.id.btnSubmit)
        assertEquals("修改成功~", toast())

        // The admin list is opened through the blacklist route with the ADMIN type, and removing
        // its only admin empties it.
        val admins = route { ArouterStart.startClubBlackList("300001", ManagerUserTypeEnum.ADMIN) }
        assertTrue(texts(admins), texts(admins).contains("管理员列表|星光二号|移除"))
        click(item(find(admins, R.id.rv), 0, R.id.btnRemove), 1500)
        assertEquals("已移除管理~", toast())
        assertFalse(texts(admins), texts(admins).contains("星光二号"))

        val black = next(detail, R.id.conBlackList)
        assertTrue(texts(black), texts(black).contains("黑名单列表|捣乱用户|移除"))
        click(item(find(black, R.id.rv), 0, R.id.btnRemove), 1500)
        assertEquals("已取消拉黑~", toast())
        assertFalse(texts(black), texts(black).contains("捣乱用户"))
        val owner = token("13900000001")
        // Both the blacklist and the managers list must be empty on the server after the removals.
        assertEquals(0, call(owner, "club/black/clubBackList", "clubId" to "300001", "currentPage" to 1).getAsJsonObject("data").getAsJsonArray("data").size())
        assertEquals(0, call(owner, "club/personal/manageList", "clubId" to "300001", "currentPage" to 1).getAsJsonObject("data").getAsJsonArray("data").size())

        // an anchor's contract ends while the owner has the services open: the refusal shows and the page stays
        val leaver = newUser("13911300001", "短约主播", realName = true)
        val leaverToken = token("13911300001")
        call(leaverToken, "order/apply", "nickname" to "短", "phone" to "13911300001", "age" to "1999-01-01", "wechat" to "wx3",
            "onlineTime" to "晚上", "gameList" to 1, "talentList" to 2, "avatar" to "/audit/image/user/club/c.png")
        // The owner agrees to the new anchor's join request, whose ID comes from the joinOrder
        // call's data.
        call(owner, "order/agreeOrder", "orderId" to call(leaverToken, "order/joinOrder", "clubId" to "300001").get("data").asString)
        val again = route { ArouterStart.startAnchorServConfig("300001", leaver) }
        // The contract is ended after the services screen has opened. Submitting is then refused
        // by the server and the screen stays open.
        call(owner, "order/terminateContract", "anchorId" to leaver)
        click(again, R.id.btnSubmit)
        assertEquals("该主播未签约本房间", toast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun anOwnerSendsRewardsRunsActivitiesAndDissolvesAClub() {
        val detail = ownerDetail()
        val reward = next(detail, R.id.conReward)
        assertTrue(texts(reward), texts(reward).contains("星光头像框|每月重置发放次数|有效期7天,剩余发放次数3次"))
        val list = fragments(reward).first { it is com.telrovex.karats.ui.managerClub.detail.ClubRewardListFrag }.requireView().findViewById<RecyclerView>(R.id.rv)
        click(item(list, 0, R.id.tvAction))
        // OK stays disabled until a member ID is typed.
        assertFalse(inDialog<View>(reward, R.id.btnOk).isEnabled)
        Host.onMain { inDialog<EditText>(reward, R.id.etInput).setText(memberId("13900000002")) }
        dialogClick(reward, R.id.btnOk)
        assertEquals("发送成功~", toast())
        val props = data(token("13900000001"), "club/reward/getList", "clubId" to "300001", "type" to "1").asJsonArray
        // One sending takes the reward's count from the 3 shown to 2.
        assertEquals(2, props[0].asJsonObject.get("count").asInt)

        val active = next(detail, R.id.conActiveManager)
        // The toolbar's right button opens the new-activity form.
        val form = next(active, com.base.R.id.toolbarRightTvWithbg)
        type(form, R.id.etName, "周年庆")
        type(form, R.id.etPost, "全员上麦")
        click(form, R.id.btnSubmit)
        // Without start and end times the form is refused as incomplete.
        assertEquals("请完善活动信息", toast())
        click(form, R.id.conStart)
        pickTime(form)
        click(form, R.id.conEnd)
        // The start keeps the offered time and the end is set a year later, so the activity counts
        // as ongoing.
        pickTime(form, yearsLater = 1)
        click(form, R.id.btnSubmit)
        assertEquals("提交成功~", toast())
        click(active, R.id.tvOngoing, 1500)
        assertTrue(texts(active), texts(active).contains("周年庆|"))
        // Item 0's status button opens the activity's edit screen. The first pass renames it and
        // moves its end; the second deletes it.
        for (step in listOf("edit", "delete")) {
            click(item(find(active, R.id.rv), 0, R.id.btnStatus))
            val edit = Host.next()!!
            settle(800)
            if (step == "edit") {
                type(edit, R.id.etName, "周年庆典")
                click(edit, R.id.conEnd)
                pickTime(edit, yearsLater = 2)
                click(edit, R.id.btnSubmit)
                assertEquals("提交成功~", toast())
            } else {
                click(edit, R.id.btnDelete)
                assertEquals("已删除活动~", toast())
            }
            click(active, R.id.tvOngoing, 1500)
            if (step == "edit") assertTrue(texts(active), texts(active).contains("周年庆典"))
        }
        assertFalse(texts(active).contains("周年庆"))

        // A second seeded owner dissolves their own club, after which the server lists no clubs
        // for that member.
        val other = ownerDetail("13900000008")
        click(other, R.id.btnBreak)
        dialogClick(other, R.id.tvRight)
        assertEquals("申请成功~", toast())
        assertTrue(other.isFinishing)
        assertEquals(0, data(token("13900000008"), "club/action/getClubInfosByMember").asJsonArray.size())
    }

    @Test
    fun aPersonalRoomGetsItsSeatTemplateAccompanimentAndLock() {
        newUser("13911500001", "房主丙", realName = true)
        val me = token("13911500001")
        // A personal room is opened by API; its club ID is the owner's member ID, which is why
        // memberId is used as roomId.
        call(me, "club/personal/open", "categoryId" to 11, "clubName" to "丙的小屋", "clubLogo" to "/audit/image/club/logo/c.png")
        val person = manage(guildCentre("13911500001"))
        val roomId = memberId("13911500001")
        val accompanyAtFirst = club(roomId, "13911500001").get("micAccompany").asInt
        // Template row 0 stores micTemplate 1 and row 1 stores 4.
        for ((row, template) in listOf(0 to 1, 1 to 4)) {
            click(person, R.id.conModel)
            click(item(inDialog(person, R.id.rv), row))
            dialogClick(person, R.id.btnSubmit, 1500)
            assertEquals("操作成功~", toast())
            assertEquals(template, club(roomId, "13911500001").get("micTemplate").asInt)
        }
        // a template leaves the accompaniment as it was; a seat template's seat count can be set
        assertEquals(accompanyAtFirst, club(roomId, "13911500001").get("micAccompany").asInt)
        assertTrue(find<View>(person, R.id.conMic).isShown)
        assertTrue(find<View>(person, R.id.conPartner).isShown)
        val accompany = club(roomId, "13911500001").get("micAccompany").asInt
        click(person, R.id.switchPartner, 1500)
        // The switch toggles the stored value between 0 and 1; for example 0 becomes 1, and the
        // switch then reads checked.
        assertEquals(1 - accompany, club(roomId, "13911500001").get("micAccompany").asInt)
        assertEquals(1 - accompany == 1, find<CompoundButton>(person, R.id.switchPartner).isChecked)

        // Tapping the lock switch opens a password dialog. The switch stays off until the room is
        // actually locked.
        click(person, R.id.switchLock)
        // the switch shows the room's state, not the tap
        assertFalse(find<CompoundButton>(person, R.id.switchLock).isChecked)
        // Three digits keep submit disabled; a four-digit password locks the room, and the switch
        // and isLock both read 1.
        Host.onMain { inDialog<EditText>(person, R.id.etInput).setText("123") }
        assertFalse(inDialog<View>(person, R.id.btnSubmit).isEnabled)
        Host.onMain { inDialog<EditText>(person, R.id.etInput).setText("2468") }
        dialogClick(person, R.id.btnSubmit, 1500)
        assertTrue(find<CompoundButton>(person, R.id.switchLock).isChecked)
        assertEquals(1, club(roomId, "13911500001").get("isLock").asInt)
        // Tapping the lock row of a locked room unlocks it straight away: the switch turns off and
        // isLock returns to 0.
        click(person, R.id.conLock, 1500)
        assertFalse(find<CompoundButton>(person, R.id.switchLock).isChecked)
        assertEquals(0, club(roomId, "13911500001").get("isLock").asInt)
    }

    @Test
    fun anOwnerCopiesLastWeekAndAssignsAnchorsThatTheAnchorSees() {
        val week = next(ownerDetail(), R.id.conScheduleManager)
        // Copying last week fills this week. The scheduled hours per day, from Monday, must be 1,
        // 0, 1 and then zeros.
        click(week, R.id.btn_action, 1500)
        assertEquals("同步成功~", toast())
        // Monday of the current week, or today when today is Monday, as the week query expects.
        val monday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
        val days = data(token("13900000001"), "anchor/schedule/getSchedulesForWeek", "clubId" to "300001", "date" to monday).asJsonArray
        assertEquals(listOf(1, 0, 1, 0, 0, 0, 0), days.map { it.asJsonObject.get("scheduledHours").asInt })

        tab(find(week, R.id.tabTitle), 1)
        click(item(find(week, R.id.rv), 0))
        val hours = Host.next()!!.also { settle(1000) }
        // Item 10 of the day's hours is the 10:00 slot, which starts with no moderator (0/1).
        click(item(find(hours, R.id.rv), 10))
        val hour = Host.next()!!.also { settle(1000) }
        assertTrue(texts(hour), texts(hour).contains("接档主持 0/1"))
        // Row 0's action sets a moderator from the dialog, and tvAdd twice adds the first two
        // candidates as anchors.
        click(item(find(hour, R.id.rv), 0, R.id.ivAction), 1500)
        click(item(inDialog(hour, R.id.rv), 0))
        for (choice in listOf(0, 1)) {
            click(hour, R.id.tvAdd, 1500)
            click(item(inDialog(hour, R.id.rv), choice))
        }
        assertTrue(texts(hour), texts(hour).contains("接档主持 1/1|"))
        assertTrue(texts(hour).contains("星光二号"))
        click(hour, R.id.btnSave)
        assertEquals("保存成功", toast())
        // The date is read from the hour screen's 时间 line and used to query that hour on the
        // server.
        val date = Regex("时间：(\\S+) 10:00").find(texts(hour))!!.groupValues[1]
        val saved = data(token("13900000001"), "anchor/schedule/getSchedulesForHour", "clubId" to "300001", "date" to date, "timeStart" to 10).asJsonObject
        assertEquals("星光二号", saved.getAsJsonObject("moderator").get("nickName").asString)
        assertEquals(listOf("星光主播"), saved.getAsJsonArray("anchorList").map { it.asJsonObject.get("nickName").asString })

        val mine = next(manage(guildCentre("13900000002")), R.id.conMySchedule)
        tab(find(mine, R.id.tabTitle), 1)
        // The assigned anchor's schedule tab lists that date with hour 10, and the day view marks
        // it 未统计.
        assertTrue(texts(mine), texts(mine).contains("$date|10"))
        click(item(find(mine, R.id.rv), 0))
        val day = Host.next()!!.also { settle(1000) }
        assertTrue(texts(day), texts(day).contains("10|未统计"))
    }
}
