/*
 * Pairs a song id with its integer sort position.
 */
package com.base.bean.club

data class MusicSortBean(
    var songId:Long,
    var sort:Int
)
