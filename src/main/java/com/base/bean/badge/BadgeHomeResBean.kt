/*
 * Wraps one domain's id, name and list of badge categories as a Parcelable. Its parcel layout is
 * two strings, a category count, then each BadgeHomeItemBean's own layout back to back, so this
 * class's reader and writer depend on BadgeHomeItemBean keeping its two halves in step.
 */
package com.base.bean.badge

import android.os.Parcel
import android.os.Parcelable

data class BadgeHomeResBean(
    var domainId: String = "",
    var domainName: String = "",
    var medalsListVoList: List<BadgeHomeItemBean> = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeHomeResBean> = Creator()
    }

    class Creator : Parcelable.Creator<BadgeHomeResBean> {
        override fun createFromParcel(parcel: Parcel): BadgeHomeResBean {
            return BadgeHomeResBean(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<BadgeHomeItemBean>().apply {
                    // The count drives the loop, so with zero categories nothing more is read and
                    // the list stays empty.
                    val count = parcel.readInt()
                    repeat(count) {
                        add(BadgeHomeItemBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BadgeHomeResBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(domainId)
        out.writeString(domainName)
        out.writeInt(medalsListVoList.size)
        medalsListVoList.forEach { it.writeToParcel(out, flags) }
    }
}
