/*
 * Serializable data class for one medal's ids, integer flags and text; every property has a
 * default, so it needs no constructor arguments.
 */
package com.base.bean.account

import java.io.Serializable

data class MedalIconBean(
        var medalsId: Int = 0
        ,var categoryId: Int = 0
        ,var domainId: Int = 0
        ,var wear: Int = 0
        ,var acquired: Int = 0
        ,var forceWear: Int = 0
        ,var acquiredTime: String = ""
        ,var desc: String = ""
        ,var medalsName: String = ""
        ,var medalsIcon: String = ""
): Serializable
