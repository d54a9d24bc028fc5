/*
 * Holds app-wide configuration as a serializable bean. Each getter passes its backing field to
 * getNotNullValue, with a default equal to that field's own initializer.
 */
package com.base.bean.sys

import com.base.getNotNullValue
import java.io.Serializable

/**
 * Groups lists of other config beans such as TalentConfig, GameConfig and BankBean, plus a nested
 * pkConfig. The talents and games lists have the same types as those in TalentAndGames.
 */
class SysConfigResBean : Serializable {
    var versionControl: Boolean = false
        get() = getNotNullValue(field, false)
    var resourceUrl: String = ""
        get() = getNotNullValue(field, "")

    /**
     * The value 100 is both the initial value and the default handed to getNotNullValue.
     */
    var diamondMultiple: Int = 100   //钻石倍数
        get() = getNotNullValue(field, 100)

    var aiStyleList: MutableList<AiStyleListBean> = mutableListOf()
        get() = getNotNullValue(field, mutableListOf())

    var clubActivityTypeList: MutableList<ClubActivityTypeList> = mutableListOf()
        get()= getNotNullValue(field, mutableListOf())

    var clubRoleList :MutableList<ClubRole> = mutableListOf()
        get()= getNotNullValue(field,mutableListOf())

    var countryCodeList: MutableList<String?> = mutableListOf()
        get() = getNotNullValue(field, mutableListOf())
    var talents: List<TalentConfig> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())
    var games: List<GameConfig> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())

    var banks: List<BankBean> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())
    var isOpenBugly: Boolean = false
        get() = getNotNullValue(field, false)

    var memberOrderTypes: List<MemberOrderTypes> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())
    var memberOrderSteps: List<MemberOrderSteps> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())

    var customIdList: List<String> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())

    //用于pk
    var pk: pkConfig = pkConfig()
        get() = getNotNullValue(field, pkConfig())
}
