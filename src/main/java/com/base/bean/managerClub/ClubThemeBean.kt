/*
 * Mutable data holder for an image and a name, with a checked flag that starts false.
 */
package com.base.bean.managerClub

data class ClubThemeBean(
    var checked: Boolean = false,
    var image: String = "",
    var name: String = ""
)
