/*
 * Holds the schedule overview, with used and available counts for moderators and anchors plus a
 * list of per-day entries, and moves it through a Parcel. The four counts are written as plain
 * ints, then the list as a presence flag, a size and each day entry in turn. Every entry is
 * handled by ManagerDaysItemBean's own writer and creator, so the whole tree flattens into one
 * stream. Reading mirrors that sequence exactly.
 */
package com.base.bean.managerClub.schedule

import android.os.Parcel
import android.os.Parcelable

data class ManagerDaysResBean(
    //已使用的管理员数量	usedModeratorNum

    var usedModeratorNum:Int=0,

    //可使用的管理员数量	totalModeratorNum
    var totalModeratorNum:Int=0,

    //已使用的主播数量	usedAnchorNum
    var usedAnchorNum:Int=0,

    //可使用的主播数量	totalAnchorNum
    var totalAnchorNum:Int=0,

    //每日排班信息	scheduleDayUserList
    var scheduleDayUserList:MutableList<ManagerDaysItemBean>? = ArrayList()


) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The four counts go first in this fixed order, and the creator reads them back by
        // position, so reordering either side shifts every later value.
        parcel.writeInt(usedModeratorNum)
        parcel.writeInt(totalModeratorNum)
        parcel.writeInt(usedAnchorNum)
        parcel.writeInt(totalAnchorNum)

        if (scheduleDayUserList==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(scheduleDayUserList?.size?:0)
            scheduleDayUserList?.forEach {
                it.writeToParcel(parcel,flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ManagerDaysResBean> {
        override fun createFromParcel(parcel: Parcel): ManagerDaysResBean {
            val usedModeratorNum= parcel.readInt()
            val totalModeratorNum=parcel.readInt()
            val usedAnchorNum=parcel.readInt()
            val totalAnchorNum=parcel.readInt()
            var scheduleDayUserList:MutableList<ManagerDaysItemBean>? = null

            // A flag of 0 leaves the list null; otherwise, for example, a flag of 1 and a size of
            // 2 read two day entries one after another.
            if (parcel.readInt()!=0){
                val size=parcel.readInt()
                scheduleDayUserList=ArrayList(size)
                for (index in 0 until size){
                    scheduleDayUserList.add(ManagerDaysItemBean.CREATOR.createFromParcel(parcel))
                }

            }

            return ManagerDaysResBean(
                usedModeratorNum,
                totalModeratorNum,
                usedAnchorNum,
                totalAnchorNum,
                scheduleDayUserList
            )
        }

        override fun newArray(size: Int): Array<ManagerDaysResBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManagerDaysResBean> = Creator()
    }


}
