/*
 * Flattens a gift panel page into an Android Parcel and rebuilds it from one. writeToParcel writes
 * the gift count, then each gift, then the panel type, id and name. Creator reads the same values
 * back in that order.
 */
package com.base.bean.club

import android.os.Parcel
import android.os.Parcelable

/**
 * A gift panel page: its gifts and the panel's type, id and name.
 */
class GiftPageTitleBean(
    var giftInfoList: ArrayList<GiftInfo>,
    var panelType: Int,
    var panelId: Int,
    var panelName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftInfoList.size)
        for (giftInfo in giftInfoList) {
            giftInfo.writeToParcel(parcel, flags)
        }
        // The order of these writes must match the reads in createFromParcel, or every later value
        // is misread.
        parcel.writeInt(panelType)
        parcel.writeInt(panelId)
        parcel.writeString(panelName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GiftPageTitleBean> {
        override fun createFromParcel(parcel: Parcel): GiftPageTitleBean {
            // Gifts were written as a count followed by each entry
            val size = parcel.readInt()
            val giftInfoList = ArrayList<GiftInfo>(size)
            for (i in 0 until size) {
                giftInfoList.add(GiftInfo.CREATOR.createFromParcel(parcel))
            }
            val panelType = parcel.readInt()
            val panelId = parcel.readInt()
            // The !! throws if a null string sits at this position in the parcel.
            val panelName = parcel.readString()!!
            return GiftPageTitleBean(giftInfoList, panelType, panelId, panelName)
        }

        override fun newArray(size: Int): Array<GiftPageTitleBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPageTitleBean> = Creator()
    }
}
