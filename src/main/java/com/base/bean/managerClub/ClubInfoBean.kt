/*
 * Holds a club's profile and settings and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the constructor fields in declaration order. CREATOR.createFromParcel reads
 * them back in that same order straight into the constructor, so the two sequences must stay in
 * step. micNum derives a display label from micTemplate.
 */
package com.base.bean.managerClub

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a non-null default, so a bean built with no arguments still writes and reads
 * back without nulls.
 */
data class ClubInfoBean(
        var clubDivide: Int = -1,

        var clubId: String = "",

        var clubIncome: Int = 0,

        var clubPrettyDay: Int = 0,

        var clubScore: Int = -1, //活动分数

        var vipNum: Int = -1, //vip数量

        var clubAnchor: Int = -1, //主播数量

        var clubCardName: String = "",

        var clubCardNameEditable: Int = 0, //是否可以修改

        var clubCreate: String = "", //成立时间

        var clubDesc: String = "", //族群描述

        var clubLevel: String = "", //族群级别

        var clubLogo: String = "",

        var clubName: String = "",

        var clubWelcome: String = "",

        var categoryId: String = "", //选择得家族分类id
        var backgroundImage: String = "", //背景图片

        var clubCategoryParentId: String = "", //一级分类id

        var isLock: Int = -1,
        var micAccompany: Int = -1,
        var micTemplate: Int = -1,
        var password: String = "" // 房间密码

) : Parcelable {

    // 麦位数量文字，由 micTemplate 决定
    val micNum: String
        get() = when (micTemplate) {
            // Only templates 2, 3 and 4 have labels; any other value, including the default -1,
            // gives "未知".
            2 -> "0 麦位"
            3 -> "4 麦位"
            4 -> "8 麦位"
            else -> "未知"
        }

    /**
     * Writes all 22 fields as Int or String. Adding, removing or reordering one here without the
     * same change in createFromParcel shifts every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clubDivide)
        parcel.writeString(clubId)
        parcel.writeInt(clubIncome)
        parcel.writeInt(clubPrettyDay)
        parcel.writeInt(clubScore)
        parcel.writeInt(vipNum)
        parcel.writeInt(clubAnchor)
        parcel.writeString(clubCardName)
        parcel.writeInt(clubCardNameEditable)
        parcel.writeString(clubCreate)
        parcel.writeString(clubDesc)
        parcel.writeString(clubLevel)
        parcel.writeString(clubLogo)
        parcel.writeString(clubName)
        parcel.writeString(clubWelcome)
        parcel.writeString(categoryId)
        parcel.writeString(backgroundImage)
        parcel.writeString(clubCategoryParentId)
        parcel.writeInt(isLock)
        parcel.writeInt(micAccompany)
        parcel.writeInt(micTemplate)
        parcel.writeString(password)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

     companion object CREATOR : Parcelable.Creator<ClubInfoBean> {
        /**
         * Passes the values positionally, so the read sequence must match both writeToParcel and
         * the constructor's parameter order. Each !! throws NullPointerException if a string slot
         * reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): ClubInfoBean {
            return ClubInfoBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        /**
         * Lets Parcel allocate a typed array; every slot starts null until filled.
         */
        override fun newArray(size: Int): Array<ClubInfoBean?> {
            return arrayOfNulls(size)
        }

    }
}
