/*
 * Holds one user's account and profile fields as a mutable, Serializable object whose properties
 * can all be set and read freely. Every property except userCurrentClub has a getter that passes
 * its backing field through getNotNullValue with a fallback chosen per property. Those fallbacks
 * are mostly empty strings, zero, fresh lists or fresh beans. Two computed properties turn the sex
 * code into a display label and an icon resource.
 */
package com.base.bean.account

import com.base.R
import com.base.bean.club.ClubBean
import com.base.getNotNullValue
import java.io.Serializable

/**
 * Java serialization of an instance also writes memberSettings, memberMedalsInfo and
 * userCurrentClub, so their classes must be Serializable or writing throws
 * NotSerializableException.
 */
class UserInfoBean : Serializable {
    var token: String = ""
        get() = field.getNotNullValue("")
    var isRegister: Int = 0
        get() = field.getNotNullValue(0)

    /**
     * 1-男, 2-女
     */
    var sex: Int = 0
        get() = field.getNotNullValue(0)
    /**
     * The getter trims on every read, while the stored value keeps its whitespace; for example, "
     * Ann " is set and read back as "Ann".
     */
    var nickname: String = ""
        get() = field.getNotNullValue("").trim()
    var birthday: String = ""
        get() = field.getNotNullValue("")
    var imUserSig: String = ""
        get() = field.getNotNullValue("")
    var memberId: String = ""
        get() = field.getNotNullValue("")
    var realNameAuth: Int = 0
        get() = field.getNotNullValue(0)
    var avatar: String = ""
        get() = field.getNotNullValue("")
    var avatarUrl: String = ""
        get() = field.getNotNullValue("")
    var coin: String = ""
        get() = field.getNotNullValue("")
    var city: String = ""
        get() = field.getNotNullValue("")
    var province: String = ""
        get() = field.getNotNullValue("")
    /**
     * The getter passes "0" as its fallback instead of the empty initial value, and followCount
     * does the same.
     */
    var fansCount: String = ""
        get() = field.getNotNullValue("0")
    var followCount: String = ""
        get() = field.getNotNullValue("0")
    var diamond: Double = 0.0
        get() = field.getNotNullValue(0.0)
    var level: Int = 0
        get() = field.getNotNullValue(0)
    var levelExp: Int = 0
        get() = field.getNotNullValue(0)
    var currentExp: Int = 0
        get() = field.getNotNullValue(0)
    var currentMaxExp: Int = 0
        get() = field.getNotNullValue(0)
    var levelTitle: String = ""
        get() = field.getNotNullValue("")
    var phone: String = ""
        get() = field.getNotNullValue("")
    var realName: String = ""
        get() = field.getNotNullValue("")
    var idCard: String = ""
        get() = field.getNotNullValue("")
    var intro: String = ""
        get() = field.getNotNullValue("")
    /**
     * The fallback list argument is built on every read, even when the field holds a list, because
     * Kotlin evaluates arguments before the call. memberSettings and memberMedalsInfo likewise
     * construct a new bean on each read.
     */
    var tags: List<String> = arrayListOf()
        get() = field.getNotNullValue(arrayListOf())
    var cardBackground: String = ""
        get() = field.getNotNullValue("")
    /**
     * Starts at and falls back to -1, while blockRel uses 1 and every other Int property here uses
     * 0.
     */
    var followRel: Int = -1
        get() = field.getNotNullValue(-1)
    var duke: String = ""
        get() = field.getNotNullValue("")
    var realNameAuthTime: String = ""
        get() = field.getNotNullValue("")
    var isAnchor: Int = 0
        get() = field.getNotNullValue(0)
    var prettyId: String = ""
        get() = field.getNotNullValue("")
    var isDisable: Int = 0
        get() = field.getNotNullValue(0)
    var memberSettings: SettingBean = SettingBean()
        get() = field.getNotNullValue(SettingBean())
    var openId: String = ""
        get() = field.getNotNullValue("")
    var unionId: String = ""
        get() = field.getNotNullValue("")
    var relationship: Int = 0
        get() = field.getNotNullValue(0)
    var blockRel: Int = 1
        get() = field.getNotNullValue(1)

    /**
     * 是否有银行卡
     */
    var hasBankCard: Int = 0
        get() = field.getNotNullValue(0)

    var avatarCount: Int = 0
        get() = field.getNotNullValue(0)
    var avatarMaxSize: Int = 0
        get() = field.getNotNullValue(0)
    var aiAvatarTimes: Int = 0
        get() = field.getNotNullValue(0)
    var changeBirthday: Int = 0
        get() = field.getNotNullValue(0)
    var changeSex: Int = 0 // 是否可修改性别
        get() = field.getNotNullValue(0)

    var memberMedalsInfo: MedalBean = MedalBean()
        get() = field.getNotNullValue(MedalBean())
    /**
     * The only nullable property and the only one without a getter fallback, so callers must
     * handle null.
     */
    var userCurrentClub: ClubBean? = null
    var identity: Int = 0
        get() = field.getNotNullValue(0)
    var intimacyValue: Int = 0
        get() = field.getNotNullValue(0)
    var isShowScreen: Int = 0
        get() = field.getNotNullValue(0)
    var joinClub: Int = 0
        get() = field.getNotNullValue(0)

    /**
     * 用户加入家族id
     */
    var clubFamilyId: String = "0"
        get() = field.getNotNullValue("")
    var isYzhSign: String = ""
        get() = field.getNotNullValue("")

    /**
     * Only code 1 maps to 男生; 0 or any other code yields 女生.
     */
    val sexStr get() = if (sex == 1) "男生" else "女生"
    /**
     * Only code 2 picks the girl icon, so with sex 0 this shows the boy icon while sexStr gives
     * 女生.
     */
    val sexIcon get() = if (sex == 2) R.mipmap.ic_sex_girl else R.mipmap.ic_sex_boy
}
