/*
 * Masks personal data for display by keeping a few leading and/or trailing characters and putting
 * one asterisk in place of each character between them. Each function returns an empty string for
 * empty input. Otherwise it builds the result in a StringBuilder from the kept prefix, then the
 * asterisks, then the kept suffix.
 */
package com.base.utils

import android.text.TextUtils

/*
 * 和谐敏感信息
 */
object SensitiveInfoUtils {
    /**
     * 中文姓名只显示第一个汉字（超过两个字时也显示最后一个汉字），其他用*表示
     */
    fun chineseName(fullName: String): String {
        if (TextUtils.isEmpty(fullName)) {
            return ""
        }

        val sb = StringBuilder()
        sb.append(fullName.subSequence(0, 1))
        // One star for each character beyond two, so "张三丰" becomes 张*丰. A two-character name gets
        // no stars here and one star from the else branch below, giving 张*.
        for (i in 0 until fullName.length - 2) {
            sb.append("*")
        }
        if (fullName.length > 2) {
            val lastWord = fullName.substring(fullName.length - 1)
            sb.append(lastWord)
        } else {
            sb.append("*")
        }
        return sb.toString()
    }

    /**
     * 身份证号码，只显示后四位
     */
    fun idCardNum(id: String): String {
        if (TextUtils.isEmpty(id)) {
            return ""
        }

        val sb = StringBuilder()
        for (i in 0 until id.length - 4) {
            sb.append("*")
        }
        return sb.append(id.substring(id.length - 4)).toString()
    }

    /**
     * 中国大陆公民身份证，前六后四显示
     */
    fun idCard(cardId: String): String {
        if (TextUtils.isEmpty(cardId)) {
            return ""
        }

        val sb = StringBuilder()
        sb.append(cardId.subSequence(0, 6))
        // The star count is the length minus the 6 kept leading and 4 kept trailing characters, so
        // an 18-character ID becomes 6 characters, 8 stars and the last 4.
        for (i in 0 until cardId.length - 10) {
            sb.append("*")
        }
        return sb.append(cardId.substring(cardId.length - 4)).toString()
    }

    /**
     * 中国大陆移动电话，前三后四显示
     */
    fun mobilePhone(num: String): String {
        if (TextUtils.isEmpty(num)) {
            return ""
        }

        val sb = StringBuilder()
        sb.append(num.subSequence(0, 3))
        for (i in 0 until num.length - 7) {
            sb.append("*")
        }
        return sb.append(num.substring(num.length - 4)).toString()
    }
}
