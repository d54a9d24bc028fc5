/*
 * Carries a relation's image strings, name, type code and statistics assets, and lets Android pass
 * them between components as a Parcel. writeToParcel and the nested Creator must handle the eight
 * constructor fields in the same order, and CREATOR hands that Creator to the platform.
 */
package com.base.bean.relation

import android.os.Parcel
import android.os.Parcelable

data class RelationDetailBean(
    var backgroundImage: String = "",
    var previewImage: String = "",
    var relationName: String = "搭子",
    var relationType: Int = 0,
    var statisicsBackground: String = "",
    var statisicsBlock: String = "",
    var statisicsIcon: String = "",
    var statisicsLine: String = ""
) : Parcelable {


    /**
     * Declared in the class body, so it is left out of equals, copy and the parcel; an empty value
     * reads back as the default colour.
     */
    var themeColor: String = "#FF69B1"
        get() {
            return when {
                field.isEmpty() -> "#FF69B1"
                else -> field
            }
        }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImage)
        parcel.writeString(previewImage)
        parcel.writeString(relationName)
        parcel.writeInt(relationType)
        parcel.writeString(statisicsBackground)
        parcel.writeString(statisicsBlock)
        parcel.writeString(statisicsIcon)
        parcel.writeString(statisicsLine)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RelationDetailBean> {
        override fun createFromParcel(parcel: Parcel): RelationDetailBean {
            // Reads in the exact order writeToParcel wrote, and the non-null assertions hold
            // because every string field written is non-null.
            return RelationDetailBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RelationDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationDetailBean> = Creator()
    }
}
