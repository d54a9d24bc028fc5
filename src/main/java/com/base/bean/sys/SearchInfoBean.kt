/*
 * Groups search results into member and club lists, each starting empty.
 */
package com.base.bean.sys

data class SearchInfoBean(
    var memberInfos: MutableList<MemberInfo> = mutableListOf(),
    var clubInfos: MutableList<ClubInfo> = mutableListOf()
)
