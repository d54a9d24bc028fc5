/*
 * Defines a badge category entry that travels between Android components as a Parcelable.
 * writeToParcel lays out the four strings, the two counts, then a size-prefixed medal list, and
 * createFromParcel reads them back in exactly that order.
 */
package com.base.bean.badge

import android.os.Parcel
import android.os.Parcelable

data class BadgeHomeItemBean(
    var domainId: String = "",
    var categoryId: String = "",
    var categoryName: String = "",
    var icon: String = "",
    var wearTotal: Int = 0,
    var acquiredTotal: Int = 0,
    var medalsList: List<BadgeSerialBean> = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeHomeItemBean> = Creator()
    }

    class Creator : Parcelable.Creator<BadgeHomeItemBean> {
        override fun createFromParcel(parcel: Parcel): BadgeHomeItemBean {
            // Reads must mirror writeToParcel field for field, since swapping any two reads would
            // shift every later value. The !! holds because writeToParcel only writes these
            // non-null String properties.
            return BadgeHomeItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<BadgeSerialBean>().apply {
                    // The medal count comes first: with two medals, 2 is read, then
                    // BadgeSerialBean's reader runs twice, each call consuming one medal's data.
                    val count = parcel.readInt()
                    repeat(count) {
                        add(BadgeSerialBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BadgeHomeItemBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domainId)
        out.writeString(categoryId)
        out.writeString(categoryName)
        out.writeString(icon)
        out.writeInt(wearTotal)
        out.writeInt(acquiredTotal)
        out.writeInt(medalsList.size)
        medalsList.forEach { it.writeToParcel(out, flags) }
    }
}
