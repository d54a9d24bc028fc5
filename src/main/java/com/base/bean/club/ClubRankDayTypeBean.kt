/*
 * Mutable holder pairing an integer type with display text; selected defaults false and counts
 * toward equality.
 */
package com.base.bean.club

data class ClubRankDayTypeBean(var type: Int,
                               var typeStr: String,
                               var selected: Boolean = false)
