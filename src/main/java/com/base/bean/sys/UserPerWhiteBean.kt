/*
 * Bundles four integer permission values and makes them Parcelable by hand.
 */
package com.base.bean.sys

import android.os.Parcel
import android.os.Parcelable

data class UserPerWhiteBean(val privateMsg: Int = 0,
                            val easySendGifts: Int = 0,
                            val transformCoin: Int = 0,
                            val screenRecord: Int = 0) : Parcelable {

    /**
     * Writes the four ints in constructor order, which createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(privateMsg)
        parcel.writeInt(easySendGifts)
        parcel.writeInt(transformCoin)
        parcel.writeInt(screenRecord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPerWhiteBean> {
        /**
         * The arguments are positional, so they must be read in the written order: privateMsg,
         * easySendGifts, transformCoin, screenRecord.
         */
        override fun createFromParcel(parcel: Parcel): UserPerWhiteBean {
            return UserPerWhiteBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<UserPerWhiteBean?> {
            return arrayOfNulls(size)
        }
    }
}
