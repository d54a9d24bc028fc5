/*
 * Holds one club activity record and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the twelve fields in a fixed order, and the nested Creator rebuilds the
 * object by reading them back in that same order.
 */
package com.base.bean.managerClub

import android.os.Parcel
import android.os.Parcelable

data class ClubActiveBean(
    var endTime: String = "",
    var ended: Int = -1,
    var id: String = "",
    var image: String = "",
    var intro: String = "",
    var isSign: Int = -1,
    var name: String = "",
    var num: String = "",
    var startTime: String = ""
    ,var activityId:String = ""
    ,var type:Int = -1
    ,var clubId: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format, because createFromParcel reads by position. Any
     * field added, removed or moved must be changed there too, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(endTime)
        out.writeInt(ended)
        out.writeString(id)
        out.writeString(image)
        out.writeString(intro)
        out.writeInt(isSign)
        out.writeString(name)
        out.writeString(num)
        out.writeString(startTime)
        out.writeString(activityId)
        out.writeInt(type)
        out.writeString(clubId)
    }

    class Creator : Parcelable.Creator<ClubActiveBean> {
        override fun createFromParcel(parcel: Parcel): ClubActiveBean {
            // Each !! throws if the parcel holds a null string at that position; writeToParcel
            // never writes one, since every string property is non-null.
            return ClubActiveBean(
                endTime = parcel.readString()!!,
                ended = parcel.readInt(),
                id = parcel.readString()!!,
                image = parcel.readString()!!,
                intro = parcel.readString()!!,
                isSign = parcel.readInt(),
                name = parcel.readString()!!,
                num = parcel.readString()!!,
                startTime = parcel.readString()!!,
                activityId = parcel.readString()!!,
                type = parcel.readInt(),
                clubId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClubActiveBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubActiveBean> = Creator()
    }
}
