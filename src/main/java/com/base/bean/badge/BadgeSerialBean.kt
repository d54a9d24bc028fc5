/*
 * Holds one badge entry and lets it cross process or component boundaries as an Android
 * Parcelable. writeToParcel writes all thirteen properties in a fixed order, and Creator reads
 * them back positionally in that same order, so any field change must be made in both places.
 */
package com.base.bean.badge

import android.os.Parcel
import android.os.Parcelable

data class BadgeSerialBean(
    var isEmpty: Boolean = false,
    var medalsId: String = "",
    var categoryId: String = "",
    var domainId: String = "",
    var medalsName: String = "",
    var medalsIcon: String = "",
    var acquiredTime: String = "",
    var desc: String = "",
    var dayLeft: String = "",
    var wear: Int = 0,//1已穿戴
    var acquired: Int = 0,//1已获取
    var forceWear: Int = 0,//1强制穿戴
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are sent as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isEmpty) 1 else 0)
        parcel.writeString(medalsId)
        parcel.writeString(categoryId)
        parcel.writeString(domainId)
        parcel.writeString(medalsName)
        parcel.writeString(medalsIcon)
        parcel.writeString(acquiredTime)
        parcel.writeString(desc)
        parcel.writeString(dayLeft)
        parcel.writeInt(wear)
        parcel.writeInt(acquired)
        parcel.writeInt(forceWear)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BadgeSerialBean> {
        override fun createFromParcel(parcel: Parcel): BadgeSerialBean {
            // The constructor arguments are positional and follow the write order exactly.
            return BadgeSerialBean(
                parcel.readInt() != 0,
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
                parcel.readInt() != 0
            )
        }

        /**
         * The framework uses this to size arrays when reading a list of beans.
         */
        override fun newArray(size: Int): Array<BadgeSerialBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeSerialBean> = Creator()
    }
}
