/*
 * Pairs an authority's display name with its permission string and carries both as a Parcelable.
 * The permission string is turned into a SystemManagerEnum each time authorityType is read.
 */
package com.base.bean.account

import android.os.Parcel
import android.os.Parcelable
import com.base.enumRes.SystemManagerEnum

/**
 * <pre>
 *     remark  : 管理权限、权限对应信息
</pre> *
 */
data class AdminAuthorityBean(val appAuthorizeName: String,//管理信息
                              val perms: String //权限 type对应字符串
                              ) : Parcelable {

    /**
     * Recomputed through SystemManagerEnum.getEnum on every access rather than stored; the
     * nullable type means callers must handle a missing match.
     */
    val authorityType: SystemManagerEnum?
        get() = SystemManagerEnum.getEnum(perms)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appAuthorizeName)
        out.writeString(perms)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdminAuthorityBean> = object : Parcelable.Creator<AdminAuthorityBean> {
            // Reads the name and then perms, matching writeToParcel's order; a null string throws
            // at !!.
            override fun createFromParcel(parcel: Parcel): AdminAuthorityBean {
                val authorityName = parcel.readString()!!
                val perms = parcel.readString()!!
                return AdminAuthorityBean(authorityName, perms)
            }

            override fun newArray(size: Int): Array<AdminAuthorityBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
