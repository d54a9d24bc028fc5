/*
 * Holds one family entry from a search result, with every field kept as a string that defaults to
 * empty, and can be passed between Android components as a Parcelable.
 */
package com.base.bean.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties only, so a new field
 * must be added there to survive being passed.
 */
@Parcelize
data class SearchFamilyResBean(
        var id: String = "",
        var name: String = "",
        var memberId: String = "",
        var familyNum: String = "",
        var familyImage: String = "",
        var isDelete: String = "",
        var introduction: String = "",
        var announcement: String = "",
        var createTime: String = "",
        var updateTime: String = "",
        var familyDuration: String = "",
        var memberCount: String = "",
        var clubCount: String = "",
        var flowCount: String = ""

) : Parcelable
