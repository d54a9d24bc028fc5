/*
 * Nullable cardiac values and mic index; the Gson key for silverCardiacVal is set explicitly.
 */
package com.base.bean.club

import com.google.gson.annotations.SerializedName

data class MicHotMsgBean(
    var cardiacValue: String?,
    @SerializedName("silverCardiacVal")
    var silverCardiacVal: String?,
    var micIndex: Int?
)
