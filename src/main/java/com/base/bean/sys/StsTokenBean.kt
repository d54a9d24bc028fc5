/*
 * Holds bucket, region and temporary credential fields; every field defaults to empty or zero.
 */
package com.base.bean.sys

data class StsTokenBean(
    var bucket: String ="",
    var expiredTime: Long=0L,
    var region: String="",
    var sessionToken: String="",
    var time: Long=0L,
    var tmpSecretId: String="",
    var tmpSecretKey: String="",
    var img: String="",
    var eTag: String="",
    var oriPath: String="",
)
