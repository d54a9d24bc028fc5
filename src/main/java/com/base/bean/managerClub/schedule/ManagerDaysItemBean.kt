/*
 * Describes one schedule day as a date string, an optional moderator and an optional list of
 * anchors, and writes it into a Parcel by hand. Each nullable field is preceded by an int flag, 0
 * for null and 1 for present, and the list also carries its size. The creator rebuilds the same
 * shape by reading the fields in exactly the order writeToParcel emits them.
 */
package com.base.bean.managerClub.schedule

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ManagerDaysItemBean(

    /**
     * 排班日期
     */
    var timeStart: String = "",

    /**
     * 主播管理员信息   moderator
     */
    var moderator: ManagerDaysUserInfoBean? = ManagerDaysUserInfoBean(),

    /**
     * 一日过多个主播   anchorList
     */
    var anchorList: MutableList<ManagerDaysUserInfoBean>? = ArrayList()


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeStart)
        // The flag lets the reading side tell a null moderator apart from a present one.
        if (moderator==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            moderator?.writeToParcel(parcel,flags)
        }
        if (anchorList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size comes after the flag, so an empty list writes 1 then 0 and reads back as an
            // empty list, while a null list writes only 0 and reads back as null.
            parcel.writeInt(anchorList?.size?:0)

            anchorList?.forEach {
                it.writeToParcel(parcel,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManagerDaysItemBean> {
        override fun createFromParcel(parcel: Parcel): ManagerDaysItemBean {

            val timeStart=parcel.readString()!!

            val mods: ManagerDaysUserInfoBean?
            var anchorList: MutableList<ManagerDaysUserInfoBean>? = null

            if (parcel.readInt()==0){

                mods=null
            }else{
                // The moderator is decoded with the parcelize-provided creator for its class,
                // which has to consume exactly what its writeToParcel produced.
                mods=parcelableCreator<ManagerDaysUserInfoBean>().createFromParcel(parcel)
            }

            // A nonzero flag means a list follows, and its size decides how many anchors are read.
            if (parcel.readInt()!=0){
                val size=parcel.readInt()
                anchorList=ArrayList(size)
                for (index in 0 until size){
                    anchorList.add(parcelableCreator<ManagerDaysUserInfoBean>().createFromParcel(parcel))
                }
            }

            return ManagerDaysItemBean(timeStart, mods, anchorList)
        }

        override fun newArray(size: Int): Array<ManagerDaysItemBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagerDaysItemBean> = Creator()
    }


}
