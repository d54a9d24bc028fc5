/*
 * Immutable per-club turnover figures held as doubles, and Serializable so Java serialization can
 * write them.
 */
package com.base.bean.family

import java.io.Serializable

/**
 * No field has a default, so all seven values must be passed at construction.
 */
data class FamilyRoomListResBean(
    val clubId: Int,
    val clubLogo: String,
    val clubName: String,
    val panelTurnover: Double,
    val nonPanelTurnover: Double,
    val totalTurnover: Double,
    val nonPanelTurnoverRatio: Double
) : Serializable
