/*
 * Asks the server to leave a club. A null ID sends nothing, and the function must be called from a
 * coroutine.
 */
package com.telrovex.karats.service

import com.base.network.NetworkUtils

suspend fun exitClub(clubId: String?) {
    clubId?.let {
        NetworkUtils.sysService().exitClub(clubId)
    }
}
