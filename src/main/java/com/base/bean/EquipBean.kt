/*
 * Holds seven device description strings that Gson maps to and from JSON keys of the same
 * upper-case names, and carries them between Android components as a Parcelable. Every field
 * defaults to an empty string, so a partial JSON object still yields a complete bean.
 */
package com.base.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EquipBean(@SerializedName("INCREMENTAL")
                     var INCREMENTAL: String = "",
                     @SerializedName("MODEL")
                     var MODEL: String = "",
                     @SerializedName("DISPLAY")
                     var DISPLAY: String = "",
                     @SerializedName("FINGERPRINT")
                     var FINGERPRINT: String = "",
                     @SerializedName("HARDWARE")
                     var HARDWARE: String = "",
                     @SerializedName("HOST")
                     var HOST: String = "",
                     @SerializedName("ID")
                     var ID: String = "") : Parcelable {

    /**
     * The fields are written in a fixed order, and createFromParcel reads them back in that same
     * order; reordering either side puts values into the wrong fields without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(INCREMENTAL)
        out.writeString(MODEL)
        out.writeString(DISPLAY)
        out.writeString(FINGERPRINT)
        out.writeString(HARDWARE)
        out.writeString(HOST)
        out.writeString(ID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquipBean> = object : Parcelable.Creator<EquipBean> {
            override fun createFromParcel(parcel: Parcel): EquipBean {
                // The !! turns a null string read from the parcel into a NullPointerException, so
                // parcelling only round-trips when none of the fields was null.
                val incremental = parcel.readString()!!
                val model = parcel.readString()!!
                val display = parcel.readString()!!
                val fingerPrint = parcel.readString()!!
                val hardware = parcel.readString()!!
                val host = parcel.readString()!!
                val id = parcel.readString()!!
                return EquipBean(incremental, model, display, fingerPrint, hardware, host, id)
            }

            override fun newArray(size: Int): Array<EquipBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
