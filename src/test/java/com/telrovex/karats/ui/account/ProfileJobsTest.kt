/*
 * Drives the profile, follow, block and account-security screens end to end under Robolectric.
 * Each test creates its own users through ProfileSteps with distinct phone numbers, opens screens
 * from the signed-in main screen, and then checks two things: the texts Host reads off the screen
 * and the user record kept by Host's backend. Network replies arrive later than the taps, so each
 * screen change is followed by waitFor, which polls a condition before any plain assertion reads
 * the result. weChatAnswers plays the WeChat side of a bind: it pauses the asking screen, sends an
 * authorization response into the app's entry activity, and resumes the screen so the bind can
 * complete.
 */
package com.telrovex.karats.ui.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.base.account.AccountUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.telrovex.karats.wxapi.WXEntryActivity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.to.aboomy.pager2banner.Banner
import androidx.recyclerview.widget.RecyclerView
import com.base.arouter.ArouterStart
import com.google.android.material.tabs.TabLayout
import com.telrovex.karats.R
import com.telrovex.karats.ui.account.ProfileSteps.click
import com.telrovex.karats.ui.account.ProfileSteps.dialog
import com.telrovex.karats.ui.account.ProfileSteps.mine
import com.telrovex.karats.ui.account.ProfileSteps.newUser
import com.telrovex.karats.ui.account.ProfileSteps.open
import com.telrovex.karats.ui.account.ProfileSteps.row
import com.telrovex.karats.ui.account.ProfileSteps.text
import com.telrovex.karats.ui.account.ProfileSteps.toast
import com.telrovex.karats.ui.account.ProfileSteps.type
import com.telrovex.karats.ui.account.ProfileSteps.v
import com.telrovex.karats.ui.account.ProfileSteps.waitFor
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile jobs: profiles, follows and blocks, profile edits and avatars. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A getter rather than a stored value, so each use reads whatever backend Host holds at that
     * moment.
     */
    private val backend get() = Host.backend

    @Test
    fun profilesFollowsAndBlocks() {
        // newUser returns the member ID, which later calls use as a follow target and as a profile
        // route argument; the third user exists only to follow me.
        val other = newUser("13900040102", "小红")
        val myId = newUser("13900040101", "阿一")
        newUser("13900040103", "小刚")
        // The third user follows me through the API before the app starts, so the fans tab has one
        // entry to follow back later.
        ProfileSteps.api("13900040103", "member/relationship/follow", mapOf("toId" to myId), "POST")
        val main = mine("13900040101")

        // my own profile: my name, the gift wall and story tabs, no follow button
        val me = open(main.v(R.id.ivHead))
        // The profile loads after a request, so the name is polled for first; once it is there,
        // the tab titles can be asserted directly.
        waitFor { Host.texts(me).contains("阿一") }
        assertTrue(Host.texts(me).containsAll(listOf("礼物阁", "动态")))
        // btnAction is the follow button. On my own profile it must not be shown, and its state is
        // read on the main thread through Host.onMain.
        assertFalse(Host.onMain { me.v<View>(R.id.btnAction).isShown })

        // a seeded user's gift wall shows the gifts they received
        Host.onMain { ArouterStart.startProfile("100002") }
        val seeded = Host.next()!!
        // The seeded user with this ID already has received gifts, so the gift wall must list one
        // by name once it loads.
        waitFor { Host.texts(seeded).contains("玫瑰") }

        // another user's profile: follow, unfollow (asked first), follow again
        Host.onMain { ArouterStart.startProfile(other) }
        val profile = Host.next()!!
        val action = profile.v<View>(R.id.btnAction)
        // The button text is the follow state: 关注 means not followed and 取关 means followed. Each
        // tap waits for the label to flip before the backend count is read.
        waitFor { text(action) == "关注" }
        click(action)
        waitFor { text(action) == "取关" }
        // fansCount is compared as a string through asString, and goes from 0 to 1 after the first
        // follow.
        assertEquals("1", backend.user("13900040102")["fansCount"].asString)
        click(action)
        // Unfollowing opens ask_dialog first. Only its confirm changes the follow, which is why
        // the count is checked back at 0 after the confirm and not after the tap.
        click(profile.dialog("ask_dialog")!!.v(R.id.tvConfirm))
        waitFor { text(action) == "关注" }
        assertEquals("0", backend.user("13900040102")["fansCount"].asString)
        // Following again leaves an active follow, which the follows list checks further down.
        click(action)
        waitFor { text(action) == "取关" }

        // block them from the more menu
        click(profile.v(R.id.ivFunc))
        // The more menu is a PopupWindow, so it is reached through the application shadow's latest
        // popup and not through the profile's view tree.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("拉黑", text(menu.findViewById(R.id.tv_black)))
        click(menu.findViewById(R.id.tv_black))
        waitFor { toast() == "拉黑成功" }

        // they are in my follows, and in my blocked list, from where I unblock them
        val follows = open(main.v(R.id.tvFocus))
        // The re-followed user must appear with the 已关注 label before the list row is used.
        waitFor { Host.texts(follows).containsAll(listOf("小红", "已关注")) }
        // a follow is ended from the list, asked first
        click(follows.v<RecyclerView>(R.id.rv).row(0).findViewById(R.id.btnAction))
        click(follows.dialog("ask_dialog")!!.v(R.id.tvConfirm))
        // The row disappears after the backend answers, so the name's absence is awaited before
        // the count is checked.
        waitFor { !Host.texts(follows).contains("小红") }
        assertFalse(Host.texts(follows).contains("小红"))
        assertEquals("0", backend.user("13900040102")["fansCount"].asString)
        // a fan is followed back from the fans tab
        Host.onMain { follows.v<TabLayout>(R.id.tabTitle).getTabAt(1)!!.select() }
        waitFor { Host.texts(follows).containsAll(listOf("小刚", "回关")) }
        // Both tabs contain a list with the same rv id, so the fans list is taken from the
        // fragment tagged f1 rather than from the activity's view tree.
        val fans = Host.onMain { (follows as FragmentActivity).supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.rv) }
        click(fans.row(0).findViewById(R.id.btnAction))
        // Following a fan back turns the label to 互关 and raises that user's fansCount from 0 to 1.
        waitFor { Host.texts(follows).contains("互关") }
        assertTrue(Host.texts(follows).contains("互关"))
        assertEquals("1", backend.user("13900040103")["fansCount"].asString)
        // Settings, then the tvTitle2 entry, then the conBlackList row leads to the blocked list,
        // which must show the user blocked earlier.
        val blocked = open(open(ProfileSteps.settings("13900040101").v(R.id.tvTitle2)).v(R.id.conBlackList))
        waitFor { Host.texts(blocked).contains("小红") }
        val list = blocked.v<RecyclerView>(R.id.rv)
        click(list.row(0).findViewById(R.id.btnRemove))
        waitFor { !Host.texts(blocked).contains("小红") }
        // The unblock is also checked at the API: the block list's pageInfo totalCount must fall
        // to 0, not only the row vanish.
        assertEquals(0, ProfileSteps.api("13900040101", "member/relationship/blockList")["data"].asJsonObject["pageInfo"].asJsonObject["totalCount"].asInt)
    }

    @Test
    fun profileEditsAndAvatars() {
        newUser("13900040201", "阿二")
        val main = mine("13900040201")
        val edit = open(main.v(R.id.tvEditProfile))
        // The edit page fills its fields after loading, so the current nickname is awaited before
        // the sub-pages are opened.
        waitFor { text(edit.v(R.id.tvNickname)) == "阿二" }

        // nickname and signature, each on its own page
        val name = open(edit.v(R.id.tvNickname))
        type(name.v(R.id.etName), "二号")
        click(name.v(com.base.R.id.toolbarRightTv))
        // Saving a sub-page finishes it; waiting on isFinishing confirms the save went through
        // before the next page opens.
        waitFor { name.isFinishing }
        val slogan = open(edit.v(R.id.tvSlogan))
        // A signature of one space is refused with a toast, and the page stays open for the valid
        // entry that follows.
        type(slogan.v(R.id.etName), " ")
        click(slogan.v(com.base.R.id.toolbarRightTv))
        assertEquals("输入不能为空", toast())
        type(slogan.v(R.id.etName), "天天开心")
        click(slogan.v(com.base.R.id.toolbarRightTv))
        waitFor { slogan.isFinishing }
        // onResume is called on the edit page by hand, and the polling that follows waits for it
        // to show the saved nickname and signature.
        Host.onMain { InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit) }
        waitFor { text(edit.v(R.id.tvNickname)) == "二号" && text(edit.v(R.id.tvSlogan)) == "天天开心" }

        // sex, once
        click(edit.v(R.id.tvSex))
        val sex = edit.dialog("modify_sex_dialog")!!
        click(sex.v(R.id.ivGirl))
        click(sex.v(R.id.tvConfirm))
        // The dialog's girl choice is stored as sex 2 in the backend record.
        waitFor { backend.user("13900040201")["sex"].asInt == 2 }

        // area, from the list the app ships: the wheels' first choice
        click(edit.v(R.id.tvArea))
        // Confirming the area wheels without turning them takes their first entries.
        click(edit.v(R.id.tvConfirm))
        // The city is saved asynchronously, so the presence of the key is awaited. The page then
        // shows province and district together, while the record's province field holds only the
        // province.
        waitFor { backend.user("13900040201").has("city") }
        assertEquals("北京市东城区", text(edit.v(R.id.tvArea)))
        assertEquals("北京市", backend.user("13900040201")["province"].asString)

        // tags: Chinese words only
        val tags = open(edit.v(R.id.tvTag))
        // Letters are refused as a tag with a toast. Only the two Chinese tags added in the loop
        // are kept.
        type(tags.v(R.id.etName), "abc")
        click(tags.v(R.id.tvAdd))
        assertEquals("标签不能包含数字、字母、空格等特殊字符", toast())
        for (t in listOf("唱歌", "聊天")) {
            type(tags.v(R.id.etName), t)
            click(tags.v(R.id.tvAdd))
        }
        click(tags.v(R.id.tvConfirm))
        waitFor { tags.isFinishing }
        val user = backend.user("13900040201")
        // Nickname, intro and the tags array (joined with commas) are checked in one assertion
        // against the stored record.
        assertEquals(listOf("二号", "天天开心", "唱歌,聊天"), listOf(user["nickname"].asString, user["intro"].asString, user["tags"].asJsonArray.joinToString(",") { it.asString }))

        // avatar: the AI styles are shown; a photo is picked, cropped, uploaded and set
        val avatar = open(edit.v(R.id.conAvatar))
        // The banner's adapter is null until the styles load, so its item count is read through ?.
        // and polled until it reaches 3.
        waitFor { Host.onMain { avatar.v<Banner>(R.id.banner).adapter?.itemCount } == 3 }
        click(avatar.v(R.id.btnSubmit))
        // Submitting before any avatar is chosen is refused with this toast.
        assertEquals("请选择头像~", toast())
        // A 40 by 30 PNG is written into the app's files directory, to be handed back as the
        // picked photo.
        val photo = java.io.File(RuntimeEnvironment.getApplication().filesDir, "me.png")
        Host.onMain {
            val bmp = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            photo.outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        click(avatar.v(R.id.ivHead))
        // Tapping the head starts a GET_CONTENT pick for a result. The same start is also taken
        // off the application's started-activity queue, and the result is then delivered with the
        // file's Uri.
        Host.onMain {
            val pick = shadowOf(avatar).nextStartedActivityForResult
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(avatar).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        // Host.idle lets the picked photo be processed before submit is tapped.
        Host.idle()
        click(avatar.v(R.id.btnSubmit))
        waitFor { avatar.isFinishing }
        val path = backend.user("13900040201")["avatar"].asString
        // The stored avatar path is passed as the assertion message, so a failure shows the path
        // the server returned.
        assertTrue(path, path.startsWith("/image/user/ai/avatar/"))
        assertEquals("已更新头像~", toast())

        // an AI style swiped to is the avatar set
        val styles = open(edit.v(R.id.conAvatar))
        waitFor { Host.onMain { styles.v<Banner>(R.id.banner).adapter?.itemCount } == 3 }
        // Moving the banner to index 2 without animation selects the third style, whose path the
        // record must then hold as its avatar.
        Host.onMain { styles.v<Banner>(R.id.banner).setCurrentItem(2, false) }
        click(styles.v(R.id.btnSubmit))
        waitFor { styles.isFinishing }
        assertEquals("ai/ink.png", backend.user("13900040201")["avatar"].asString)
    }

    @Test
    fun accountSecurity() {
        val phone = "13900040301"
        val memberId = newUser(phone, "阿三")
        val secure = open(ProfileSteps.settings(phone).v(R.id.tvTitle1))
        // The security page shows the member ID, the phone masked to its first three and last four
        // digits, and the real-name entry as not yet done.
        assertTrue(Host.texts(secure).containsAll(listOf(memberId, "139****0301", "去认证")))

        // password, with the code sent to my phone
        val pwd = open(secure.v(R.id.con4))
        click(pwd.v(R.id.login))
        // Tapping login before a code is typed is refused with a toast.
        assertEquals("请输入短信验证码~", toast())
        click(pwd.v(R.id.sendSms))
        // The code is read from the backend after sendSms, so the test types exactly the code the
        // server issued.
        type(pwd.v(R.id.edit_password), backend.smsCode(phone))
        // A correct code makes login open the reset page, which open returns.
        val reset = open(pwd.v(R.id.login))
        type(reset.v(R.id.etNewPwd), "newpass1")
        type(reset.v(R.id.etRePwd), "newpass2")
        click(reset.v(R.id.login))
        // Different new and repeated passwords are refused before any request.
        assertEquals("两次输入不一致~", toast())
        type(reset.v(R.id.etRePwd), "newpass1")
        click(reset.v(R.id.login))
        waitFor { reset.isFinishing }
        // The backend keeps the password as typed, so it can be compared directly.
        assertEquals("newpass1", backend.user(phone)["password"].asString)

        // phone, with the code sent to the bound phone
        val bind = open(secure.v(R.id.con2))
        // The code goes to the phone already bound, which is why the code checks below use smsCode
        // of the old number.
        click(bind.v(R.id.tvSend))
        type(bind.v(R.id.etPhone), "13900040399")
        // A wrong code is chosen: 000000 unless that happens to be the issued code, in which case
        // 111111 is used, so the attempt is refused with 验证码错误.
        type(bind.v(R.id.etCode), "000000".takeIf { it != backend.smsCode(phone) } ?: "111111")
        click(bind.v(R.id.tvConfirm))
        waitFor { toast() == "验证码错误" }
        type(bind.v(R.id.etCode), backend.smsCode(phone))
        click(bind.v(R.id.tvConfirm))
        waitFor { bind.isFinishing }
        // After the rebind, the record found under the new number carries the same memberId.
        assertEquals(memberId, backend.user("13900040399")["memberId"].asString)

        // WeChat: bind with the authorization WeChat answers, then unbind
        val third = open(secure.v(R.id.con3))
        val rows = third.v<RecyclerView>(R.id.rv)
        waitFor { Host.texts(third).containsAll(listOf("绑定微信", "绑定")) }
        click(rows.row(0).findViewById(R.id.btnAction))
        // weChatAnswers replies with code wxbind-3, and the backend then stores openId as that
        // code prefixed with openid-.
        weChatAnswers(third, "wxbind-3")
        waitFor { Host.texts(third).contains("解绑") }
        assertEquals("openid-wxbind-3", backend.user("13900040399")["openId"].asString)
        click(rows.row(0).findViewById(R.id.btnAction))
        // Tapping the same row's button again unbinds, leaving an empty openId.
        waitFor { backend.user("13900040399")["openId"].asString.isEmpty() }

        // real name: the face check can't be done here and says so; the phone check verifies
        val auth = open(secure.v(R.id.con5))
        type(auth.v(R.id.etName), "张三")
        click(auth.v(R.id.tvConfirm))
        // A name without an ID number is refused before the mode dialog appears.
        assertEquals("身份证号码不能为空~", toast())
        type(auth.v(R.id.etCard), "110101199003077777")
        click(auth.v(R.id.tvConfirm))
        click(auth.dialog("mode_dialog")!!.v(R.id.ivFaceBg))
        // The face check shows an error hint that points to the phone check. The same mode_dialog
        // is then used to choose the phone check.
        waitFor { text(auth.v(R.id.tvErrorHint)).contains("请改用手机号认证") }
        click(auth.dialog("mode_dialog")!!.v(R.id.ivPhoneBg))
        waitFor { auth.isFinishing }
        // The phone check closes the page and sets realNameAuth to 1 on the record, now found
        // under the rebound phone.
        assertEquals(1, backend.user("13900040399")["realNameAuth"].asInt)

        // delete the account: after the countdown, agree and confirm; the app logs out
        val delete = open(secure.v(R.id.con6))
        // 5500 ms of idled time let the delete page's countdown run out before confirm is tapped.
        Host.idle(5500)
        click(delete.v(R.id.tvConfirm))
        val ask = delete.dialog("ask_dialog")!!
        click(ask.v(R.id.tvConfirm))
        // Confirming without ticking the agreement leaves ask_dialog open. Ticking agreeCheck lets
        // the second confirm go through.
        assertTrue(Host.onMain { ask.isVisible })
        Host.onMain { ask.v<android.widget.CheckBox>(R.id.agreeCheck).isChecked = true }
        click(ask.v(R.id.tvConfirm))
        // Deleting clears the saved token; the next screen must be LoginActivity.
        waitFor { AccountUtils.token.isEmpty() }
        assertEquals(LoginActivity::class.java, Host.next()!!.javaClass)
        // With the account deleted, autoLogin is answered with the expired-login description.
        assertEquals("登录已失效，请重新登录", ProfileSteps.desc(null, "member/login/autoLogin"))
    }

    /** WeChat (absent here) answers an authorization with its code to the app's entry activity, over the screen that asked. */
    private fun weChatAnswers(screen: Activity, code: String) {
        // The asking screen is paused so the entry activity is started over it the way it would be
        // from another app.
        Host.onMain { InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen) }
        // The response bundle carries the token key under wx_token_key, alongside the serialized
        // response written in the next step.
        val answer = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        // The response carries the given code and state bind, serialized by the SDK into the
        // bundle.
        SendAuth.Resp().apply { this.code = code; state = "bind" }.toBundle(answer)
        // MMessageActV2.send addresses the app's own package, so the response reaches the app's
        // WXEntryActivity.
        MMessageActV2.send(screen, MMessageActV2.Args().apply {
            targetPkgName = screen.packageName
            bundle = answer
            content = "weixin://sendresp?appid=wx-app"
        })
        // The entry activity must have taken the response and finished itself.
        assertTrue((Host.next() as WXEntryActivity).isFinishing)
        // The asking screen is resumed and the loopers idled so the bind request it makes can
        // finish before the caller checks.
        Host.onMain { InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen) }
        Host.idle()
    }
}
