/*
 * Splash page settings; @Parcelize generates the Parcel code from its six required constructor
 * properties.
 */
package com.base.bean.sys

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SplashPageBean(
    var expirationTimeL: Long,
    var imagePath: String,
    var inParameter: String,
    var page: String,
    var standingTime: Int,
    var type: String
) :  Parcelable
