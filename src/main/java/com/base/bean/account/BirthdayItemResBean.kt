/*
 * Award image and text for a birthday item, both defaulting to empty.
 */
package com.base.bean.account

data class BirthdayItemResBean(var awardImage: String = "",
                               var awardText: String = ""
)
