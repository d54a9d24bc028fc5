/*
 * Wraps a single integer show value in a mutable data class.
 */
package com.base.bean.club

data class MusicShowShare(
    var show:Int
)
