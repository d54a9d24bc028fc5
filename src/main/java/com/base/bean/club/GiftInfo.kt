/*
 * Carries one gift's display, price and unlock data across Android components as a Parcelable:
 * writeToParcel flattens the fields in a fixed order, the nested Creator reads them back in that
 * order, and the CREATOR field exposes that Creator to the platform.
 */
package com.base.bean.club

import android.os.Parcel
import android.os.Parcelable

class GiftInfo(
        var animation: String, //礼物动画
        var cardiacValue: Int,//心动值
        var extId: Int,//关联ID
        var giftId: Int,
        var count: Int, //数量
        var selected: Boolean = false,//是否选择
        var image: String, //图片
        var intro: String, //礼物介绍
        var is3d: Int, //是否3D礼物
        var limitDuke: Int, //限定爵位
        var limitLevel: Int, //限定等级
        var isGet: Int, //是否已领取
        var name: String,//礼物名字
        var price: String,//价格
        var type: Int,//礼物类型
        var priceType: Int = 1,//是否通用礼物
        var isLocked: String = "0"//礼物是否锁定
        ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format: createFromParcel reads by position, so any change here must
     * be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(animation)
        out.writeInt(cardiacValue)
        out.writeInt(extId)
        out.writeInt(giftId)
        out.writeInt(count)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt((if (selected) 1 else 0))
        out.writeString(image)
        out.writeString(intro)
        out.writeInt(is3d)
        out.writeInt(limitDuke)
        out.writeInt(limitLevel)
        out.writeInt(isGet)
        out.writeString(name)
        out.writeString(price)
        out.writeInt(type)
        out.writeInt(priceType)
        out.writeString(isLocked)
    }

    class Creator : Parcelable.Creator<GiftInfo> {
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            // Reads follow the constructor's parameter order, which matches the writes; each !!
            // makes a null string in the parcel throw.
            return GiftInfo(parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftInfo> = Creator()
    }
}
