/*
 * Describes one image style, with an id, large and small image URLs, a name and a key, plus a
 * localUri string.
 */
package com.base.bean.sys

import androidx.annotation.Keep
import com.base.getNotNullValue
import java.io.Serializable

@Keep
class AiStyleListBean : Serializable {

    //风格id
    var modelStyleId: Int = 0
        get() = getNotNullValue(field, 0)

    //风格大图
    var imgUrl: String = ""
        get() = getNotNullValue(field, "")

    //风格名
    var style: String = ""
        get() = getNotNullValue(field, "")

    //风格英文名
    var key: String = ""
        get() = getNotNullValue(field, "")

    //风格小图
    var smallerImgUrl: String = ""
        get() = getNotNullValue(field, "")

    /**
     * Unlike the other fields this one has no label; like them, it reads through getNotNullValue
     * with an empty default.
     */
    var localUri: String = ""
        get() = getNotNullValue(field, "")

}
