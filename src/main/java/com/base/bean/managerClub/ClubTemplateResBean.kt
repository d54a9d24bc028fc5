/*
 * Mutable data holder for a template; the status defaults to -1 and the strings default to empty.
 */
package com.base.bean.managerClub

data class ClubTemplateResBean(
    var status: Int = -1,
    var templateId: String = "",
    var templateImage:String = "",
    var templateName:String=""
)
