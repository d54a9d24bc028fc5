/*
 * Keeps the signed-in account in SPUtils storage: the token, the IM signature, user info, the
 * permission whitelist and the admin authorities. Writing the token or the IM signature notifies
 * every registered LoginStatusListener whether the new value is non-empty. When nothing is stored,
 * the getters return empty defaults. logout finishes all activities, clears the token, signature,
 * user info and whitelist, and then opens the login route.
 */
package com.base.account

import com.base.arouter.ArouterStart
import com.base.bean.account.AdminAuthorityBean
import com.base.bean.account.UserInfoBean
import com.base.bean.sys.UserPerWhiteBean
import com.base.extend.finishAllActivities
import com.base.getGson
import com.base.utils.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicBoolean

object AccountUtils {


    private val changeList by lazy { mutableListOf<LoginStatusListener>() }

    fun addChangeListener(listener: LoginStatusListener) {
        // The same listener added twice is notified twice.
        changeList.add(listener)
    }

    var token: String
        get() = SPUtils.getString("CONTSANTS_MY_ACCOUNT")
        set(it) {
            // The value is saved before listeners run, so a listener that reads the token sees the
            // new value.
            SPUtils.put("CONTSANTS_MY_ACCOUNT", it)
            changeList.forEach {li->
                li.onChange(it.isNotEmpty())
            }
        }

    var imUserSig: String
        get() = SPUtils.getString("CONTSANTS_MY_IM_SIG")
        set(it) {
            SPUtils.put("CONTSANTS_MY_IM_SIG", it)
            // Listeners get the emptiness of the signature here, not of the token.
            changeList.forEach {li->
                li.onChange(it.isNotEmpty())
            }
        }

    var userBlackWhite: UserPerWhiteBean
        get() {
            val json = SPUtils.mk.decodeString("CONTSANTS_MY_PERWHITE")
            // A missing or empty entry makes fromJson return null, so a blank UserPerWhiteBean is
            // returned instead.
            return SPUtils.gson.fromJson(json, UserPerWhiteBean::class.java) ?: UserPerWhiteBean()
        }
        set(it) {
            SPUtils.put("CONTSANTS_MY_PERWHITE", it)
        }


    var userAdminAuthority: List<AdminAuthorityBean>
        get() {
            val userInfo = SPUtils.getString("CONTSANTS_USER_AUTHORITY", "")
            // TypeToken keeps the generic element type, so Gson builds AdminAuthorityBean items
            // rather than maps.
            return getGson().fromJson(
                userInfo,
                object : TypeToken<List<AdminAuthorityBean>>() {}.type
            ) ?: emptyList()
        }
        set(it) {
            // Stored as a JSON string, which the getter parses back.
            SPUtils.put("CONTSANTS_USER_AUTHORITY", Gson().toJson(it))
        }

    var userInfo: UserInfoBean
        get() {
            val json = SPUtils.mk.decodeString("CONSTANTS_USER_INFO")
            return SPUtils.gson.fromJson(json, UserInfoBean::class.java) ?: UserInfoBean()
        }
        set(it) {
            SPUtils.put("CONSTANTS_USER_INFO", it)
        }

    val memberId: String
        get() = userInfo.memberId

    /**
     * JvmName gives these Java-facing accessors names that do not clash with the getters and
     * setters generated for the properties.
     */
    @JvmName("userInfoOf") fun getUserInfo() = userInfo
    @JvmName("userInfoTo") fun setUserInfo(bean: UserInfoBean) { userInfo = bean }
    @JvmName("memberIdOf") fun getMemberId() = memberId
    @JvmName("userBlackWhiteOf") fun getUserBlackWhite() = userBlackWhite
    @JvmName("userAdminAuthorityOf") fun getUserAdminAuthority() = userAdminAuthority
    @JvmName("tokenTo") fun setToken(value: String) { token = value }
    @JvmName("imUserSigOf") fun getImUserSig() = imUserSig
    @JvmName("imUserSigTo") fun setImUserSig(value: String) { imUserSig = value }


    /**
     * 用户是否是未成年
     */
    fun isTeenager(): Boolean = userInfo.memberSettings.teenager == 0

    fun logout() {
        finishAllActivities()
        // Clearing the token and then the signature notifies each listener twice with false. Admin
        // authorities stay stored.
        token = ""
        imUserSig = ""
        userInfo = UserInfoBean()
        userBlackWhite = UserPerWhiteBean()
        ArouterStart.startLogin()
    }

    val loginInvalid = AtomicBoolean(false)

    fun hasAccount(): Boolean {
        // True only when both credentials are non-empty.
        return token.isNotEmpty() && imUserSig.isNotEmpty()
    }
}
