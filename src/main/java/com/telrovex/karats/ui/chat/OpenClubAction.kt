/*
 * Opens the club screen for the captured club, passing its id, name and logo.
 */
package com.telrovex.karats.ui.chat

import com.base.arouter.ArouterStart
import com.base.bean.club.ClubBean

class OpenClubAction(
    private val club: ClubBean,
) : () -> Unit {
    override fun invoke() {
        ArouterStart.startClub(
            club.clubId,
            club.clubName,
            club.clubLogo
        )
    }
}
