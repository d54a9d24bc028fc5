/*
 * Holds one cash record with status, times, amounts and a message, read by Gson; annotated fields
 * accept their main JSON key or the listed alternate.
 */
package com.base.bean.wallet

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys absent from the JSON keep these values.
 */
data class TixianResBean(
    var cashSatus: Int = -1,
    var createTime: String = "",
    @SerializedName(value = "auditTime", alternate = ["updateTime"])
    var auditTime: String = "",
    var money: String = "",
    @SerializedName(value = "bean", alternate = ["coin"])
    var bean: Long = 0,
    @SerializedName("userRealAmount")
    var userRealAmount: Float = 0.0f,
    @SerializedName(value = "callbackMsg", alternate = ["cashRemarks"])
    var callbackMsg: String = ""
)
