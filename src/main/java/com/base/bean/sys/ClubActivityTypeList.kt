/*
 * Pairs an activity type code with its display name, defaulting to 0 and an empty string.
 */
package com.base.bean.sys

import androidx.annotation.Keep
import com.base.getNotNullValue
import java.io.Serializable

@Keep
class ClubActivityTypeList : Serializable {

    var activityType:Int = 0
        get() = getNotNullValue(field, 0)

    var activityTypeName: String = ""
        get() = getNotNullValue(field, "")


}
