/*
 * Mutable pair of strings, both empty by default, compared as a data class by both fields.
 */
package com.base.bean.managerClub

data class ClubDressTypeResBean(
    var typeName: String = "",
    var type: String = ""
)
