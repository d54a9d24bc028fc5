/*
 * Calls the backend directly, without the screens, to pin the server-side rules the profile and
 * settings screens rely on. Each test creates fresh users with newUser, sends one request per rule
 * through ProfileSteps.api and desc, and compares the reply's message or data. Where a rule
 * changes stored state, it then reads the user's record from the backend. One test also drives the
 * app for the teenager mode's forgotten-password path.
 */
package com.telrovex.karats.ui.account

import com.telrovex.karats.R
import com.telrovex.karats.ui.account.ProfileSteps.api
import com.telrovex.karats.ui.account.ProfileSteps.click
import com.telrovex.karats.ui.account.ProfileSteps.desc
import com.telrovex.karats.ui.account.ProfileSteps.dialog
import com.telrovex.karats.ui.account.ProfileSteps.newUser
import com.telrovex.karats.ui.account.ProfileSteps.open
import com.telrovex.karats.ui.account.ProfileSteps.text
import com.telrovex.karats.ui.account.ProfileSteps.type
import com.telrovex.karats.ui.account.ProfileSteps.v
import com.telrovex.karats.ui.account.ProfileSteps.waitFor
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the profile, account-security and settings jobs rest on, as the server keeps them. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    /**
     * Read from Host.backend on every access.
     */
    private val backend get() = Host.backend

    /**
     * Builds the form with toMap, so a key given twice keeps its last value; desc sends it as a
     * POST and returns only the reply's message.
     */
    private fun post(phone: String, path: String, vararg form: Pair<String, String>) = desc(phone, path, form.toMap())

    /**
     * The user's settings sit in a nested memberSettings object in the backend record.
     */
    private fun settings(phone: String) = backend.user(phone)["memberSettings"].asJsonObject

    @Test
    fun followRules() {
        val a = "13900041001"
        val b = "13900041002"
        val idA = newUser(a, "甲")
        val idB = newUser(b, "乙")
        assertEquals("不能关注自己", post(a, "member/relationship/follow", "toId" to idA))
        // relationshipType "1" is the follow relation; ending a follow that never began is
        // refused.
        assertEquals("你还未关注TA", post(a, "member/relationship/terminate", "toId" to idB, "relationshipType" to "1"))
        // A one-way follow answers relationship 0, and the follow back below answers 1.
        assertEquals(0, api(a, "member/relationship/follow", mapOf("toId" to idB), "POST")["data"].asJsonObject["relationship"].asInt)
        // following back makes friends, shown on both lists as mutual
        assertEquals(1, api(b, "member/relationship/follow", mapOf("toId" to idA), "POST")["data"].asJsonObject["relationship"].asInt)
        // From A's fans list, B's entry carries relationship 3 once each follows the other.
        assertEquals(3, api(a, "member/relationship/fansList")["data"].asJsonObject["data"].asJsonArray[0].asJsonObject["relationship"].asInt)
        assertEquals(0, api(b, "member/info/other", mapOf("otherMemberId" to idA))["data"].asJsonObject["followRel"].asInt)
        // an ended follow leaves the counts
        assertEquals("已取消关注", post(b, "member/relationship/terminate", "toId" to idA, "relationshipType" to "1"))
        // After B ends the follow, B's view of A reports followRel -1, where it was 0 before.
        assertEquals(-1, api(b, "member/info/other", mapOf("otherMemberId" to idA))["data"].asJsonObject["followRel"].asInt)
        // A still follows B, so A's followCount stays 1, while A's fansCount drops to 0.
        assertEquals(listOf("1", "0"), listOf("followCount", "fansCount").map { backend.user(a)[it].asString })
    }

    @Test
    fun profileEditRules() {
        val p = "13900041101"
        newUser(p, "丙")
        // Nine characters break the 1-8 limit; below, 21 characters break the 20-character limit
        // for the signature.
        assertEquals("昵称须为1-8个字", post(p, "member/info/update", "nickname" to "一二三四五六七八九"))
        assertEquals("个签最多20个字", post(p, "member/info/update", "intro" to "字".repeat(21)))
        assertEquals("标签须为1-8个汉字", post(p, "member/info/update", "tags" to "ab"))
        // One request may set both sex and birthday; after it, each field is refused on any
        // further change.
        assertEquals("修改成功", post(p, "member/info/update", "sex" to "2", "birthday" to "1999-09-09"))
        assertEquals("性别只能修改一次", post(p, "member/info/update", "sex" to "1"))
        assertEquals("生日只能修改一次", post(p, "member/info/update", "birthday" to "1999-09-10"))
        // An unknown style key is refused, while "ink" is accepted and its imgUrl is stored as the
        // avatar unchanged.
        assertEquals("头像风格不存在", post(p, "aiAvatar/setAiAvatar", "imgUrl" to "ai/x.png", "key" to "none"))
        assertEquals("头像已更新", post(p, "aiAvatar/setAiAvatar", "imgUrl" to "ai/ink.png", "key" to "ink"))
        assertEquals(listOf("2", "1999-09-09", "ai/ink.png"), listOf("sex", "birthday", "avatar").map { backend.user(p)[it].asString })
    }

    @Test
    fun passwordPhoneAndWeChatRules() {
        val p = "13900041201"
        newUser(p, "丁")
        // Five and 21 characters fall just outside the 6-20 range; six characters is accepted.
        assertEquals("密码必须是6-20位的字符", post(p, "member/info/resetPasswdByToken", "newLoginPassword" to "12345"))
        assertEquals("密码必须是6-20位的字符", post(p, "member/info/resetPasswdByToken", "newLoginPassword" to "x".repeat(21)))
        assertEquals("密码修改成功", post(p, "member/info/resetPasswdByToken", "newLoginPassword" to "123456"))
        // the new password logs in
        assertEquals("登录成功", desc(null, "member/login/nolog/loginByPasswd", mapOf("phone" to p, "passwd" to "123456")))

        // sendType "3" with an empty phone sends the code to the account's bound phone, which is
        // why it is read back for this user.
        post(p, "sms/sendCode", "phone" to "", "sendType" to "3")
        val code = backend.smsCode(p)
        // The target phone already belongs to a seeded account.
        assertEquals("该手机号已被其他账号绑定", post(p, "member/info/changePhoneToken", "phone" to "13800000001", "code" to code))
        assertEquals("新手机号与当前手机号相同", post(p, "member/info/changePhoneToken", "phone" to p, "code" to code))
        assertEquals("账号已绑定手机号", post(p, "member/info/changeDefaultPhone", "phone" to "13900041299", "code" to code))
        // Another account has asked for no code, so the same code is refused for it: codes belong
        // to the account that requested them.
        assertEquals("请先获取验证码", post("13800000001", "member/info/changePhoneToken", "phone" to "13900041298", "code" to code))

        // a WeChat identity bound to another account stays there
        assertEquals("该微信已绑定其他账号", desc(p, "member/info/bindThreeAccountInfoByWeChat", mapOf("code" to "wechat2")))
        // desc sends this as a DELETE, so the form goes in the query string.
        assertEquals("未绑定该账号", desc(p, "member/info/delBindThreeAccountInfo", mapOf("type" to "1"), "DELETE"))
    }

    @Test
    fun realNameRules() {
        val p = "13900041301"
        newUser(p, "戊")
        // A one-character name is refused even when the ID number is valid.
        assertEquals("请输入真实姓名", post(p, "member/auth", "realName" to "张", "idCard" to "110101199003077777"))
        // One digit short of the accepted number.
        assertEquals("身份证号码格式错误", post(p, "member/auth", "realName" to "张三", "idCard" to "11010119900307777"))
        // Differs from the accepted number in a single digit and is still refused, so the check
        // looks at more than length.
        assertEquals("身份证号码格式错误", post(p, "member/auth", "realName" to "张三", "idCard" to "110101199013077777"))
        // the face order: its success is checked with the face service, which can't be had here
        val order = api(p, "member/auth/HFace", mapOf("realName" to "张三", "idCard" to "110101199003077777"), "POST")["data"].asJsonObject
        val form = arrayOf("HfaceID" to order["HfaceID"].asString, "orderNo" to order["orderNo"].asString)
        // Without the face service the success call is refused.
        assertEquals("人脸核身未通过", post(p, "member/auth/HFace/success", *form))
        // Another account cannot use this user's order.
        assertEquals("认证订单不存在", post("13800000001", "member/auth/HFace/fail", *form))
        // The failed face check leaves realNameAuth at 0.
        assertEquals(0, backend.user(p)["realNameAuth"].asInt)
        assertEquals("认证成功", post(p, "member/auth", "realName" to "张三", "idCard" to "110101199003077777"))
        // Verifying a second time is refused.
        assertEquals("你已完成实名认证", post(p, "member/auth", "realName" to "张三", "idCard" to "110101199003077777"))
    }

    @Test
    fun teenagerModeRules() {
        val p = "13900041401"
        newUser(p, "己")
        // Teenager mode needs real-name verification first, which the next line supplies.
        assertEquals("请先完成实名认证", post(p, "member/settings/teenagerModel", "passwd" to "1234", "teenager" to "0"))
        post(p, "member/auth", "realName" to "李四", "idCard" to "110101199003071234")
        assertEquals("请输入4位数字密码", post(p, "member/settings/teenagerModel", "passwd" to "12a4", "teenager" to "0"))
        // The replies show that "teenager" 0 asks to turn the mode on and 1 to turn it off;
        // turning it off while it is off is refused.
        assertEquals("青少年模式未开启", post(p, "member/settings/teenagerModel", "passwd" to "1234", "teenager" to "1"))
        assertEquals("操作成功", post(p, "member/settings/teenagerModel", "passwd" to "2580", "teenager" to "0"))
        assertEquals("青少年模式已开启", post(p, "member/settings/teenagerModel", "passwd" to "2580", "teenager" to "0"))

        // a forgotten password: the real-name details turn the mode off, from the close dialog's link
        val mode = Host.launchSignedIn(p)
        click(mode.v(R.id.tvContent))
        val forget = open(mode.dialog("code_pwd_dialog")!!.v(R.id.tvForget))
        type(forget.v(R.id.etName), "李四")
        type(forget.v(R.id.etCard), "110101199003070000")
        click(forget.v(com.base.R.id.toolbarRightTv))
        // A card number that differs from the verified one shows a mismatch hint and leaves the
        // page open.
        waitFor { text(forget.v(R.id.tvHint)) == "实名信息不一致" }
        type(forget.v(R.id.etCard), "110101199003071234")
        click(forget.v(com.base.R.id.toolbarRightTv))
        waitFor { forget.isFinishing }
        // After the mode is turned off, the stored teenager value is 1.
        assertEquals(1, settings(p)["teenager"].asInt)
    }

    @Test
    fun settingAndAccountRules() {
        val p = "13900041501"
        newUser(p, "庚")
        // teenager cannot be changed through the general switch, and online accepts no status 2.
        assertEquals("不支持的设置项", post(p, "member/settings/settingSwitch", "setting" to "teenager", "status" to "1"))
        assertEquals("设置值错误", post(p, "member/settings/settingSwitch", "setting" to "online", "status" to "2"))
        assertEquals("设置成功", post(p, "member/settings/settingSwitch", "setting" to "privateChat", "status" to "0"))
        assertEquals(0, settings(p)["privateChat"].asInt)
        // a deleted account's logins end
        val token = backend.issueToken(p)
        assertEquals("注销申请已提交", desc(p, "member/login/cancel"))
        // No phone is given, so only the old token is sent; the reply's JSON code is 401.
        assertEquals(401, api(null, "member/info/mine", token = token)["code"].asInt)
    }
}
