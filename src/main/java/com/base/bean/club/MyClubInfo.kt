/*
 * Holds club details; only clubId is non-null, the rest nullable.
 */
package com.base.bean.club

data class MyClubInfo(
    val clubId: Int,
    val hostInfo: HostInfo?,
    val hotVal: Int?,
    val intro: String?,
    val clubLogo:String?,
    val clubName: String?,
    val tags: String?
    )
