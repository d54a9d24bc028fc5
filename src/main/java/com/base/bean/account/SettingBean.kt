/*
 * Serializable holder of integer account settings plus a member id; each getter passes its backing
 * field through getNotNullValue with the same default the field starts with.
 */
package com.base.bean.account

import com.base.getNotNullValue
import java.io.Serializable

class SettingBean : Serializable {
    var clubCloaking: Int = 0
        get() = getNotNullValue(field, 0)

    var hotCloaking: Int = 0
        get() = getNotNullValue(field, 0)

    var loginPassword: Int = 0
        get() = getNotNullValue(field, 0)

    var noticeFriend: Int = 0
        get() = getNotNullValue(field, 0)

    var noticeStranger: Int = 0
        get() = getNotNullValue(field, 0)

    var noticeSystem: Int = 0
        get() = getNotNullValue(field, 0)

    var noticeUpdates: Int = 0
        get() = getNotNullValue(field, 0)

    var online: Int = 0
        get() = getNotNullValue(field, 0)

    var privateChat: Int = 0
        get() = getNotNullValue(field, 0)

    var updates: Int = 0
        get() = getNotNullValue(field, 0)

    var memberId: String = ""
        get() = getNotNullValue(field, "")

    /**
     * Unlike the other integer settings, teenager starts at 1, and its getter also passes 1 as the
     * default.
     */
    var teenager: Int = 1
        get() = getNotNullValue(field, 1)

}
