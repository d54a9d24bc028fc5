/*
 * Holds a nickname and id pair and carries it across Android Parcels by writing both strings in a
 * fixed order and reading them back in that same order through the nested creator.
 */
package com.base.bean.managerClub.schedule

import android.os.Parcel
import android.os.Parcelable

data class ChooseAnchorResBean(

    /**
     * 名字
     */
    var nickname: String = "",

    /**
     * 用户id
     */
    var id: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChooseAnchorResBean> {
        override fun createFromParcel(parcel: Parcel): ChooseAnchorResBean {
            // Reads must follow the write order, nickname then id; a missing string makes the
            // non-null assertion throw.
            return ChooseAnchorResBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChooseAnchorResBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseAnchorResBean> = Creator()
    }


}
