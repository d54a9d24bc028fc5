/*
 * Models one story item with member, text, image, topic, location, voice and counter fields; every
 * getter passes its field through getNotNullValue with the declared default. Two derived read-only
 * properties turn codes into view values: isRedHeart 1 makes getIsRedHeartRes true, while 0 or any
 * other number makes it false.
 */
package com.base.bean.square

import androidx.annotation.Keep
import com.base.R
import com.base.getNotNullValue

@Keep
class StoryItemResBean {

//是否已点赞
    val getIsRedHeartRes: Boolean
        get() = 1 == isRedHeart

    //需要取这个属性判断是否已经点赞
    var isRedHeart: Int = 0
        get() = getNotNullValue(field, 0)

    var level: Int = 0
        get() = getNotNullValue(field, 0)

    //性别
    var sex: Int = 0
        get() = getNotNullValue(field, 0)

    val getSexDraw: Int
        get() = when (sex) {
            // Only sex 2 picks the girl icon; 0, 1 and every other value fall through to the boy
            // icon.
            2 -> R.mipmap.ic_sex_girl
            else -> R.mipmap.ic_sex_boy
        }


    var memberId: String = ""
        get() = getNotNullValue(field, "")

    var dynamicText: String = ""
        get() = getNotNullValue(field, "")

    var dynamicImg: String = ""
        get() = getNotNullValue(field, "")

    var createTime: String = ""
        get() = getNotNullValue(field, "")

    var avatar: String = ""
        get() = getNotNullValue(field, "")

    var nickname: String = ""
        get() = getNotNullValue(field, "")

    var duke: String = ""
        get() = getNotNullValue(field, "")

    /**
     * Counts are held as strings, so arithmetic needs a parse, and the empty default makes toInt
     * throw.
     */
    var redHeartCount: String = ""
        get() = getNotNullValue(field, "")

    var commentCount: String = ""
        get() = getNotNullValue(field, "")

    var memberDynamicId: String = ""
        get() = getNotNullValue(field, "")

    var topicText: String = ""
        get() = getNotNullValue(field, "")

    var status: String = ""
        get() = getNotNullValue(field, "")

    var cardBackground: String = ""
        get() = getNotNullValue(field, "")

    var location: String = ""
        get() = getNotNullValue(field, "")

    var voiceUrl: String = ""
        get() = getNotNullValue(field, "")

    var voiceDuration: String = ""
        get() = getNotNullValue(field, "")

}
