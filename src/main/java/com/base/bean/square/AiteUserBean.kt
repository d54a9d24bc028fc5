/*
 * Carries a member id, avatar and nickname, and writes them to a Parcel as three strings so the
 * object can pass between Android components.
 */
package com.base.bean.square

import android.os.Parcel
import android.os.Parcelable

data class AiteUserBean(
    var memberId: String = "",
    var avatar: String = "",
    var nickName: String = ""
) : Parcelable {
    /**
     * The fields are written in a fixed order, and createFromParcel reads them back by position,
     * so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(memberId)
        parcel.writeString(avatar)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AiteUserBean> {
        override fun createFromParcel(parcel: Parcel): AiteUserBean {
            return AiteUserBean(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AiteUserBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AiteUserBean> = Creator()
    }
}
